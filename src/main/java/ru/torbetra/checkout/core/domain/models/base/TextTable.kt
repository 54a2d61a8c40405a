/*
 * Wraps a map whose keys are non-empty strings and whose values are non-empty lists of non-empty
 * strings, and implements the same NonEmptyMap interface by forwarding every query and view to
 * that wrapped map unchanged. The table can then stand wherever such a map is expected while
 * keeping its own distinct type.
 */
package ru.torbetra.checkout.core.domain.models.base

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

/**
 * Типизированная Map&lt;NonEmptyString, NonEmptyList&lt;NonEmptyString&gt;&gt;
 */
@JvmInline
public value class TextTable(
    private val content: NonEmptyMap<NonEmptyString, NonEmptyList<NonEmptyString>>,
) : NonEmptyMap<NonEmptyString, NonEmptyList<NonEmptyString>> {

    override fun containsKey(key: NonEmptyString): Boolean = content.containsKey(key)

    override fun containsValue(value: NonEmptyList<NonEmptyString>): Boolean = content.containsValue(value)

    /**
     * Returns null when the key is absent, exactly as the wrapped map's indexing does.
     */
    override fun get(key: NonEmptyString): NonEmptyList<NonEmptyString>? = content[key]

    override val entries: Set<Map.Entry<NonEmptyString, NonEmptyList<NonEmptyString>>>
        get() = content.entries

    override val keys: Set<NonEmptyString>
        get() = content.keys

    override val size: Int
        get() = content.size

    override val values: Collection<NonEmptyList<NonEmptyString>>
        get() = content.values

    /**
     * Asks the wrapped map instead of answering directly, so the result always agrees with it.
     */
    override fun isEmpty(): Boolean = content.isEmpty()
}
