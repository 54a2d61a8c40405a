/*
 * Selection state of a transport option, keyed by a numeric id.
 */
package ru.torbetra.search.data.service.model

enum class TransState(val id: Int) {
    UNSELECTED(1),
    SELECTED(2),
    DISABLED(3);

    companion object {
        private val map = values().associateBy(TransState::id)
        /**
         * The lookup throws on unknown ids.
         */
        operator fun get(value: Int) = map[value] ?: throw IllegalArgumentException()
    }
}
