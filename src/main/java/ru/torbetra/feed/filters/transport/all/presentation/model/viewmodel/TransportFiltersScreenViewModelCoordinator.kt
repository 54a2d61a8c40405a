/*
 * Joins the transport filters screen's view model to the delegate of the screen's transport: it
 * starts it, hands it the user's option taps and slider changes (and reports them), and turns a
 * "show all" tap into the config of the filter group screen to open.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterOptionItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterRadioItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterSwitchItem
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.PlainFilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenConfig
import ru.torbetra.feed.filters.transport.all.analytics.TransportFiltersScreenAnalytics
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterRange
import ru.torbetra.feed.filters.transport.all.presentation.model.state.TransportFiltersScreenViewState
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate.AbsTransportFiltersScreenViewModelDelegate
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate.AviaFiltersScreenViewModelDelegate
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate.BusFiltersScreenViewModelDelegate
import ru.torbetra.feed.filters.transport.all.presentation.model.viewmodel.delegate.TrainFiltersScreenViewModelDelegate
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterSliderTypeMapper
import ru.torbetra.feed.filters.transport.common.presentation.model.TransportFiltersScreenViewModelDelegateCoroutineScope
import ru.torbetra.feed.filters.transport.common.presentation.model.items.TransportFilterExpansionItemAction
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenConfig
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Keeps one delegate, chosen from the screen config, and routes every user action to it; analytics
 * events are sent here before the delegate is called, and the view state comes straight from that
 * delegate.
 */
@ScreenScope
internal class TransportFiltersScreenViewModelCoordinator @Inject constructor(
    private val config: TransportFiltersScreenConfig,
    private val analytics: TransportFiltersScreenAnalytics,
    private val sliderTypeMapper: TransportFilterSliderTypeMapper,
    busDelegate: BusFiltersScreenViewModelDelegate,
    aviaDelegate: AviaFiltersScreenViewModelDelegate,
    trainDelegate: TrainFiltersScreenViewModelDelegate,
    private val delegateCoroutineScope: TransportFiltersScreenViewModelDelegateCoroutineScope,
) {

    /**
     * Chosen once at construction from config.transport; the when has no else, so a new transport
     * value fails to compile until it gets a branch, and the two delegates not chosen are not
     * stored.
     */
    private val delegate: AbsTransportFiltersScreenViewModelDelegate<*, *, *> = when (config.transport) {
        Product.Transport.Bus -> busDelegate
        Product.Transport.Avia -> aviaDelegate
        Product.Transport.Train -> trainDelegate
    }

    /**
     * The delegate's own flow, not a mapped one, so both view model projections see its updates
     * directly.
     */
    val viewStateFlow: StateFlow<TransportFiltersScreenViewState> = delegate.viewStateFlow

    /**
     * Called from the view model's init, after its two state flows are already collecting.
     */
    fun start() = delegate.start()

    /**
     * Each tap handler sends its own change event first; toggle() then sends the start-track event
     * and flips the option, so analytics sees the tapped item before the delegate changes
     * anything.
     */
    fun onOptionClicked(item: FilterOptionItem<TransportFilterOption<*, *>>) {
        analytics.sendOptionChangedEvent(item)
        toggle(item.filter)
    }

    fun onCheckBoxClicked(item: PlainFilterCheckBoxItem<TransportFilterOption<*, *>>) {
        analytics.sendCheckBoxChangedEvent(item)
        toggle(item.filter)
    }

    fun onSwitchClicked(item: FilterSwitchItem<TransportFilterOption<*, *>>) {
        analytics.sendSwitchChangedEvent(item)
        toggle(item.filter)
    }

    fun onRadioClicked(item: FilterRadioItem<TransportFilterOption<*, *>>) {
        analytics.sendRadioChangedEvent(item)
        toggle(item.filter)
    }

    /** The user drags a slider: only the shown state moves */
    fun onSliderMoved(update: FilterSliderItem.Update<*, TransportFilterRange<*, *, *>>) {
        // A null result from the mapper drops the update, and the shown slider stays put; drags
        // send no analytics and no start-track event.
        sliderTypeMapper.map(update)?.let(delegate::updateSlider)
    }

    /** The user let a slider go: its range goes into the filters */
    fun onSliderRangeConfirmed(update: FilterSliderItem.Update<*, TransportFilterRange<*, *, *>>) {
        // The change event goes first, then start-track, then the filters change, so a rendering
        // measurement begins before the delegate applies the new range.
        analytics.sendSliderChangedEvent(update)
        analytics.sendStartTrackFilterRendering()
        // The item's filter, set through withAnyChosenRange to the chosen range, goes to the
        // delegate as a filter part rather than as an option toggle.
        delegate.applyFilterPart(update.item.filter.withAnyChosenRange(update.chosenRange))
    }

    /** The config of the filter group screen that a "show all" tap opens */
    fun onExpansionClicked(action: TransportFilterExpansionItemAction): TransportFiltersGroupScreenConfig {
        // Sent before the config is built, for every action.
        analytics.sendClickOnShowGroupEvent(action)
        // Exhaustive with no else; every branch carries config.hasTransfers, and only bus stations
        // take data from the action: its route direction and segment type.
        return when (action) {
            TransportFilterExpansionItemAction.Bus.ShowCarriers ->
                TransportFiltersGroupScreenConfig.Bus(config.hasTransfers, TransportFiltersGroupScreenConfig.Bus.Filter.Carriers)
            is TransportFilterExpansionItemAction.Bus.ShowStations -> TransportFiltersGroupScreenConfig.Bus(
                config.hasTransfers,
                TransportFiltersGroupScreenConfig.Bus.Filter.Stations(action.routeDirection, action.segmentType),
            )
            TransportFilterExpansionItemAction.Train.SHOW_CARRIERS ->
                TransportFiltersGroupScreenConfig.Train(config.hasTransfers, TransportFiltersGroupScreenConfig.Train.Filter.CARRIERS)
            TransportFilterExpansionItemAction.Train.SHOW_SERVICES ->
                TransportFiltersGroupScreenConfig.Train(config.hasTransfers, TransportFiltersGroupScreenConfig.Train.Filter.SERVICES)
            TransportFilterExpansionItemAction.Avia.SHOW_CARRIERS ->
                TransportFiltersGroupScreenConfig.Avia(config.hasTransfers, TransportFiltersGroupScreenConfig.Avia.Filter.CARRIERS)
        }
    }

    /**
     * Cancels the delegates' shared coroutine scope; the view model calls this from onCleared.
     */
    fun onCleared() = delegateCoroutineScope.cancel()

    /**
     * Shared by the four tap handlers: the start-track event always precedes the delegate's
     * toggle, pairing with the end event the view model sends on the next new filter data.
     */
    private fun toggle(option: TransportFilterOption<*, *>) {
        analytics.sendStartTrackFilterRendering()
        delegate.toggleFilterOption(option)
    }
}
