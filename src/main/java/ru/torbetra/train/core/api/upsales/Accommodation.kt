package ru.torbetra.train.core.api.upsales

import com.google.gson.annotations.SerializedName
import ru.torbetra.train.core.api.common.WagonType

/**
 * Информация о размещении.
 *
 * @property serviceClassDescription описание класса обслуживания.
 * @property carCategories категории вагонов (из [WagonType]).
 * @property filters список фильтров.
 */
class Accommodation(
    @SerializedName("serviceClassDescription")
    val serviceClassDescription: List<String>,

    @SerializedName("carCategory")
    val carCategories: List<WagonType>,

    @SerializedName("filters")
    val filters: List<String>
)
