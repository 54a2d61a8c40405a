/*
 * Routes every output the feed screen emits, either to navigation inside the solution or out of
 * the solution as a FeedSolutionOutput. handleScreenOutput is the single entry point: it switches
 * on the output type and passes the output to a private handler. Each handler either calls
 * navigator.navigateSafe with a destination id and fragment args, or invokes solutionOutputHandler
 * with a solution-level output. Most handlers read the current search params from
 * FeedSearchParamsHolder and a search id from SearchIdProvider when the output arrives, so both
 * reflect state at that moment. When a mapper or an args factory returns null, the matching
 * handler does nothing: it neither navigates nor reports an error.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.model.HotelId
import ru.torbetra.feed.details.hotels.presentation.info.booking_param.BookingParamInfoBottomSheetFragment
import ru.torbetra.feed.details.hotels.presentation.info.booking_param.BookingParamInfoScreenConfig
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenArg
import ru.torbetra.feed.details.hotels.presentation.info.label.ui.OfferLabelInfoBottomSheetFragment
import ru.torbetra.feed.details.hotels.presentation.partner.HotelPartnerDetailsScreenConfig
import ru.torbetra.feed.details.hotels.presentation.partner.ui.HotelPartnerDetailsBottomSheetFragment
import ru.torbetra.feed.details.hotels.presentation.partner.ui.HotelPartnerDetailsFragment
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowContainerFragment
import ru.torbetra.feed.filters.hotels.all.HotelFiltersScreenConfig
import ru.torbetra.feed.filters.hotels.all.presentation.ui.HotelFiltersBottomSheetDialogFragment
import ru.torbetra.feed.filters.transport.all.TransportFiltersScreenConfig
import ru.torbetra.feed.filters.transport.all.presentation.ui.TransportFiltersBottomSheetDialogFragment
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsFooterConfig
import ru.torbetra.feed.hotel_reviews.presentation.ui.HotelReviewsFragment
import ru.torbetra.feed.hotels.core.domain.model.RoomReservationOffer
import ru.torbetra.feed.mtp_details.presentation.details.contract.MtpDetailsConfig
import ru.torbetra.feed.mtp_details.presentation.details.ui.MtpDetailsFragment
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.ratings.presentation.ui.RatingsBottomSheetFragment
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.abcampaigns.FeedSolutionAbCampaigns
import ru.torbetra.feed.solution.contract.FeedScreenInput
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.contract.FeedSolutionConfig
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.domain.offers.mappers.HotelDetailsFlowConfigMapper
import ru.torbetra.feed.solution.domain.offers.mappers.RatingsConfigMapper
import ru.torbetra.feed.solution.domain.offers.mappers.TicketsSubscriptionConfigMapper
import ru.torbetra.feed.solution.domain.offers.mappers.TrainTicketsHopeConfigMapper
import ru.torbetra.feed.solution.domain.offers.mappers.TrainTicketsPreorderConfigMapper
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.option.FeedOfferOptionInfoContentConfigMapperV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service.FeedOfferServicesInfoContentConfigBuilderV2
import ru.torbetra.feed.solution.presentation.info.ui.TransportOfferV2InfoBottomSheetFragment
import ru.torbetra.feed.solution.presentation.option.TransportOfferV2OptionInfoBottomSheetScreenConfig
import ru.torbetra.feed.solution.presentation.option.ui.TransportOfferV2OptionInfoBottomSheetFragment
import ru.torbetra.feed.solution.presentation.tickets.subscription.ui.TicketsSubscriptionBottomSheetFragment
import ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.TrainTicketsHopeFragment
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.ui.TrainTicketsPreorderFragment
import ru.torbetra.feed.sortings.OffersSortingPickerScreenConfig
import ru.torbetra.feed.sortings.presentation.ui.OffersSortingPickerBottomSheetDialogFragment
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

/**
 * Coordinator delegate bound to the solution scope. inputOutput and coroutineScope are only
 * forwarded to SolutionScreenCoordinatorDelegate. The other dependencies are mappers and builders
 * that turn screen outputs into destination configs, plus the params holder, the A/B manager and
 * the search id provider, which are read on each output.
 */
@SolutionScope
internal class FeedScreenCoordinatorDelegate @Inject constructor(
    inputOutput: SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>,
    coroutineScope: SolutionCoroutineScope,
    private val config: FeedSolutionConfig,
    private val searchParamsHolder: FeedSearchParamsHolder,
    private val ratingsConfigMapper: RatingsConfigMapper<TransportOffer<*, *, *, *>, RatingsConfig>,
    private val abCampaignsManager: SolutionAbCampaignsManager,
    private val trainTicketsHopeConfigMapper: TrainTicketsHopeConfigMapper,
    private val trainTicketsPreorderConfigMapper: TrainTicketsPreorderConfigMapper,
    private val hotelDetailsFlowConfigMapper: HotelDetailsFlowConfigMapper,
    private val ticketsSubscriptionConfigMapper: TicketsSubscriptionConfigMapper,
    private val searchIdProvider: SearchIdProvider,
    private val servicesInfoConfigBuilder: FeedOfferServicesInfoContentConfigBuilderV2,
    private val optionInfoConfigMapper: FeedOfferOptionInfoContentConfigMapperV2,
) : SolutionScreenCoordinatorDelegate<FeedScreenInput, FeedScreenOutput, FeedSolutionOutput>(coroutineScope, inputOutput) {

    /**
     * Receives one screen output at a time, together with the navigator for moves inside the
     * solution and the callback that carries outputs out of it. Nothing is returned, and the
     * Boolean results of handlers that pass navigateSafe back are dropped here.
     */
    override fun handleScreenOutput(
        output: FeedScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit
    ) {
        when (output) {
            is FeedScreenOutput.ShowTicketsSubscription -> handleShowTicketsSubscriptionOutput(output, navigator)
            is FeedScreenOutput.ChooseAnotherDate -> {
                // The same DateChoosing payload is set on the emitted search params and also
                // passed as the output field, so the receiver sees the origin screen in both
                // places.
                val payload = FeedSearchParams.Payload.DateChoosing(
                    source = output.source,
                )
                val analyticsTransportType = output.feedType
                // The search id is read from the provider each time an output arrives and is not
                // kept in the delegate, so it follows whatever the provider holds at that moment.
                val searchId = searchIdProvider.get()
                // copy leaves the holder's stored params untouched, and only the emitted params
                // carry the payload. For example, held params {from=A, to=B, payload=P} produce
                // {from=A, to=B, payload=DateChoosing(source)} in the output, while the holder
                // still holds payload P.
                val searchParams = searchParamsHolder.searchParams.copy(payload = payload)
                solutionOutputHandler.invoke(
                    FeedSolutionOutput.ChooseAnotherDate(
                        searchParams = searchParams,
                        searchId = searchId,
                        feedType = analyticsTransportType,
                        payload = payload
                    )
                )
            }
            is FeedScreenOutput.OfferSelected -> handleOfferSelectedOutput(solutionOutputHandler, output)
            is FeedScreenOutput.MtpSegmentOfferSelected -> handleMtpSegmentOfferSelectedOutput(solutionOutputHandler, output)
            is FeedScreenOutput.OpenUrl -> solutionOutputHandler.invoke(FeedSolutionOutput.OpenUrl(url = output.url))
            is FeedScreenOutput.PromosShown -> solutionOutputHandler.invoke(FeedSolutionOutput.PromosShown(feedType = output.feedType))
            is FeedScreenOutput.OpenPromos -> solutionOutputHandler.invoke(FeedSolutionOutput.OpenPromos(feedType = output.feedType))
            is FeedScreenOutput.FeedChanged -> {
                // Unlike ChooseAnotherDate, the held params are forwarded exactly as stored, with
                // no payload change. They are tagged with the transport type that the screen sent
                // in output.value.
                val analyticsTransportType = output.feedType
                val searchParams = searchParamsHolder.searchParams
                val searchId = searchIdProvider.get()
                solutionOutputHandler.invoke(
                    FeedSolutionOutput.FeedChanged(
                        searchParams = searchParams,
                        searchId = searchId,
                        feedType = analyticsTransportType,
                    )
                )
            }
            is FeedScreenOutput.OpenSortingPicker -> handleOpenSortingPicker(output.product, navigator)
            is FeedScreenOutput.ShowAviaTariffsBooking -> handleShowAviaTariffsBooking(output, solutionOutputHandler)
            is FeedScreenOutput.OpenTrainTicketsHopeSetup -> handleOpenTrainTicketsHopeSetup(output, navigator)
            is FeedScreenOutput.OpenTrainTicketsPreorderWizard -> handleOpenTrainTicketsPreorderWizard(output, navigator)
            is FeedScreenOutput.OpenTrainRoute -> handleOpenTrainRoute(output.offer, solutionOutputHandler)
            is FeedScreenOutput.OpenHotelDetails -> handleOpenHotelDetails(output, navigator)
            is FeedScreenOutput.OpenFilters -> handleOpenFilters(output, navigator)
            is FeedScreenOutput.ChangeDeparturePoint -> {
                // As with FeedChanged, the held params go out unchanged. The delegate changes no
                // departure point itself and only reports the request with the current params, the
                // search id and the transport type.
                val analyticsTransportType = output.feedType
                val searchParams = searchParamsHolder.searchParams
                val searchId = searchIdProvider.get()
                solutionOutputHandler.invoke(
                    FeedSolutionOutput.ChangeDeparturePoint(
                        searchId = searchId,
                        searchParams = searchParams,
                        feedType = analyticsTransportType,
                    )
                )
            }
            is FeedScreenOutput.OpenHotelRoomOfferBookingParamInfo -> handleOpenHotelRoomOfferBookingParamInfo(output.info, navigator)
            is FeedScreenOutput.OpenReviews -> handleOpenReviewsScreen(output, navigator)
            is FeedScreenOutput.OpenHotelLabelInfoScreen -> handleOpenLabelInfoScreen(output, navigator)
            is FeedScreenOutput.OpenHotelLabelPartnerInfoScreen -> handleOpenLabelPartnerInfoScreen(output, navigator)
            is FeedScreenOutput.OpenTransportOfferV2ServicesScreen -> handleOpenOfferV2ServicesScreen(output, navigator)
            is FeedScreenOutput.OpenOfferV2OptionInfoScreen -> handleOpenOfferV2OptionInfoScreen(output, navigator)
            is FeedScreenOutput.OpenOfferSearchError -> handleOfferSearchError(navigator)
            is FeedScreenOutput.ShowHotelFeedIxreNia -> {
                // This is the only output with no data attached. The callback is called with
                // function-call syntax, which is the same as invoke.
                solutionOutputHandler(FeedSolutionOutput.ShowHotelFeedIxreNia)
            }
            is FeedScreenOutput.OpenMtpDetails -> handleOpenMtpDetails(output, navigator)
        }
    }

    /**
     * Hotel and transport reviews lead to different destinations. Hotel reviews get their config
     * built in place, with feature flags taken from the injected solution config and a footer that
     * is always ShowDetails. Transport reviews depend on the ratings mapper and on
     * RatingsBottomSheetFragment.createArgs.
     */
    private fun handleOpenReviewsScreen(output: FeedScreenOutput.OpenReviews, navigator: Solution.Navigator) {
        when (output) {
            is FeedScreenOutput.OpenReviews.Hotel -> navigator.navigateSafe(
                actionId = R.id.action_feed_to_hotel_reviews,
                args = HotelReviewsFragment.createArgs(
                    config = HotelReviewsConfig(
                        fromScreen = HotelReviewsConfig.Screen.FEED,
                        searchGeoId = output.searchGeoId,
                        hotelId = output.hotelId,
                        hotelName = output.hotelName,
                        features = HotelReviewsConfig.Features(
                            isHotelStoriesEnabled = config.features.isHotelStoriesEnabledOnRatingScreen,
                            isTopicsEnabled = config.features.isHotelReviewTopicsEnabled,
                        ),
                        footerConfig = HotelReviewsFooterConfig.ShowDetails,
                        checkInDate = output.checkInDate,
                        checkOutDate = output.checkOutDate,
                        adultCount = output.adultCount,
                        childrenAges = output.childrenAges,
                        detailsQueryParams = output.detailsQueryParams,
                        nearestPlace = output.nearestPlace,
                    ),
                ),
            )
            is FeedScreenOutput.OpenReviews.Transport -> {
                // This local config shadows the injected FeedSolutionConfig field, so within this
                // branch config means the mapped RatingsConfig.
                val config = ratingsConfigMapper.map(output.offer)
                // Navigation happens only when both the mapper and createArgs return non-null. A
                // null at either step ends the branch silently.
                if (config != null) {
                    val args = RatingsBottomSheetFragment.createArgs(config)
                    if (args != null) {
                        navigator.navigateSafe(
                            actionId = R.id.action_feed_to_ratings,
                            args = args,
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds an Info arg from the label's id, title and paragraphs, always marked with the FEED
     * screen. The Boolean from navigateSafe is returned, but handleScreenOutput ignores it.
     */
    private fun handleOpenLabelInfoScreen(
        output: FeedScreenOutput.OpenHotelLabelInfoScreen,
        navigator: Solution.Navigator
    ): Boolean {
        return navigator.navigateSafe(
            R.id.action_feed_to_offer_label_info,
            OfferLabelInfoBottomSheetFragment.createArgs(
                OfferLabelInfoScreenArg.Info(
                    labelId = output.id,
                    screen = OfferLabelInfoScreenArg.Screen.FEED,
                    title = output.info.title,
                    paragraphs = output.info.paragraphs,
                )
            )
        )
    }

    private fun handleOpenLabelPartnerInfoScreen(
        output: FeedScreenOutput.OpenHotelLabelPartnerInfoScreen,
        navigator: Solution.Navigator
    ) {
        // The when is used as an expression, so it must cover every Partner subtype, and a new
        // subtype will not compile until it gets a branch here. Each branch yields a pair of label
        // partner and analytics id, which is destructured at once. As written, Sutochno maps to
        // SUTOCHNO with partner.value.analyticId.
        val (labelPartner, analyticId) = when (val partner = output.partner) {
            is RoomReservationOffer.Partner.Sutochno ->
                OfferLabelInfoScreenArg.PartnerInfo.Partner.SUTOCHNO to partner.value.analyticId
        }
        // Opens the same label info destination as handleOpenLabelInfoScreen, but with a
        // PartnerInfo arg in place of Info. The partner's title and paragraphs are not passed.
        navigator.navigateSafe(
            actionId = R.id.action_feed_to_offer_label_info,
            args = OfferLabelInfoBottomSheetFragment.createArgs(
                OfferLabelInfoScreenArg.PartnerInfo(
                    screen = OfferLabelInfoScreenArg.Screen.FEED,
                    partner = labelPartner,
                    analyticId = analyticId,
                )
            ),
        )
    }

    private fun handleOpenOfferV2ServicesScreen(
        output: FeedScreenOutput.OpenTransportOfferV2ServicesScreen,
        navigator: Solution.Navigator
    ) {
        // servicesInfoConfigBuilder builds the services sheet config from the offer alone. Unlike
        // the option sheet below, no null check can stop this navigation.
        navigator.navigateSafe(
            actionId = R.id.action_feed_to_transport_offer_v2_info,
            args = TransportOfferV2InfoBottomSheetFragment.createArgs(
                config = servicesInfoConfigBuilder.build(
                    offer = output.offer,
                )
            ),
        )
    }

    private fun handleOpenOfferV2OptionInfoScreen(
        output: FeedScreenOutput.OpenOfferV2OptionInfoScreen,
        navigator: Solution.Navigator
    ) {
        // The ?: return sits inside the argument list. If optionInfoConfigMapper.map yields null
        // for this offer and option, the whole function returns before createArgs or navigateSafe
        // run, so no sheet opens.
        navigator.navigateSafe(
            actionId = R.id.action_feed_to_transport_offer_v2_option_info,
            args = TransportOfferV2OptionInfoBottomSheetFragment.createArgs(
                config = TransportOfferV2OptionInfoBottomSheetScreenConfig(
                    content = optionInfoConfigMapper.map(
                        offer = output.offer,
                        option = output.option,
                    ) ?: return
                ),
            ),
        )
    }

    /**
     * The error screen is opened by destination id alone, and no args from the output are passed.
     */
    private fun handleOfferSearchError(navigator: Solution.Navigator) {
        navigator.navigateSafe(R.id.action_feed_to_offer_search_error)
    }

    /**
     * Wraps the booking param info unchanged in its screen config and returns the result of
     * navigateSafe.
     */
    private fun handleOpenHotelRoomOfferBookingParamInfo(output: BookingParam.Info, navigator: Solution.Navigator): Boolean = navigator.navigateSafe(
        actionId = R.id.action_feed_to_hotel_room_offer_booking_param_info,
        args = BookingParamInfoBottomSheetFragment.createArgs(BookingParamInfoScreenConfig(info = output)),
    )

    /**
     * Hotel filters receive the presentation mode carried in output.mode, while transport filters receive
     * the transport and the hasTransfers flag. The when is an expression, so every OpenFilters
     * subtype needs a branch that returns a Boolean.
     */
    private fun handleOpenFilters(output: FeedScreenOutput.OpenFilters, navigator: Solution.Navigator): Boolean = when (output) {
        is FeedScreenOutput.OpenFilters.Hotels -> {
            navigator.navigateSafe(
                actionId = R.id.action_feed_to_hotel_filters,
                args = HotelFiltersBottomSheetDialogFragment.createArgs(config = HotelFiltersScreenConfig(controls = output.mode)),
            )
        }
        is FeedScreenOutput.OpenFilters.Transport -> {
            navigator.navigateSafe(
                actionId = R.id.action_feed_to_transport_filters,
                args = TransportFiltersBottomSheetDialogFragment.createArgs(
                    config = TransportFiltersScreenConfig(transport = output.transport, hasTransfers = output.hasTransfers)
                ),
            )
        }
    }

    /**
     * Train routes are handled outside the solution: the train offer goes out with the current
     * params and search id, and nothing is navigated in place.
     */
    private fun handleOpenTrainRoute(
        output: TrainOffer<*>,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit
    ) {
        val searchParams = searchParamsHolder.searchParams
        val searchId = searchIdProvider.get()
        solutionOutputHandler.invoke(
            FeedSolutionOutput.OpenTrainRoute(
                searchParams = searchParams,
                searchId = searchId,
                offer = output,
            )
        )
    }

    /**
     * Two nullable steps guard this navigation: the hope config mapper, which takes the held
     * params, the variant list and the chosen variant, and TrainTicketsHopeFragment.createArgs. If
     * either returns null, no screen opens.
     */
    private fun handleOpenTrainTicketsHopeSetup(output: FeedScreenOutput.OpenTrainTicketsHopeSetup, navigator: Solution.Navigator) {
        trainTicketsHopeConfigMapper.map(
            searchParams = searchParamsHolder.searchParams,
            hopeOfferVariants = output.offerVariants,
            offerVariant = output.offerVariant,
        )?.let { config ->
            TrainTicketsHopeFragment
                .createArgs(config)
                ?.let { args ->
                    navigator.navigateSafe(
                        actionId = R.id.action_feed_to_train_tickets_hope,
                        args = args,
                    )
                }
        }
    }

    /**
     * Uses the same two-step null guard as the hope setup. The preorder mapper receives the
     * current held params and the selected offer, and a null config or null args means no wizard
     * opens.
     */
    private fun handleOpenTrainTicketsPreorderWizard(output: FeedScreenOutput.OpenTrainTicketsPreorderWizard, navigator: Solution.Navigator) {
        trainTicketsPreorderConfigMapper.map(searchParamsHolder.searchParams, output.offer)?.let { config ->
            TrainTicketsPreorderFragment
                .createArgs(config)
                ?.let { args ->
                    navigator.navigateSafe(
                        actionId = R.id.action_feed_to_train_tickets_preorder,
                        args = args,
                    )
                }
        }
    }

    /**
     * The sorting picker receives only the product value the screen passed. Its config is built
     * directly, with no mapper and no null check.
     */
    private fun handleOpenSortingPicker(product: Product, navigator: Solution.Navigator) {
        navigator.navigateSafe(
            actionId = R.id.action_feed_to_offers_sorting_picker,
            args = OffersSortingPickerBottomSheetDialogFragment.createArgs(
                config = OffersSortingPickerScreenConfig(product)
            ),
        )
    }

    /**
     * MTP details open by offer id alone, wrapped in MtpDetailsConfig.
     */
    private fun handleOpenMtpDetails(output: FeedScreenOutput.OpenMtpDetails, navigator: Solution.Navigator) {
        navigator.navigateSafe(
            actionId = R.id.action_feed_to_mtp_details,
            args = MtpDetailsFragment.createArgs(MtpDetailsConfig(output.offerId)),
        )
    }

    private fun handleShowTicketsSubscriptionOutput(
        screenOutput: FeedScreenOutput.ShowTicketsSubscription,
        navigator: Solution.Navigator
    ) {
        // The subscription mapper combines the held search params with the current transport, the
        // full transport list and the enabled transports. A null config, or null args from
        // TicketsSubscriptionBottomSheetFragment.createArgs, means no sheet is shown.
        ticketsSubscriptionConfigMapper.map(
            searchParams = searchParamsHolder.searchParams,
            selectedTransport = screenOutput.transport,
            allTransports = screenOutput.allTransports,
            enabledTransports = screenOutput.enabledTransports,
        )
            ?.let { config ->
                TicketsSubscriptionBottomSheetFragment
                    .createArgs(config)
                    ?.let { args ->
                        navigator.navigateSafe(
                            actionId = R.id.action_feed_to_tickets_subscription,
                            args = args,
                        )
                    }
            }
    }

    private fun handleOfferSelectedOutput(
        solutionOutputHandler: (FeedSolutionOutput) -> Unit,
        screenOutput: FeedScreenOutput.OfferSelected
    ) {
        // A missing userInforming gives an empty collection instead of null, so the receiver
        // always gets warnings. For example, userInforming = null gives warnings = empty, and
        // userInforming holding two warnings passes those two unchanged.
        val warnings = screenOutput.userInforming?.warnings.orEmpty()
        val searchParams = searchParamsHolder.searchParams
        val offerWithSellableVariant = screenOutput.offerWithVariant
        val searchId = searchIdProvider.get()
        // The screen's payload is forwarded as is. Unlike ChooseAnotherDate, it is not copied into
        // the search params, which leave the holder unchanged.
        val payload = screenOutput.payload
        solutionOutputHandler.invoke(
            FeedSolutionOutput.OfferSelected(
                searchParams = searchParams,
                searchId = searchId,
                warnings = warnings,
                offerWithVariant = offerWithSellableVariant,
                payload = payload,
            )
        )
    }

    private fun handleMtpSegmentOfferSelectedOutput(
        solutionOutputHandler: (FeedSolutionOutput) -> Unit,
        screenOutput: FeedScreenOutput.MtpSegmentOfferSelected
    ) {
        // Only the first segment of the forward route is used, and first() throws
        // NoSuchElementException if that route has no segments. That segment's departure point,
        // arrival point and departure time drive the rewritten params below.
        val segment = screenOutput.offerWithVariant.offer.routes.forward.segments.first()
        val departurePoint = segment.departurePoint
        val arrivalPoint = segment.arrivalPoint
        val departureDate = segment.departureDateTime
        // MTP segment selections always go out with an empty warning set. Nothing from the screen
        // output is consulted for warnings.
        val warnings = emptySet<Warning>()
        // The emitted params describe the segment's own points and date, not the search the feed
        // was built from. The holder itself is not changed.
        val searchParams = changeSearchParamsForMtpSegmentOffer(departurePoint, arrivalPoint, departureDate)
        val offerWithSellableVariant = screenOutput.offerWithVariant
        val searchId = searchIdProvider.get()
        val mtpOffer = screenOutput.mtpOffer
        solutionOutputHandler.invoke(
            FeedSolutionOutput.MtpSegmentOfferSelected(
                searchParams = searchParams,
                searchId = searchId,
                warnings = warnings,
                offerWithVariant = offerWithSellableVariant,
                mtpOffer = mtpOffer,
            )
        )
    }

    private fun handleShowAviaTariffsBooking(
        output: FeedScreenOutput.ShowAviaTariffsBooking,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit
    ) {
        val offer = output.offerWithVariant.offer
        val warnings = output.userInforming?.warnings.orEmpty()
        val searchId = searchIdProvider.get()
        // A null offerVariant falls back to the offer's cheapest sellable variant. For example,
        // offerVariant = null gives selectedVariant = offer.cheapestSellableVariant, and an
        // AviaOfferVariant V gives V.
        val selectedVariant = output.offerWithVariant.offerVariant
            ?: offer.cheapestSellableVariant
        solutionOutputHandler.invoke(
            FeedSolutionOutput.AviaOfferBookingSelected(
                offer = offer,
                variant = selectedVariant,
                warnings = warnings,
                searchId = searchId,
            )
        )
    }

    private fun handleOpenHotelDetails(output: FeedScreenOutput.OpenHotelDetails, navigator: Solution.Navigator) {
        // Default outputs open the native hotel details flow, and Partner outputs open partner
        // details through the A/B switch below.
        when (output) {
            is FeedScreenOutput.OpenHotelDetails.Default -> handleOpenTutuHotelOfferDetails(output = output, navigator = navigator)
            is FeedScreenOutput.OpenHotelDetails.Partner -> handleOpenPartnerHotelOfferDetails(output = output, navigator = navigator)
        }
    }

    private fun handleOpenPartnerHotelOfferDetails(output: FeedScreenOutput.OpenHotelDetails.Partner, navigator: Solution.Navigator) {
        // Only SUTOCHNO is handled, and any other partner value falls through to else without
        // navigating.
        when (output.partner) {
            FeedScreenOutput.OpenHotelDetails.Partner.PartnerKind.SUTOCHNO -> {
                // One config is shared by both presentation styles, so the screen and the bottom
                // sheet receive the same details URL, offer id and partner.
                val config = HotelPartnerDetailsScreenConfig(
                    detailsUrl = output.detailsUrl,
                    hotelId = HotelId(output.hotelId),
                    partner = HotelPartnerDetailsScreenConfig.Partner.SUTOCHNO,
                )
                // The variant returned by the A/B campaign manager chooses between a full screen
                // and a bottom sheet for the same partner details. Any variant other than SCREEN
                // or BOTTOM_SHEET opens nothing.
                when (abCampaignsManager.getAndSaveVariant(FeedSolutionAbCampaigns.SutochnoHotelOfferDetailsStyle)) {
                    FeedSolutionAbCampaigns.SutochnoHotelOfferDetailsStyle.Variant.SCREEN -> {
                        navigator.navigateSafe(
                            actionId = R.id.action_feed_to_hotel_partner_details,
                            args = HotelPartnerDetailsFragment.createArgs(config),
                        )
                    }
                    FeedSolutionAbCampaigns.SutochnoHotelOfferDetailsStyle.Variant.BOTTOM_SHEET -> {
                        navigator.navigateSafe(
                            actionId = R.id.action_feed_to_hotel_partner_details_bottom_sheet,
                            args = HotelPartnerDetailsBottomSheetFragment.createArgs(config),
                        )
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    private fun handleOpenTutuHotelOfferDetails(output: FeedScreenOutput.OpenHotelDetails.Default, navigator: Solution.Navigator) {
        // The flow config combines the search and hotel geo point ids, the stay dates, the guests,
        // a fresh search id, the whole features set from the solution config, the query params and
        // the nearest place. Its result is not null-checked, so navigation always follows.
        val screenConfig = hotelDetailsFlowConfigMapper.map(
            searchGeoId = output.searchGeoPointId,
            hotelGeoId = output.hotelGeoPointId,
            checkInDate = output.checkInDate,
            checkOutDate = output.checkOutDate,
            adultCount = output.adultCount,
            childrenAges = output.childrenAges,
            searchId = searchIdProvider.get().value,
            features = config.features,
            detailsQueryParams = output.detailsQueryParams.value,
            nearestPlace = output.nearestPlace,
        )
        // The details flow container starts from args that createInitialArgs builds from the
        // mapped config.
        navigator.navigateSafe(
            actionId = R.id.action_feed_to_native_hotel_details,
            args = HotelDetailsFlowContainerFragment.createInitialArgs(screenConfig),
        )
    }

    /**
     * Rebuilds the held search params around one MTP segment, replacing the origin, the
     * destination and the date. An Airport point updates aviaId, a BusStation updates busId,
     * cityName and commonGeoId from its city, and a Station keeps the held point. Any other point
     * type throws NoWhenBranchMatchedException. The date keeps only the local calendar day of the
     * departure. For example, a BusStation whose city has id 42 turns a Universal origin into a
     * copy whose commonGeoId is "42".
     */
    private fun changeSearchParamsForMtpSegmentOffer(departurePoint: Point, arrivalPoint: Point, departureDate: ZonedDateTime): FeedSearchParams {
        val searchParams = searchParamsHolder.searchParams
        return searchParams.copy(
            // The held departure point is kept when the current one is not universal.
            from = if (departurePoint is Point.Airport) {
                (searchParamsHolder.searchParams.from as? GeoPoint.Universal)?.copy(
                    aviaId = departurePoint.city?.aviaGeoId.toString()
                ) ?: searchParamsHolder.searchParams.from
            } else if (departurePoint is Point.Station) {
                // A Station departure keeps the searched origin exactly as held, and no station or
                // city data is copied in.
                searchParamsHolder.searchParams.from
            } else if (departurePoint is Point.BusStation) {
                (searchParamsHolder.searchParams.from as? GeoPoint.Universal)?.copy(
                    busId = departurePoint.city?.busGeoId.toString(),
                    cityName = departurePoint.city?.name?.nominative ?: "",
                    commonGeoId = departurePoint.city?.id?.toString()?.let { GeoPointId.createOrNull(it) }?.value?.toString()
                ) ?: searchParamsHolder.searchParams.from
            } else throw NoWhenBranchMatchedException()
            ,
            to = if (arrivalPoint is Point.Airport) {
                (searchParamsHolder.searchParams.to as? GeoPoint.Universal)?.copy(
                    aviaId = arrivalPoint.city?.aviaGeoId.toString()
                ) ?: searchParamsHolder.searchParams.to
            } else if (arrivalPoint is Point.Station) {
                // As with the origin, the destination never becomes null for a non-universal point,
                // because each branch falls back to the held to value.
                searchParamsHolder.searchParams.to
            } else if (arrivalPoint is Point.BusStation) {
                (searchParamsHolder.searchParams.to as? GeoPoint.Universal)?.copy(
                    busId = arrivalPoint.city?.busGeoId.toString(),
                    cityName = arrivalPoint.city?.name?.nominative ?: "",
                    commonGeoId = arrivalPoint.city?.id?.toString()?.let { GeoPointId.createOrNull(it) }?.value?.toString()
                ) ?: searchParamsHolder.searchParams.to
            } else throw NoWhenBranchMatchedException(),
            date = departureDate.toLocalDate(),
        )
    }
}
