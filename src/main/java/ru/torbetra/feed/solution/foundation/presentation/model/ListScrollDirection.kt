/*
 * Which way the user scrolled a list.
 */
package ru.torbetra.feed.solution.foundation.presentation.model

sealed interface ListScrollDirection {
    enum class Horizontal : ListScrollDirection {
        LEFT,
        RIGHT,
    }

    enum class Vertical : ListScrollDirection {
        TOP,
        BOTTOM,
    }
}
