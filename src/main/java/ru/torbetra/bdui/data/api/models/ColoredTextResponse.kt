package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.Serializable

/**
 * Представляет цветной текст с контентом и цветовой схемой.
 *
 * @property text Текстовое содержимое
 * @property color Цвет текста
 */
@Serializable
data class ColoredTextResponse(
    val text: String,
    val color: ThemeColorResponse,
)
