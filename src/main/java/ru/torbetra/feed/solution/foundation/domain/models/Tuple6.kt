/*
 * Six values held together, as a flow combination hands them on.
 */
package ru.torbetra.feed.solution.foundation.domain.models

data class Tuple6<A, B, C, D, E, F>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
)
