/*
 * Joins integer ranges into one when together they cover one unbroken range.
 */
package ru.torbetra.checkout.core.utils

/**
 * Null for an empty list or when the ranges leave a gap: 0..5 and 3..10 give 0..10, 0..5 and
 * 6..10 give 0..10, 0..5 and 7..10 give null.
 */
fun List<IntRange>.mergeToSingleIntRangeOrNull(): IntRange? {
    val sorted = sortedBy { it.first }
    var merged = sorted.firstOrNull() ?: return null
    for (range in sorted.drop(1)) {
        if (range.first > merged.last + 1) return null
        merged = merged.first..maxOf(merged.last, range.last)
    }
    return merged
}
