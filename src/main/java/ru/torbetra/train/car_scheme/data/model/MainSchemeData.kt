package ru.torbetra.train.car_scheme.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Основные данные.
 *
 * @param version версия схемы
 * @param pictureData данные рисунка
 * @param rangeList данные диапазона
 * @param hintList данные подсказок
 * @param type тип
 */
@Serializable
class MainSchemeData(
    val type: String,
    @SerialName("pic")
    val pictureData: PictureData,
    val rangeList: RangeList,
    val hintList: Map<String, List<List<Int>>>?,
    val version: Int?
)
