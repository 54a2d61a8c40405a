package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Общий класс фильтрации
 * @property groups Наборы фильтров по параметрам, группы фильтров
 * @property optionFilters Набор фильтров по опциям, группы фильтров
 * @property rangeFilters Набор значений фильтра
 * @property buttonFilters Набор значение для фильтра по кнопкам
 * @property shortcutGroups Набор значений быстрых фильтров
 * @property shortcuts Набор значений быстрых фильтров
 */
@Serializable
internal class FiltersApiModel(
    val groups: List<FiltersGroupApiModel>,
    @SerialName("option_filters")
    val optionFilters: List<OptionFiltersApiModel>,
    @SerialName("range_filters")
    val rangeFilters: List<RangeFilterApiModel>,
    @SerialName("button_filters")
    val buttonFilters: List<ButtonFiltersApiModel>,
    @SerialName("shortcut_groups")
    val shortcutGroups: List<FilterShortcutGroupApiModel>?,
    val shortcuts: List<FilterShortcutApiModel>?,
)
