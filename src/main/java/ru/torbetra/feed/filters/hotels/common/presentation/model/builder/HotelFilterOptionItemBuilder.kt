/*
 * Maps one hotel filter option to a list row whose control follows the filter's selection type: a
 * radio item for single choice, a checkbox item for multiple choice. Both rows carry the option's
 * name, optional hint, enabled and checked flags, and the option itself as payload. Radio rows add
 * optional background and font colors, and checkbox rows add optional icons loaded from URLs.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterCheckBoxItem
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterRadioItem
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelFilterOptionItemBuilder @Inject constructor() {

    /**
     * The when covers every SelectionType with no else branch, so a new selection type stops this
     * from compiling until it is handled.
     */
    fun build(option: HotelFilter.Options.Option, selectionType: HotelFilter.Options.SelectionType): ListItem {
        return when (selectionType) {
            HotelFilter.Options.SelectionType.SINGLE -> buildAsRadioItem(option)
            HotelFilter.Options.SelectionType.MULTI -> buildAsCheckBoxItem(option)
        }
    }

    private fun buildAsRadioItem(option: HotelFilter.Options.Option): HotelFilterRadioItem<HotelFilter.Options.Option> {
        return HotelFilterRadioItem(
            PlainText(option.name),
            option.hint?.let { PlainText(it) },
            option.isEnabled,
            option.isChecked,
            null,
            option,
            option.backgroundColor?.let { PlainColor(it) },
            option.fontColor?.let { PlainColor(it) }
        )
    }

    private fun buildAsCheckBoxItem(option: HotelFilter.Options.Option): HotelFilterCheckBoxItem<HotelFilter.Options.Option> {
        return HotelFilterCheckBoxItem(
            PlainText(option.name),
            option.hint?.let { PlainText(it) },
            option.isEnabled,
            option.isChecked,
            option,
            option.iconUrls?.map { Image.Url(it) }
        )
    }
}
