/*
 * Wraps a map that must hold at least one entry and delegates every Map read to it.
 */
package ru.torbetra.foundation.models.collections.map

public class NonEmptyMapImpl<K, V>(
    private val full: Map<K, V>
) : NonEmptyMap<K, V>, Map<K, V> by full {

    init {
        require(full.isNotEmpty()) { "Non empty map cannot be empty" }
    }

    public constructor(
        first: Pair<K, V>,
        rest: Map<K, V>
    ) : this(LinkedHashMap<K, V>(rest.size + 1).apply {
        // This entry is inserted before rest, so it iterates first. If rest has the same key, its
        // value wins: (a to 1) with {a=2} gives {a=2}.
        put(first.first, first.second)
        putAll(rest)
    })

    override fun toString(): String = full.toString()

    override fun equals(other: Any?): Boolean = full == other

    override fun hashCode(): Int = full.hashCode()
}
