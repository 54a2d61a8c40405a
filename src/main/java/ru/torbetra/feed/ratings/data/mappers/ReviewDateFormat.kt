/*
 * The patterns in which a review's dates are shown: a date in words, and a short date with the
 * time of day.
 */
package ru.torbetra.feed.ratings.data.mappers

enum class ReviewDateFormat(val pattern: String) {
    TEXT_DATE("d MMMM yyyy"),
    SHORT_TIME("d MMM, HH:mm"),
}
