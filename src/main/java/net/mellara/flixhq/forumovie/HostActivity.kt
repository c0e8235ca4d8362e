package net.mellara.flixhq.forumovie

/**
 * An activity that a dialog button can restart (app.action's Host listeners).
 */
open class HostActivity : ExitableActivity()
