/*
 * Describes one promo code card: an optional label and description, the code itself, a required
 * conditions URL, and optional themed border and background colours.
 */
package ru.torbetra.promo_code.domain

import ru.torbetra.foundation.models.NonEmptyString

// Промокод содержит код для копирования, текст и ссылку с условиями использования.

data class PromoCodeCard(
    val label: Label?,
    val description: NonEmptyString?,
    val promoCode: PromoCode,
    val conditionUrl: NonEmptyString,
    val colors: ThemedColors<Colors>?,
) {

    // Дизайн метки

    data class Label(
        val text: NonEmptyString,
        val colors: ThemedColors<Colors>
    ) {
        /**
         * Inside Label this Colors hides the card-level Colors, and each colour hex is nullable.
         */
        data class Colors(
            val backgroundColorHex: NonEmptyString?,
            val textColorHex: NonEmptyString?,
        )
    }

    // Цвета карточки

    data class Colors(
        val borderColorHex: NonEmptyString?,
        val backgroundColorHex: NonEmptyString?,
    )
}
