package model

/**
 * A request's default settings.
 */
class Defaults

/**
 * Told about a request.
 */
interface Listener
