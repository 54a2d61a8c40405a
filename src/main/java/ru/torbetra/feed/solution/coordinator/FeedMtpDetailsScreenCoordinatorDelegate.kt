/*
 * Routes every output of the multi-segment details screen either to a navigation step inside the
 * solution or up to the host as a FeedSolutionOutput. handleScreenOutput dispatches on the output
 * type. Ratings, services info, info badges and common info are opened as destinations through
 * navigator.navigateSafe, with arguments built by each fragment's createArgs. Variant selection,
 * train route and route on map go up through solutionOutputHandler. Outgoing outputs read the
 * search params from FeedSearchParamsHolder and the id from SearchIdProvider at the moment of the
 * event, so they carry whatever those hold then.
 */
package ru.torbetra.feed.solution.coordinator

import android.os.Bundle

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenInput
import ru.torbetra.feed.mtp_details.presentation.details.contract.FeedMtpDetailsScreenOutput
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenConfig
import ru.torbetra.feed.mtp_details.presentation.info_badges.ui.MtpDetailsInfoBadgesBottomSheetDialogFragment
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.ratings.presentation.ui.RatingsBottomSheetFragment
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.domain.offers.mappers.RatingsConfigMapper
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service.FeedOfferServicesInfoContentConfigBuilderV2
import ru.torbetra.feed.solution.presentation.info.ui.TransportOfferV2InfoBottomSheetFragment
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

/**
 * Besides the scope and screen input/output given to the base delegate, it keeps the search state
 * sources, the services config builder and the ratings mapper for use in the handlers below.
 */
@SolutionScope
class FeedMtpDetailsScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<FeedMtpDetailsScreenInput, FeedMtpDetailsScreenOutput>,
    private val searchParamsHolder: FeedSearchParamsHolder,
    private val searchIdProvider: SearchIdProvider,
    private val servicesInfoConfigBuilder: FeedOfferServicesInfoContentConfigBuilderV2,
    private val ratingsConfigMapper: RatingsConfigMapper<TransportOffer<*, *, *, *>, RatingsConfig>,
) : SolutionScreenCoordinatorDelegate<
        FeedMtpDetailsScreenInput,
        FeedMtpDetailsScreenOutput,
        FeedSolutionOutput
        >(coroutineScope, inputOutput) {

    // Each branch either navigates inside the solution or emits exactly one FeedSolutionOutput;
    // none do both.
    override fun handleScreenOutput(
        output: FeedMtpDetailsScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit
    ) {
        when (output) {
            is FeedMtpDetailsScreenOutput.OfferVariantSelected<*, *> -> {
                // The held search params are sent with from and to rewritten for the chosen
                // segment and the date replaced by its departure date. An Airport point copies the
                // city's aviaGeoId into a Universal geo point. A BusStation point copies busGeoId,
                // the nominative city name, and a common geo id built from the city id through
                // GeoPointId.createOrNull. A Station point, or a geo point that is not Universal,
                // keeps the original. No warnings are reported.
                solutionOutputHandler(
                    FeedSolutionOutput.MtpSegmentOfferSelected(
                        searchParams = changeSearchParamsForMtpSegmentOffer(output),
                        searchId = searchIdProvider.get(),
                        warnings = setOf(),
                        offerWithVariant = output.offerWithVariant,
                        mtpOffer = output.mtpOffer,
                    )
                )
            }

            is FeedMtpDetailsScreenOutput.OpenRatings -> handleOpenRatings(output.offer, navigator)
            is FeedMtpDetailsScreenOutput.OpenTrainRoute -> handleOpenTrainRoute(
                output.offer,
                solutionOutputHandler
            )
            is FeedMtpDetailsScreenOutput.OpenServicesInfo -> {
                // The services sheet is built from the offer itself, not from the current search
                // params.
                handleOpenOfferServicesScreen(output.offer, navigator)
            }
            is FeedMtpDetailsScreenOutput.OpenInfoBadgesScreen -> {
                // The badge config comes ready-made from the screen output.
                handleOpenInfoBadgesScreen(output.config, navigator)
            }
            is FeedMtpDetailsScreenOutput.OpenInfoCommonScreen -> {
                // The common info output carries no data, so nothing is forwarded.
                handleOpenInfoCommonScreen(navigator)
            }
            is FeedMtpDetailsScreenOutput.Dismiss -> navigator.back()
            is FeedMtpDetailsScreenOutput.OpenRouteOnMap -> {
                // The whole output is passed so both locations can be read from it.
                handleOpenRouteOnMap(output, solutionOutputHandler)
            }
        }
    }

    // Nothing opens when the mapper returns no config for the offer, or when the fragment cannot
    // build arguments from it.
    private fun handleOpenRatings(output: SellableTransportOffer<*, *, *, *>, navigator: Solution.Navigator) {
        ratingsConfigMapper.map(output)?.let {
            // Because let is inline, this return leaves handleOpenRatings itself, not just the
            // lambda.
            val args: Bundle = RatingsBottomSheetFragment.createArgs(config = it) ?: return
            navigator.navigateSafe(R.id.action_mtp_details_to_ratings, args)
        }
    }

    // Unlike variant selection, this sends the current search params unmodified along with the
    // train offer.
    private fun handleOpenTrainRoute(
        output: SellableTrainOffer,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit,
    ) {
        // The search id is read at the moment of the event, not cached at construction.
        solutionOutputHandler(
            FeedSolutionOutput.OpenTrainRoute(
                searchParams = searchParamsHolder.searchParams,
                searchId = searchIdProvider.get(),
                offer = output,
            )
        )
    }

    // The locations from the output pass straight through; only the search params and id are added
    // here.
    private fun handleOpenRouteOnMap(
        output: FeedMtpDetailsScreenOutput.OpenRouteOnMap,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit,
    ) {
        // Both locations keep the same order as in the output: from stays first and to second.
        solutionOutputHandler(
            FeedSolutionOutput.OpenRouteOnMap(
                searchParams = searchParamsHolder.searchParams,
                searchId = searchIdProvider.get(),
                fromLocation = output.fromLocation,
                toLocation = output.toLocation,
            )
        )
    }

    // The config from the screen output is packed into the bottom sheet's arguments unchanged.
    private fun handleOpenInfoBadgesScreen(
        output: MtpDetailsInfoBadgesScreenConfig,
        navigator: Solution.Navigator,
    ) = navigator.navigateSafe(
        actionId = R.id.action_mtp_details_to_mtp_info_badges,
        args = MtpDetailsInfoBadgesBottomSheetDialogFragment.createArgs(output),
    )

    // The navigation takes no arguments, so the destination needs nothing from this screen.
    private fun handleOpenInfoCommonScreen(
        navigator: Solution.Navigator,
    ) = navigator.navigateSafe(
        actionId = R.id.action_mtp_details_to_mtp_info_common,
    )

    // Builds the services config from the offer with the submit button available, then places it
    // in the info sheet's arguments.
    private fun handleOpenOfferServicesScreen(
        output: SellableTransportOffer<*, *, *, *>,
        navigator: Solution.Navigator
    ) = navigator.navigateSafe(
        actionId = R.id.action_mtp_details_to_transport_info,
        args = TransportOfferV2InfoBottomSheetFragment.createArgs(
            config = servicesInfoConfigBuilder.build(
                offer = output,
                isSubmitButtonAvailable = true,
            )
        )
    )

    // Moves the search origin and destination to the cities of the selected segment's points
    private fun changeSearchParamsForMtpSegmentOffer(
        output: FeedMtpDetailsScreenOutput.OfferVariantSelected<*, *>
    ): FeedSearchParams = searchParamsHolder.searchParams.copy(
        from = when (output.departurePoint) {
            is Point.Airport -> (searchParamsHolder.searchParams.from as? GeoPoint.Universal)
                ?.copy(
                    aviaId = output.departurePoint.city?.aviaGeoId.toString()
                )
                ?: searchParamsHolder.searchParams.from
            is Point.Station -> searchParamsHolder.searchParams.from
            is Point.BusStation -> (searchParamsHolder.searchParams.from as? GeoPoint.Universal)
                ?.copy(
                    busId = output.departurePoint.city?.busGeoId.toString(),
                    cityName = output.departurePoint.city?.name?.nominative.orEmpty(),
                    commonGeoId = output.departurePoint.city?.id?.toString()
                        ?.let(GeoPointId.Companion::createOrNull)
                        ?.value?.toString(),
                )
                ?: searchParamsHolder.searchParams.from
        },
        to = when (output.arrivalPoint) {
            is Point.Airport -> (searchParamsHolder.searchParams.to as? GeoPoint.Universal)
                ?.copy(aviaId = output.arrivalPoint.city?.aviaGeoId.toString())
                ?: searchParamsHolder.searchParams.to
            is Point.Station -> searchParamsHolder.searchParams.to
            is Point.BusStation -> (searchParamsHolder.searchParams.to as? GeoPoint.Universal)
                ?.copy(
                    busId = output.arrivalPoint.city?.busGeoId.toString(),
                    cityName = output.arrivalPoint.city?.name?.nominative.orEmpty(),
                    commonGeoId = output.arrivalPoint.city?.id?.toString()
                        ?.let(GeoPointId.Companion::createOrNull)
                        ?.value?.toString(),
                )
                ?: searchParamsHolder.searchParams.to
        },
        date = output.departureDate,
    )
}
