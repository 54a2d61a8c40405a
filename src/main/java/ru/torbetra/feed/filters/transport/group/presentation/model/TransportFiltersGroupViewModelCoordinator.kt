/*
 * Joins the transport filter group screen's view model to the delegate of the screen's
 * transport: the group's state, and a tap on one of its check boxes (reported, then written into
 * the filters).
 */
package ru.torbetra.feed.filters.transport.group.presentation.model

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersCacheError
import ru.torbetra.feed.filters.common.presentation.model.items.selectable.FilterCheckBoxItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenConfig
import ru.torbetra.feed.filters.transport.group.analytics.TransportFiltersGroupScreenAnalytics
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate.AviaFiltersGroupViewModelDelegate
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate.BusFiltersGroupViewModelDelegate
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate.TrainFiltersGroupViewModelDelegate
import ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate.TransportFiltersGroupViewModelDelegate
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import javax.inject.Provider

@ScreenScope
internal class TransportFiltersGroupViewModelCoordinator @Inject constructor(
    config: TransportFiltersGroupScreenConfig,
    private val analytics: TransportFiltersGroupScreenAnalytics,
    aviaDelegate: Provider<AviaFiltersGroupViewModelDelegate>,
    trainDelegate: Provider<TrainFiltersGroupViewModelDelegate>,
    busDelegate: Provider<BusFiltersGroupViewModelDelegate>,
) {

    // Only the screen's own transport's delegate is made: the others would ask for a config of
    // another transport
    private val delegate: TransportFiltersGroupViewModelDelegate = when (config) {
        is TransportFiltersGroupScreenConfig.Avia -> aviaDelegate.get()
        is TransportFiltersGroupScreenConfig.Train -> trainDelegate.get()
        is TransportFiltersGroupScreenConfig.Bus -> busDelegate.get()
    }

    fun stateFlow(): Flow<Either<TransportFiltersGroupViewModelDelegate.State, TransportOffersCacheError>> =
        delegate.stateFlow()

    @Suppress("UNCHECKED_CAST")
    suspend fun onFilterItemClicked(item: FilterCheckBoxItem<*>) {
        val option = item.filter as? TransportFilterOption<*, *> ?: return
        analytics.sendCheckBoxChangedEvent(item as FilterCheckBoxItem<TransportFilterOption<*, *>>)
        delegate.toggleFilterOption(option)
    }
}
