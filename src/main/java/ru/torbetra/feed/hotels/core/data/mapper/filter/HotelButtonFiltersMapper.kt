/*
 * Turns a server filter of buttons into a domain one.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.ButtonFiltersApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter

internal class HotelButtonFiltersMapper @Inject constructor() {

    /**
     * The button list keeps the server's order and is not sorted, filtered or deduplicated. Each
     * button carries the server's order field and its own filter's id as parentId, so a single
     * button can name its filter without the parent object.
     */
    fun from(apiModel: ButtonFiltersApiModel): HotelFilter.Buttons = HotelFilter.Buttons(
        id = FilterId(apiModel.id),
        name = apiModel.name,
        buttons = apiModel.buttons.map { button ->
            HotelFilter.Buttons.Button(
                value = button.value,
                name = button.name,
                isChecked = button.isChecked,
                isEnabled = button.isEnabled,
                parentId = FilterId(apiModel.id),
                order = button.order,
            )
        },
    )
}
