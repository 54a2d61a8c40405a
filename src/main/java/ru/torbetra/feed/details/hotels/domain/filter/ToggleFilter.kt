/*
 * Declares an on/off filter whose operations each return a `ToggleFilter`. The same-named function
 * builds a `DefaultToggleFilter` from an id, a name and an initial activation flag.
 */
package ru.torbetra.feed.details.hotels.domain.filter

/**
 * On/off filter.
 */
interface ToggleFilter : Filter {

    fun activate(): ToggleFilter

    override fun apply(value: FilterValue): ToggleFilter

    override fun clear(): ToggleFilter

    /**
     * Returns a filter, so callers keep the result of each call.
     */
    fun toggle(): ToggleFilter

    /**
     * The value of this filter.
     *
     * @property isActivated Indicates whether this filter is actively applied or not.
     */
    @JvmInline
    value class Value(val isActivated: Boolean) : FilterValue

    /**
     * Filter params.
     */
    object Param : FilterParam
}

/**
 * Create an instance of toggling filter.
 */
fun ToggleFilter(
    id: FilterId,
    name: String,
    isActivated: Boolean
): ToggleFilter = DefaultToggleFilter(id, name, isActivated)
