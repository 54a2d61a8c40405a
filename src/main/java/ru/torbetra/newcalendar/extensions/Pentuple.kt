/*
 * Bundles five independently typed values into one record with value equality, private to this
 * file.
 */
package ru.torbetra.newcalendar.extensions

import kotlinx.coroutines.flow.Flow

private data class Pentuple<P1, P2, P3, P4, P5>(
    val p1: P1,
    val p2: P2,
    val p3: P3,
    val p4: P4,
    val p5: P5
)

/** Combines six flows, which kotlinx's typed combine does not take at once. */
fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R,
): Flow<R> = kotlinx.coroutines.flow.combine(
    kotlinx.coroutines.flow.combine(flow1, flow2, flow3, flow4, flow5) { p1, p2, p3, p4, p5 -> Pentuple(p1, p2, p3, p4, p5) },
    flow6,
) { tuple, p6 -> transform(tuple.p1, tuple.p2, tuple.p3, tuple.p4, tuple.p5, p6) }
