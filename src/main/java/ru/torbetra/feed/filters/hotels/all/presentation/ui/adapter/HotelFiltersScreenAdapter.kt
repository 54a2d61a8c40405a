/*
 * The list of the hotel filters screen: group headers, option rows (checkboxes with images and
 * radio buttons), rows of button chips, expansion buttons of long option lists, range sliders,
 * placeholders and the error row. Each tap becomes a screen action for the callbacks.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.ui.adapter

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.filterGroupHeaderItemDelegate
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.filterOptionsExpansionItemDelegate
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.filterOptionsListItemDelegate
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.slider.filterSliderItemDelegate
import ru.torbetra.feed.filters.databinding.FdfsItemFilterRadioButtonBinding
import ru.torbetra.feed.filters.hotels.all.presentation.model.action.HotelFiltersScreenAction
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterOptionExpansionItemAction
import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterRadioItem
import ru.torbetra.feed.filters.hotels.all.presentation.ui.adapter.delegate.HotelFilterRadioItemListLambda
import ru.torbetra.feed.filters.hotels.all.presentation.ui.adapter.delegate.hotelFilterImagesListCheckBoxItemDelegate
import ru.torbetra.feed.filters.hotels.all.presentation.ui.adapter.delegate.hotelFiltersScreenFilterGroupShimmerItemDelegate
import ru.torbetra.feed.filters.hotels.common.presentation.ui.adapter.delegate.hotelFiltersScreenFilteringErrorItemDelegate
import ru.torbetra.feed.filters.hotels.common.presentation.ui.adapter.diff.HotelFiltersDiffCallback
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * The delegates are listed in order: placeholder, group header, image checkbox, radio, button row,
 * expansion, slider, error row. Taps reach the callbacks as follows. Checkbox taps, button chips
 * and the error row's reload all go to checkboxCallback, as ChangeCheckBox, ChangeButton and
 * Reload. Radio taps go to radioButtonCallback. An expansion tap goes to filterGroupCallback with
 * its filter id and an OpenGroup action. A confirmed range first goes to rangeSetCallback with its
 * filter's id, and then sliderEndCallback fires. A moving range goes to sliderProgressCallback.
 * The list is diffed with HotelFiltersDiffCallback, and the button row diffs its own chips with a
 * separate instance. The radio delegate matches any HotelFilterRadioItem, whatever its type
 * argument.
 */
internal class HotelFiltersScreenAdapter(
    filterGroupCallback: (FilterId, HotelFiltersScreenAction) -> Unit,
    checkboxCallback: (HotelFiltersScreenAction) -> Unit,
    radioButtonCallback: (HotelFiltersScreenAction) -> Unit,
    rangeSetCallback: (FilterId, FilterSliderItem.Update<*, HotelRangeFilter<*>>) -> Unit,
    recycledCallback: (FilterId, FilterSliderItem.Update<*, HotelRangeFilter<*>>) -> Unit,
    sliderStartCallback: (FilterSliderItem.Update<*, HotelRangeFilter<*>>) -> Unit,
    sliderProgressCallback: (FilterSliderItem.Update<*, HotelRangeFilter<*>>) -> Unit,
    sliderEndCallback: () -> Unit,
) : DiffDelegationAdapter(
    arrayOf(
        hotelFiltersScreenFilterGroupShimmerItemDelegate(),
        filterGroupHeaderItemDelegate(),
        hotelFilterImagesListCheckBoxItemDelegate<HotelFilter.Options.Option> { item ->
            checkboxCallback(HotelFiltersScreenAction.ChangeCheckBox(item))
        },
        hotelFilterRadioItemDelegate { item -> radioButtonCallback(HotelFiltersScreenAction.ChangeRadio(item)) },
        filterOptionsListItemDelegate<HotelFilter.Buttons.Button>(
            onClicked = { item -> checkboxCallback(HotelFiltersScreenAction.ChangeButton(item)) },
            optionDiffCallback = HotelFiltersDiffCallback(),
        ),
        filterOptionsExpansionItemDelegate<HotelFilterOptionExpansionItemAction> { item ->
            filterGroupCallback(item.action.filterId, HotelFiltersScreenAction.OpenGroup(item.action))
        },
        filterSliderItemDelegate<HotelRangeFilter<*>>(
            onNewRangeConfirmed = { update ->
                rangeSetCallback(update.item.filter.id, update)
                sliderEndCallback()
            },
            onRangeChanged = sliderProgressCallback,
        ),
        // The error row's reload goes the way of the other list taps
        hotelFiltersScreenFilteringErrorItemDelegate { checkboxCallback(HotelFiltersScreenAction.Reload) },
    ),
    HotelFiltersDiffCallback(),
)

/** A radio row of a single-choice option, bound by HotelFilterRadioItemListLambda. */
private fun hotelFilterRadioItemDelegate(
    onClicked: (HotelFilterRadioItem<HotelFilter.Options.Option>) -> Unit,
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<HotelFilterRadioItem<HotelFilter.Options.Option>, ListItem, FdfsItemFilterRadioButtonBinding>(
        { layoutInflater, parent -> FdfsItemFilterRadioButtonBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is HotelFilterRadioItem<*> },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        block = {
            binding.root.setOnClickListener { onClicked(item) }
            bind(HotelFilterRadioItemListLambda(this))
        },
    )
