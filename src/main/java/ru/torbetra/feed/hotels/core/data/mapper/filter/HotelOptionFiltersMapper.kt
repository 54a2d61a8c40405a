/*
 * Turns a server filter of options into a domain one.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.OptionFiltersApiModel
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter

internal class HotelOptionFiltersMapper @Inject constructor() {

    /**
     * Each option gets its filter's id as parentId. Value, count, hint, order, colours and icon
     * URLs pass through unchanged, and the option list keeps the server's order.
     */
    fun from(apiModel: OptionFiltersApiModel): HotelFilter.Options = HotelFilter.Options(
        id = FilterId(apiModel.id),
        name = apiModel.name,
        selectionType = if (apiModel.isMultiChoice) {
            // Only the isMultiChoice flag decides the selection type: true gives MULTI and false
            // gives SINGLE.
            HotelFilter.Options.SelectionType.MULTI
        } else {
            HotelFilter.Options.SelectionType.SINGLE
        },
        options = apiModel.options.map { option ->
            HotelFilter.Options.Option(
                value = option.value,
                name = option.name,
                isChecked = option.isChecked,
                isEnabled = option.isEnabled,
                count = option.count,
                parentId = FilterId(apiModel.id),
                hint = option.hint,
                order = option.order,
                backgroundColor = option.backgroundColor,
                fontColor = option.fontColor,
                iconUrls = option.iconUrls,
            )
        },
        metadata = apiModel.metadata?.let {
            // A missing metadata block gives null. The arguments are positional, in this order:
            // buttonsCountToShowExpansionButton, buttonsCountOnScreen, then buttonText.
            HotelFilter.Options.Metadata(it.buttonsCountToShowExpansionButton, it.buttonsCountOnScreen, it.buttonText)
        },
    )
}
