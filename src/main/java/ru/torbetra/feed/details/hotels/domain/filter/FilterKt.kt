/*
 * Subjects lacking a param for this filter's id never match.
 */
@file:JvmName("FilterKt")

package ru.torbetra.feed.details.hotels.domain.filter

fun Filter.matches(subject: FilterSubject): Boolean {
    return subject.getFilterParam(id)?.let { matches(it) } ?: false
}
