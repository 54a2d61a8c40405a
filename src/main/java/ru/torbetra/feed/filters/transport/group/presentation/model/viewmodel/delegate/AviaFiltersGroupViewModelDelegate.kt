/*
 * The avia part of the transport filter group screen's view model: the carriers with logos.
 */
package ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersCacheError
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.avia.AviaCarrierFilterCheckBoxItemsBuilder
import ru.torbetra.feed.filters.transport.group.domain.interactor.AviaFiltersGroupInteractor
import ru.torbetra.feed.filters.transport.group.domain.models.AviaFiltersGroupScreenData
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.map

/**
 * Through the screen scope there is one instance per screen-scoped component. The stateFlow it
 * returns and every toggle it forwards therefore go through the same interactor.
 */
@ScreenScope
internal class AviaFiltersGroupViewModelDelegate @Inject constructor(
    private val interactor: AviaFiltersGroupInteractor,
    private val carrierCheckBoxItemsBuilder: AviaCarrierFilterCheckBoxItemsBuilder,
) : TransportFiltersGroupViewModelDelegate {

    /**
     * Maps each emission of the interactor; only the data side is turned into a State, and a cache
     * error is carried into the result. The when is an expression with no else and has one branch,
     * Carriers, so the title is always the avia carriers title. A new kind of screen data fails to
     * compile until it gets its own branch. The check boxes come from the carrier builder, given
     * the current filters and each option's filtered offers.
     */
    override fun stateFlow(): Flow<Either<TransportFiltersGroupViewModelDelegate.State, TransportOffersCacheError>> =
        interactor.dataFlow().map { dataOrError ->
            dataOrError.map { data ->
                when (data) {
                    is AviaFiltersGroupScreenData.Carriers -> TransportFiltersGroupViewModelDelegate.State(
                        title = TextResource(R.string.fdfs_avia_filters_carriers_group_title),
                        items = carrierCheckBoxItemsBuilder.build(data.filters, data.optionsToFilteredOffers),
                        areFiltersChanged = data.areFiltersChanged,
                    )
                }
            }
        }

    /**
     * An option of another transport fails the safe cast and is ignored without error, so only an
     * AviaFilterOption reaches the interactor.
     */
    override suspend fun toggleFilterOption(option: TransportFilterOption<*, *>) {
        (option as? AviaFilterOption<*>)?.let { interactor.toggleFilterOption(it) }
    }
}
