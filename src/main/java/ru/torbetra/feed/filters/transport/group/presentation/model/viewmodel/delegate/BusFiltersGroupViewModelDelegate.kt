/*
 * The bus part of the transport filter group screen's view model: the stations of one direction
 * and segment, or the carriers.
 */
package ru.torbetra.feed.filters.transport.group.presentation.model.viewmodel.delegate

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersCacheError
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRoutePointFilterCheckBoxItemBuilder
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.TransportCarrierFilterCheckBoxItemsBuilder
import ru.torbetra.feed.filters.transport.group.domain.interactor.BusFiltersGroupInteractor
import ru.torbetra.feed.filters.transport.group.domain.models.BusFiltersGroupScreenData
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.map

/**
 * There is one instance per screen-scoped component. The route point builder serves only the
 * Stations state and the carrier builder serves only the Carriers state.
 */
@ScreenScope
internal class BusFiltersGroupViewModelDelegate @Inject constructor(
    private val interactor: BusFiltersGroupInteractor,
    private val routePointCheckBoxItemBuilder: TransportRoutePointFilterCheckBoxItemBuilder,
    private val carrierCheckBoxItemsBuilder: TransportCarrierFilterCheckBoxItemsBuilder,
) : TransportFiltersGroupViewModelDelegate {

    /**
     * Maps each emission of the interactor: a cache error is carried through, and data picks one
     * of two states, both copying areFiltersChanged as is. For Stations, each entry of
     * optionsToFilteredOffers becomes one check box, labelled with its station's name and
     * captioned with the bus offers-count plural. Each box gets that option's filtered offers and
     * the whole filters object. For Carriers, the carrier builder gets the options with
     * LogoRule.WithoutLogo, so bus carriers show no logos.
     */
    override fun stateFlow(): Flow<Either<TransportFiltersGroupViewModelDelegate.State, TransportOffersCacheError>> =
        interactor.dataFlow().map { dataOrError ->
            dataOrError.map { data ->
                when (data) {
                    is BusFiltersGroupScreenData.Stations -> TransportFiltersGroupViewModelDelegate.State(
                        title = TextResource(
                            when (data.segmentType) {
                                // Departure and arrival each pick their own title. This when is an
                                // expression with no else, so a new SegmentType value will not
                                // compile until it has a title here.
                                SegmentType.DEPARTURE -> R.string.fdfs_filters_departure_group_title
                                // Arrival segments use the arrival group title, while the items
                                // are built the same way as for departure.
                                SegmentType.ARRIVAL -> R.string.fdfs_filters_arrival_group_title
                            }
                        ),
                        items = data.optionsToFilteredOffers.map { (option, offers) ->
                            routePointCheckBoxItemBuilder.build(
                                filters = data.filters,
                                optionName = option.station.name,
                                secondaryTextCaptionPluralRes = R.plurals.fdfs_bus_filters_offers_count_caption,
                                option = option,
                                optionFilteredOffers = offers,
                            )
                        },
                        areFiltersChanged = data.areFiltersChanged,
                    )
                    is BusFiltersGroupScreenData.Carriers -> TransportFiltersGroupViewModelDelegate.State(
                        title = TextResource(R.string.fdfs_bus_filters_carriers_group_title),
                        items = carrierCheckBoxItemsBuilder.build(
                            filters = data.filters,
                            logoRule = TransportCarrierFilterCheckBoxItemsBuilder.LogoRule.WithoutLogo,
                            carrierOptions = data.optionsToFilteredOffers,
                        ),
                        areFiltersChanged = data.areFiltersChanged,
                    )
                }
            }
        }

    /**
     * An option of another transport fails the safe cast and is dropped without error; only a
     * BusFilterOption reaches the interactor.
     */
    override suspend fun toggleFilterOption(option: TransportFilterOption<*, *>) {
        (option as? BusFilterOption<*>)?.let { interactor.toggleFilterOption(it) }
    }
}
