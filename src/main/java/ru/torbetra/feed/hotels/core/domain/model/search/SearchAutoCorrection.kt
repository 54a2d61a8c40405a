/*
 * A correction that the search made to the user's dates: one night taken instead of none, or the
 * check-out moved.
 */
package ru.torbetra.feed.hotels.core.domain.model.search

enum class SearchAutoCorrection {
    ONE_NIGHT_CORRECTION,
    CHECKOUT_DATE_SUBSTITUTION,
}
