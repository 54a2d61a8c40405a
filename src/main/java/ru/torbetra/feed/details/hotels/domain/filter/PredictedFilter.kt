/*
 * A filter that also reports how many subjects it would match.
 */
package ru.torbetra.feed.details.hotels.domain.filter

interface PredictedFilter : Filter {
    val suitableSubjectCount: Int
}
