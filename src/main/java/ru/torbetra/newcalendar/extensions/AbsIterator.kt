/*
 * Walks from a start value to an end value, both included, taking each next value from a step
 * function; a start after the end gives nothing.
 */
package ru.torbetra.newcalendar.extensions

internal class AbsIterator<T : Comparable<T>>(
    startDate: T,
    private val endDate: T,
    private val next: (T) -> T,
) : Iterator<T> {

    private var nextValue: T? = startDate.takeIf { it <= endDate }

    override fun hasNext(): Boolean = nextValue != null

    override fun next(): T {
        val value = nextValue ?: throw NoSuchElementException()
        nextValue = if (value.compareTo(endDate) == 0) null else next(value)
        return value
    }
}
