/*
 * Value class that wraps an EnumMap from IconSize to a value and exposes it as a read-only Map by
 * delegation. The public constructor fills both sizes, and transformValues copies every entry into
 * a new container, so each size always holds a value.
 */
package ru.torbetra.icon

import java.util.EnumMap

/**
 * Внутри -- Контейнер для значений адаптивной иконки
 */
@JvmInline
public value class IconSizeContainer<V: Any> private constructor(
    private val sizedValues: EnumMap<IconSize, V>
) : Map<IconSize, V> by sizedValues {

    public constructor(
        small: V,
        medium: V
    ) : this(
        EnumMap<IconSize, V>(IconSize::class.java).apply {
            this[IconSize.SMALL] = small
            this[IconSize.MEDIUM] = medium
        }
    )

    /**
     * Значение для размера; при отсутствии ключа бросает исключение
     */
    override fun get(key: IconSize): V = sizedValues.getValue(key)

    internal inline fun <R: Any> transformValues(
        transformer: (V) -> R
    ): IconSizeContainer<R> =
        IconSizeContainer(
            EnumMap<IconSize, R>(IconSize::class.java).apply {
                for (size in IconSize.entries) {
                    // getValue cannot fail here, because every container is built with all entries
                    // present.
                    this[size] = transformer(sizedValues.getValue(size))
                }
            }
        )
}
