package net.mellara.flixhq.forumovie

import androidx.appcompat.app.AppCompatActivity

/**
 * An activity that a dialog button can restart (app.action's Exitable listeners).
 */
open class ExitableActivity : AppCompatActivity()
