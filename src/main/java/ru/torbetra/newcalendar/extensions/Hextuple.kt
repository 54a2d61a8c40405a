/*
 * Bundles six independently typed values into one record with value equality, private to this
 * file.
 */
package ru.torbetra.newcalendar.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

private data class Hextuple<P1, P2, P3, P4, P5, P6>(
    val p1: P1,
    val p2: P2,
    val p3: P3,
    val p4: P4,
    val p5: P5,
    val p6: P6
)

/** Combines this flow with six more. */
fun <T1, T2, T3, T4, T5, T6, T7, R> Flow<T1>.combine(
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7) -> R,
): Flow<R> = kotlinx.coroutines.flow.combine(
    this,
    combine(flow2, flow3, flow4, flow5, flow6, flow7) { p1, p2, p3, p4, p5, p6 -> Hextuple(p1, p2, p3, p4, p5, p6) },
) { value, tuple -> transform(value, tuple.p1, tuple.p2, tuple.p3, tuple.p4, tuple.p5, tuple.p6) }

/** Builds a value from six parts of each item, only when one of the parts has changed. */
fun <T, P1, P2, P3, P4, P5, P6, R> Flow<T>.mapDistinct(
    part1: (T) -> P1,
    part2: (T) -> P2,
    part3: (T) -> P3,
    part4: (T) -> P4,
    part5: (T) -> P5,
    part6: (T) -> P6,
    build: (P1, P2, P3, P4, P5, P6) -> R,
): Flow<R> = map { Hextuple(part1(it), part2(it), part3(it), part4(it), part5(it), part6(it)) }
    .distinctUntilChanged()
    .map { build(it.p1, it.p2, it.p3, it.p4, it.p5, it.p6) }
