/*
 * Wraps a set that must hold at least one element and equals any plain set with the same elements.
 */
package ru.torbetra.foundation.models.collections.set

public class NonEmptySetImpl<T>(
    private val full: Set<T>
) : NonEmptySet<T>, Set<T> by full {

    init {
        require(full.isNotEmpty()) { "Non empty set cannot be empty" }
    }

    public constructor(
        first: T,
        rest: Set<T> = emptySet()
    ) : this(HashSet<T>(rest.size + 1).apply {
        // A HashSet keeps no order, so first need not iterate first. A duplicate of first in rest
        // is simply absorbed.
        add(first)
        addAll(rest)
    })

    override fun toString(): String = full.toString()

    override fun equals(other: Any?): Boolean = full == other

    override fun hashCode(): Int = full.hashCode()
}
