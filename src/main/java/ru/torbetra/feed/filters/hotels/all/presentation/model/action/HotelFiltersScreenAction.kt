/*
 * What the user does on the hotel filters screen: show the offers, open a filter's full group,
 * check an option or a button, move a range, or reload after an error.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.model.action

import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterCheckBoxItem
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterOptionExpansionItemAction
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterRadioItem
import ru.torbetra.feed.filters.hotels.common.domain.withChosen
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter

internal sealed interface HotelFiltersScreenAction {

    object ShowOffers : HotelFiltersScreenAction

    object Reload : HotelFiltersScreenAction

    data class OpenGroup(val expansion: HotelFilterOptionExpansionItemAction) : HotelFiltersScreenAction

    data class ChangeButton(val item: FilterOptionItem<HotelFilter.Buttons.Button>) : HotelFiltersScreenAction

    data class ChangeCheckBox(val item: HotelFilterCheckBoxItem<HotelFilter.Options.Option>) : HotelFiltersScreenAction

    data class ChangeRadio(val item: HotelFilterRadioItem<HotelFilter.Options.Option>) : HotelFiltersScreenAction

    /** A thumb of a range slider is pressed. */
    data class SliderActionDown(val rangeFilterUpdate: FilterSliderItem.Update<*, HotelRangeFilter<*>>) : HotelFiltersScreenAction

    /** A range has a new chosen part; VALUE is the type of its bounds. */
    sealed interface ChangeRangeFilter<out VALUE> : HotelFiltersScreenAction {
        val rangeFilterUpdate: FilterSliderItem.Update<*, HotelRangeFilter<*>>

        /** The range filter with the new part chosen. */
        fun updateFilter(): HotelRangeFilter<*> = rangeFilterUpdate.item.filter.withChosen(rangeFilterUpdate.chosenRange)
    }

    /** The new part is set: it is applied to the search. */
    data class SelectionRange(
        override val rangeFilterUpdate: FilterSliderItem.Update<*, HotelRangeFilter<*>>,
    ) : ChangeRangeFilter<Any?>

    /** A thumb is being dragged: only the slider's row follows it. */
    data class SliderProgress(
        override val rangeFilterUpdate: FilterSliderItem.Update<*, HotelRangeFilter<*>>,
    ) : ChangeRangeFilter<Any?>
}
