/*
 * The train part of the transport filter group screen's view model: the carriers or the
 * services.
 */
package ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersCacheError
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.carrier.TrainCarrierFilterCheckBoxItemsBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group.service.TrainServicesFilterCheckBoxItemsBuilder
import ru.torbetra.feed.filters.transport.group.domain.interactor.TrainFiltersGroupInteractor
import ru.torbetra.feed.filters.transport.group.domain.models.TrainFiltersGroupScreenData
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.map

/**
 * There is one instance per screen-scoped component. The constructor takes the services builder
 * before the carrier builder, and the factory keeps that order.
 */
@ScreenScope
internal class TrainFiltersGroupViewModelDelegate @Inject constructor(
    private val interactor: TrainFiltersGroupInteractor,
    private val servicesCheckBoxItemsBuilder: TrainServicesFilterCheckBoxItemsBuilder,
    private val carrierCheckBoxItemsBuilder: TrainCarrierFilterCheckBoxItemsBuilder,
) : TransportFiltersGroupViewModelDelegate {

    /**
     * Maps each emission of the interactor: a cache error is carried through, and data picks one
     * of two states. Both states copy areFiltersChanged and pass the filters and
     * optionsToFilteredOffers to their builder by position. Carriers gets the train carriers title
     * and the carrier builder. Services gets the price-services title and the services builder.
     * The when has no else, so a new kind of screen data needs a branch before it compiles.
     */
    override fun stateFlow(): Flow<Either<TransportFiltersGroupViewModelDelegate.State, TransportOffersCacheError>> =
        interactor.dataFlow().map { dataOrError ->
            dataOrError.map { data ->
                when (data) {
                    is TrainFiltersGroupScreenData.Carriers -> TransportFiltersGroupViewModelDelegate.State(
                        title = TextResource(R.string.fdfs_train_filters_carriers_title),
                        items = carrierCheckBoxItemsBuilder.build(data.filters, data.optionsToFilteredOffers),
                        areFiltersChanged = data.areFiltersChanged,
                    )
                    is TrainFiltersGroupScreenData.Services -> TransportFiltersGroupViewModelDelegate.State(
                        title = TextResource(R.string.fdfs_train_filters_price_services_title),
                        items = servicesCheckBoxItemsBuilder.build(data.filters, data.optionsToFilteredOffers),
                        areFiltersChanged = data.areFiltersChanged,
                    )
                }
            }
        }

    /**
     * An option of another transport fails the safe cast and is ignored, so only a
     * TrainFilterOption reaches the interactor.
     */
    override suspend fun toggleFilterOption(option: TransportFilterOption<*, *>) {
        (option as? TrainFilterOption<*>)?.let { interactor.toggleFilterOption(it) }
    }
}
