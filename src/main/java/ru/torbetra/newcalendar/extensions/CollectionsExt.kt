/*
 * Small helpers of the calendar: immutable collection builders, a null check, and a flow mapping
 * that rebuilds a value only when the parts it is made of change.
 */
package ru.torbetra.newcalendar.extensions

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal fun <T> immutlableListBuilder(): PersistentList.Builder<T> = persistentListOf<T>().builder()

internal inline fun <T> buildImmutableSet(block: PersistentSet.Builder<T>.() -> Unit): ImmutableSet<T> =
    persistentSetOf<T>().builder().apply(block).build()

internal fun Any?.isNull(): Boolean = this == null

/** Builds a value from two parts of each item, only when one of the parts has changed. */
fun <T, P1, P2, R> Flow<T>.mapDistinct(
    part1: (T) -> P1,
    part2: (T) -> P2,
    build: (P1, P2) -> R,
): Flow<R> = map { Pair(part1(it), part2(it)) }
    .distinctUntilChanged()
    .map { (p1, p2) -> build(p1, p2) }
