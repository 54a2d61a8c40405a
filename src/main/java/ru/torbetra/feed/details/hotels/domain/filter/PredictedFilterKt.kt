/*
 * Counts the subjects a filter accepts, by default through its own matches, and tells whether
 * there are any.
 */
@file:JvmName("PredictedFilterKt")

package ru.torbetra.feed.details.hotels.domain.filter

val PredictedFilter.hasSuitableSubjects: Boolean get() = suitableSubjectCount > 0

fun Filter.suitableSubjectsCount(
    subjects: List<FilterSubject>,
    predicate: (FilterSubject) -> Boolean = this::matches,
): Int {
    return subjects.count { predicate(it) }
}
