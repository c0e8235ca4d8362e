package options

/**
 * The options a request is made with.
 */
class Options(val forceRefresh: Boolean, val readOnly: Boolean, val mode: Int)

/**
 * Names one option of a request.
 */
class OptionKey<T>
