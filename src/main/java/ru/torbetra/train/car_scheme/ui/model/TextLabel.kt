package ru.torbetra.train.car_scheme.ui.model

import java.io.Serializable

/**
 * [label] строка с текстом
 * [position] - координаты
 * [size] - размер
 */
class TextLabel(
    val label: String,
    val position: Position,
    val size: Size
) : Serializable
