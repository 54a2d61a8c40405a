/*
 * Describes a backend-chosen BDUI component by a non-blank id and its placement relative to the
 * screen's standard content.
 */
package ru.torbetra.checkout.bdui

/**
 * Компонент БДУИ, выбранный бэкендом для конкретной [CheckoutBduiArea] и позиционированный
 * относительно стандартного содержимого экрана.
 */
data class CheckoutBduiComponent(
    /** Идентификатор компонента. */
    val id: Id,
    /** Позиция компонента относительно стандартного содержимого. */
    val position: Position
) {
    /** Идентификатор БДУИ-компонента, не может быть пустым. */
    @JvmInline
    value class Id private constructor(val value: String) {
        /**
         * The invoke operator makes Id("...") read like a constructor call, but it returns null
         * for blank input. For example, Id("  ") gives null, so an Id holding a blank value can
         * never be created.
         */
        companion object {
            /**
             * Создаёт [Id] если строка не пустая и не состоит только из пробелов, иначе возвращает `null`.
             */
            operator fun invoke(id: String): Id? = if (id.isBlank()) null else Id(id)
        }
    }

    /** Позиция БДУИ-компонента: над стандартным контентом, между ним или под ним. */
    enum class Position {
        TOP, MIDDLE, BOTTOM
    }
}
