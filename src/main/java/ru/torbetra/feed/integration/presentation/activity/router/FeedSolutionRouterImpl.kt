/*
 * Routes navigation requests from the feed screen to activities, fragments, bottom sheets and
 * external apps. It also passes checkout and train-wizard results back into the feed through the
 * shared input flow. The host activity and checkout launcher are held only between attachActivity
 * and detachActivity. Almost every method reads the activity first and does nothing when it is
 * null, so requests made outside that window are dropped. Events meant for the feed logic are
 * emitted into inputStream from coroutines in the activity's lifecycleScope. Calendar and suggest
 * screens are delegated to their delegates, which are handed the host's supportFragmentManager.
 */
package ru.torbetra.feed.integration.presentation.activity.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.torbetra.appconfig.api.domain.ConfigStorage
import ru.torbetra.avia.core.logic.model.states.OrderDetailsState
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.calendar.CalendarOutput
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig
import ru.torbetra.checkout.integration.contract.CheckoutSolutionResult
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.core.ext.unsafeOpenUrl
import ru.torbetra.core.ext.unsafeOpenUrlInExternalApp
import ru.torbetra.favourite.solution.FavouritesSolution
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowConfig
import ru.torbetra.feed.details.hotels.solution.map.HotelLocation
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig
import ru.torbetra.feed.integration.R
import ru.torbetra.feed.integration.contract.FeedSolutionResult
import ru.torbetra.feed.integration.deeplink.FeedDeeplinkHandler
import ru.torbetra.feed.integration.hotels.details.HotelDetailsActivity
import ru.torbetra.feed.integration.hotels.details.HotelDetailsConfig
import ru.torbetra.feed.integration.hotels.map.HotelMapActivity
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionRouter
import ru.torbetra.feed.integration.presentation.builder.MtpDetailsRouteOnMapIntentBuilder
import ru.torbetra.feed.integration.presentation.calendar.FeedCalendarDelegate
import ru.torbetra.feed.integration.presentation.calendar.FeedCalendarOutputHandlingResult
import ru.torbetra.feed.integration.presentation.suggest.FeedSuggestDelegate
import ru.torbetra.feed.order_review.domain.entities.OrderNumber
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowConfig
import ru.torbetra.feed.solution.contract.FeedSolutionInput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.hotel_stories.presentation.ui.StoryCreationActivity
import ru.torbetra.order_review.presentation.ui.OrderReviewActivity
import ru.torbetra.promo_code.PromoCodeBottomSheetFragment
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.PromoCodeScreenLaunchMethod
import ru.torbetra.search.domain.model.GeoPoint
import ru.torbetra.train.wizard.mappers.TrainWizardDateTimeMapper
import ru.torbetra.train.wizard.mvp.main.route.RoutePresenter
import ru.torbetra.train.wizard.ui.main.order.payment.result.TrainWizardActivityMtpResult
import ru.torbetra.train.wizard.ui.main.search.route.RouteFragment
import ru.torbetra.userspace.integration.contract.UserSpaceEventSource
import ru.torbetra.userspace.integration.contract.UserSpaceProductType
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionConfig
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionOutput
import ru.torbetra.userspace.integration.contract.UserSpaceStartedSource
import ru.torbetra.userspace.integration.presentation.UserSpaceSolutionActivity
import ru.ixrenia.pub.sdk.IxreNia
import timber.log.Timber

/**
 * Holds no navigation state of its own beyond the attached host and launcher, so one instance can
 * be re-attached each time a new host activity is created.
 */
internal class FeedSolutionRouterImpl @Inject constructor(
    private val inputStream: MutableSharedFlow<FeedSolutionInput>,
    private val calendarDelegate: FeedCalendarDelegate,
    private val suggestDelegate: FeedSuggestDelegate,
    private val dateTimeMapper: TrainWizardDateTimeMapper,
    private val feedDeeplinkHandler: FeedDeeplinkHandler,
    private val favouritesDependencies: FavouritesBottomSheetDependencies,
    private val configStorage: ConfigStorage,
    private val onMapIntentBuilder: MtpDetailsRouteOnMapIntentBuilder
) : FeedSolutionRouter {

    /**
     * Non-null only between attachActivity and detachActivity; clearing it on detach means the
     * router keeps no reference to a host that is gone.
     */
    private var activity: FragmentActivity? = null
    /**
     * Used only by openCheckout; while it is null a checkout request is silently not started.
     */
    private var checkoutLauncher: ActivityResultLauncher<CheckoutSolutionConfig>? = null

    /**
     * Must be called before any navigation method has an effect; a second call replaces the
     * previous host and launcher without any other cleanup.
     */
    override fun attachActivity(
        activity: FragmentActivity,
        checkoutLauncher: ActivityResultLauncher<CheckoutSolutionConfig>
    ) {
        this.activity = activity
        this.checkoutLauncher = checkoutLauncher
    }

    /**
     * After this, every method that needs a host becomes a no-op until the next attach
     * (openFavourites logs an error instead).
     */
    override fun detachActivity() {
        activity = null
        checkoutLauncher = null
    }

    /** Like the other methods, this does nothing without a host. */
    override fun openDeeplink(deeplink: String) {
        feedDeeplinkHandler.launchDeeplink(
            activity ?: return,
            deeplink
        )
    }

    /**
     * Translates the outcome of the checkout flow into feed events, a result for the caller of the
     * host activity, or a new screen; ShowFeedOffersAfterSuccess and HasBoughtMtpSegmentOffer are
     * handled identically.
     */
    override fun handleCheckoutResult(
        result: CheckoutSolutionResult?,
        offerSegmentId: String?,
        mtpOffer: MtpOffer?
    ) {
        when (result) {
            is CheckoutSolutionResult.ShowFeedOffers -> closeDetailsFlow()
            is CheckoutSolutionResult.ShowFeedOffersAfterSuccess -> {
                // With no multi-segment offer known, the details flow is just closed and no
                // segment event is emitted.
                if (mtpOffer == null) { closeDetailsFlow(); return }
                // When the last segment of the offer was bought, the details flow is closed and
                // the bought segment is still reported on the next line; otherwise only the
                // segment is reported.
                if (mtpOffer.isBuyLastSegmentOffer()) closeDetailsFlow()
                // A null segment id skips the purchase event, so only the close (if any) reaches
                // the feed.
                offerSegmentId?.let { hasBoughtMtpOfferSegment(it) }
            }
            is CheckoutSolutionResult.StartNewSearch -> activity?.finish()
            is CheckoutSolutionResult.HasBoughtMtpSegmentOffer -> {
                if (mtpOffer == null) { closeDetailsFlow(); return }
                if (mtpOffer.isBuyLastSegmentOffer()) closeDetailsFlow()
                offerSegmentId?.let { hasBoughtMtpOfferSegment(it) }
            }
            is CheckoutSolutionResult.BuyNextMtpSegmentOffer -> {
                // Nothing happens here when the segment id is null; the offer itself is not needed
                // for this case.
                offerSegmentId?.let { buyNextMtpSegmentOffer(it) }
            }
            is CheckoutSolutionResult.ShowTransportOrderDetails -> {
                // Avia orders need both number and hash, bus orders only the number; for Train the
                // method returns early, so no result is set and the host activity stays open.
                val feedSolutionResult = when (result.product) {
                    Product.Transport.Avia -> FeedSolutionResult.ShowAviaOrder(
                        OrderDetailsState(
                            orderNumber = result.orderNumber,
                            orderId = result.orderHash,
                        )
                    )
                    Product.Transport.Bus -> FeedSolutionResult.ShowBusOrder(result.orderNumber)
                    Product.Transport.Train -> return
                }
                val solutionResult = FeedSolutionResult.createIntent(feedSolutionResult, true)
                // The result must be set before finish so that the activity which started the feed
                // receives it with RESULT_OK.
                activity?.apply {
                    setResult(Activity.RESULT_OK, solutionResult)
                    finish()
                }
            }
            is CheckoutSolutionResult.ShowHotelOrderDetails ->
                closeDetailsFlow()
                    .also {
                        // Closing the details flow only queues an emission; the user-space screen
                        // for the hotel order is started right away on top of the host, which is
                        // not finished.
                        activity?.apply {
                            startActivity(
                                UserSpaceSolutionActivity.getStartIntent(
                                    context = applicationContext,
                                    solutionConfig = UserSpaceSolutionConfig(
                                        userSpaceProductType = UserSpaceProductType.Hotel(
                                            orderNumber = result.orderNumber,
                                            hash = result.orderHash
                                        ),
                                        startedSource = UserSpaceStartedSource.FEED,
                                        eventSource = UserSpaceEventSource.CHECKOUT_SUCCESS
                                    )
                                )
                            )
                        }
                    }
            // A null result leaves the feed exactly as it was.
            null -> { /* do nothing */ }
        }
    }

    /**
     * Handles the train wizard's result for a multi-segment offer; id is the segment the wizard
     * worked on.
     */
    override fun handleMtpTrainWizardResult(
        result: TrainWizardActivityMtpResult,
        id: String,
        mtpOffer: MtpOffer?
    ) {
        when (result) {
            is TrainWizardActivityMtpResult.BuyNextOfferSegment -> buyNextMtpSegmentOffer(id)
            is TrainWizardActivityMtpResult.GoToMtpOfferDetails -> {
                // The labelled return exits the whole method, so without an offer nothing is
                // emitted, unlike the checkout path, which still closes the details flow.
                if (mtpOffer == null) return@handleMtpTrainWizardResult
                if (mtpOffer.isBuyLastSegmentOffer()) {
                    closeDetailsFlow()
                }
                // Reported whether or not the details flow was closed just above.
                hasBoughtMtpOfferSegment(id)
            }
        }
    }

    /**
     * The checkout screen is started through the registered launcher; with no launcher attached
     * the request is lost.
     */
    override fun openCheckout(
        offerPackId: String,
        offerPackProduct: Product,
        searchId: String,
        mtpConfig: MtpConfig?
    ) {
        checkoutLauncher?.launch(
            CheckoutSolutionConfig(
                offerPackId = offerPackId,
                offerPackProduct = offerPackProduct,
                userWaySearchId = searchId,
                mtpConfig = mtpConfig
            )
        )
    }

    /**
     * Replaces the feed's nav host content with the train route screen built from the first train
     * segment of the forward route.
     */
    override fun showTrainRoute(
        offer: TrainOffer<*>,
        searchParams: FeedSearchParams,
        searchId: SearchId
    ) {
        val hostActivity = activity ?: return

        // An empty segment list of the forward route throws NoSuchElementException.
        val trainRouteSegment = offer.routes.forward
            .thisTransportSegments
            .first()

        val fragmentManager = hostActivity.supportFragmentManager
        with(fragmentManager.beginTransaction()) {
            val fragmentTag = RouteFragment::class.java.name
            // The class name serves as both the fragment tag and the back-stack entry name, so the
            // route screen can be found by that name.
            replace(
                R.id.feedSolutionNavHost,
                RouteFragment.getInstance(
                    RoutePresenter.InitParams(
                        "",
                        trainRouteSegment.departurePoint.code,
                        trainRouteSegment.arrivalPoint.code,
                        dateTimeMapper.map(trainRouteSegment.departureDateTime),
                        trainRouteSegment.trainNumber,
                        trainRouteSegment.trainName,
                        searchId.value
                    )
                ),
                fragmentTag
            )
            // Adding to the back stack lets Back pop the route screen and restore the previous
            // content of feedSolutionNavHost.
            addToBackStack(fragmentTag)
            commit()
        }
    }

    /**
     * Only obtains the fragment manager from the host; building and showing the calendar is left
     * to the delegate.
     */
    override fun showCalendar(
        searchParams: FeedSearchParams,
        feedType: FeedType,
        filters: Set<PricesCalendarFilter>,
        searchDatePrice: CalendarConfig.SearchDatePrice?
    ) {
        val hostActivity = activity ?: return
        val fragmentManager = hostActivity.supportFragmentManager
        calendarDelegate.show(
            fragmentManager = fragmentManager,
            feedSearchParams = searchParams,
            feedType = feedType,
            filters = filters,
            searchDatePrice = searchDatePrice
        )
    }

    /**
     * Returns null when no host is attached, which callers cannot tell apart from the delegate
     * itself returning null.
     */
    override fun handleCalendarOutput(
        output: CalendarOutput,
        feedSearchParams: FeedSearchParams,
    ): FeedCalendarOutputHandlingResult? {
        val hostActivity = activity ?: return null
        val fragmentManager = hostActivity.supportFragmentManager
        return calendarDelegate.handleOutput(fragmentManager, output, feedSearchParams)
    }

    /**
     * Only the hotel outputs lead anywhere; avia, bus search and deep-link outputs are
     * deliberately ignored. Each handled case gets the non-null host, checked once up front.
     */
    override fun handleUserSpaceSolutionSharedOutput(output: UserSpaceSolutionOutput) {
        val hostActivity = activity ?: return
        when (output) {
            is UserSpaceSolutionOutput.Avia -> {
                /* do nothing */
            }
            is UserSpaceSolutionOutput.Bus.OpenSearch -> {
                /* do nothing */
            }
            is UserSpaceSolutionOutput.Hotel.OpenDetails -> {
                openHotelDetails(hostActivity, output)
            }
            is UserSpaceSolutionOutput.Hotel.OpenMap -> {
                openHotelMap(hostActivity, output)
            }
            is UserSpaceSolutionOutput.Hotel.OpenVideoReviewCreation -> {
                openHotelVideoReviewCreation(hostActivity, output)
            }
            is UserSpaceSolutionOutput.Hotel.OpenTextReviewCreation -> {
                openHotelTextReviewCreation(hostActivity, output)
            }
            is UserSpaceSolutionOutput.OpenDeepLink -> {
                /* do nothing */
            }
        }
    }

    override fun handleBduiSolutionOutput(output: BduiSolutionOutput) {
        val hostActivity = activity ?: return
        when (output) {
            is BduiSolutionOutput.OpenInternalLink -> {
                // Internal links are opened as a generic ACTION_VIEW intent, so whichever
                // component handles the URI receives the parameters under this extra key.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(output.link))
                // The cast requires deepLinkParams to be Serializable at runtime, otherwise a
                // ClassCastException is thrown before the activity is started.
                intent.putExtra("ARG_BDUI_DEEP_LINK_PARAM", output.deepLinkParams as Serializable)
                hostActivity.startActivity(intent)
            }
            is BduiSolutionOutput.OpenExternalLink -> {
                // External links always go to another app, not to this app's own screens.
                hostActivity.unsafeOpenUrlInExternalApp(output.link)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Like the calendar, suggest display is delegated, with only the host's fragment manager
     * supplied.
     */
    override fun showSuggest(feedType: FeedType, geoPoints: List<GeoPoint>) {
        val hostActivity = activity ?: return
        val fragmentManager = hostActivity.supportFragmentManager
        suggestDelegate.showSuggest(fragmentManager, feedType, geoPoints)
    }

    override fun openUrl(url: String) {
        activity?.unsafeOpenUrl(url)
    }

    /**
     * emit is a suspending call, so it runs in the host's lifecycleScope; the event is never sent
     * without a host and is cancelled if the scope ends before delivery.
     */
    override fun closeDetailsFlow() {
        activity?.lifecycleScope?.launch { inputStream.emit(FeedSolutionInput.CloseHotelDetailsFlow) }
    }

    /**
     * Same delivery rules as closeDetailsFlow; the feed learns which segment of a multi-segment
     * offer was bought.
     */
    override fun hasBoughtMtpOfferSegment(offerSegmentId: String) {
        activity?.lifecycleScope?.launch {
            inputStream.emit(FeedSolutionInput.HasBoughtMtpSegmentOffer(offerSegmentId))
        }
    }

    /**
     * Same delivery rules as closeDetailsFlow; asks the feed to move on to buying the given
     * segment.
     */
    override fun buyNextMtpSegmentOffer(offerSegmentId: String) {
        activity?.lifecycleScope?.launch {
            inputStream.emit(FeedSolutionInput.BuyNextMtpSegmentOffer(offerSegmentId))
        }
    }

    /**
     * The screen is always HOTELS_OFFERS and only the product follows the feed type, for example
     * FeedType.COMMON maps to Product.ALL.
     */
    override fun openPromos(feedType: FeedType) {
        val hostActivity = activity ?: return
        val fragmentManager = hostActivity.supportFragmentManager
        PromoCodeBottomSheetFragment.newInstance(
            config = PromoCodeScreenConfig(
                launchMethod = PromoCodeScreenLaunchMethod.Navigation(
                    screen = PromoCodeScreenConfig.Screen.HOTELS_OFFERS,
                    product = when (feedType) {
                        FeedType.AVIA -> PromoCodeScreenConfig.Product.AVIA
                        FeedType.TRAIN -> PromoCodeScreenConfig.Product.TRAIN
                        FeedType.BUS -> PromoCodeScreenConfig.Product.BUS
                        FeedType.HOTELS -> PromoCodeScreenConfig.Product.HOTEL
                        FeedType.COMMON -> PromoCodeScreenConfig.Product.ALL
                    }
                )
            )
        ).show(
            fragmentManager,
            null
        )
    }

    /**
     * Starts story creation for the given hotel with the caller's source page; the video-review
     * path from user space uses the same activity with a fixed source page.
     */
    override fun createStory(hotelGeoId: HotelGeoId, sourcePage: String) {
        val hostActivity = activity ?: return

        val config = StoryCreationFlowConfig(
            hotelGeoId = hotelGeoId.value,
            sourcePage = sourcePage
        )
        StoryCreationActivity
            .intent(hostActivity, config)
            .let(hostActivity::startActivity)
    }

    override fun showHotelFeedIxreNia() {
        // The campaign starts only when the SDK instance is available; otherwise the call is
        // skipped without error.
        IxreNia.sdk?.startCampaign("FeedHotelOfferInterestedUser")
    }

    /**
     * Unlike the other methods, a missing host is logged as an error rather than ignored.
     */
    override fun openFavourites() {
        val fragmentManager: FragmentManager? = activity?.supportFragmentManager
        if (fragmentManager != null) {
            FavouritesSolution
                .makeBottomSheet(
                    config = FavouritesSolution.Config(showHotelSearch = false),
                    dependencies = favouritesDependencies,
                ).show(
                    fragmentManager,
                    null
                )
        } else {
            Timber.e("Error on opening Hotel Favourites - no Activity found")
        }
    }

    /**
     * The intent is fully built by onMapIntentBuilder from the two locations and started on the
     * host.
     */
    override fun handleShowRouteOnMapOutput(output: FeedSolutionOutput.OpenRouteOnMap) {
        val hostActivity = activity ?: return
        val intent = onMapIntentBuilder.build(output.fromLocation, output.toLocation)
        hostActivity.startActivity(intent)
    }

    private fun openHotelDetails(
        hostActivity: Activity,
        output: UserSpaceSolutionOutput.Hotel.OpenDetails,
    ) {
        // The !! throws a NullPointerException when the id from user space cannot be turned into a
        // GeoPointId; the same id then serves as both the hotel's and its location's id.
        val geoId = GeoPointId.createOrNull(output.hotelGeoId.value)!!
        // A fresh SearchId is created for every opening, and the fixed source "userspace" matches
        // the value used for the hotel map.
        val config = HotelDetailsConfig(
            searchParams = SearchInHotelRequestParams(
                hotelId = geoId,
                hotelLocationId = geoId,
                searchOptions = SearchInHotelRequestParams.SearchOptions(
                    checkInDate = output.checkInDate,
                    checkOutDate = output.checkOutDate,
                    guestsRoom = SearchInHotelRequestParams.GuestsRoom(
                        adultCount = output.adultsCount,
                        children = output.childrenAges,
                    )
                )
            ),
            searchId = SearchId.new(),
            sourceScreenId = "userspace",
            detailsQueryParams = emptyMap(),
            startedSource = UserSpaceStartedSource.FEED
        )
        with(HotelDetailsActivity) { hostActivity.openHotelDetails(config) }
    }

    private fun openHotelMap(
        hostActivity: Activity,
        output: UserSpaceSolutionOutput.Hotel.OpenMap
    ) {
        // Only the hotel id and coordinates are passed; no dates or guests are needed for the map.
        val config = HotelDetailsMapFlowConfig(
            hotelGeoId = HotelGeoId(output.hotelGeoId.value),
            hotelLocation = HotelLocation(
                longitude = output.longitude,
                latitude = output.latitude,
            ),
            sourceScreenId = "userspace"
        )
        with(HotelMapActivity) { hostActivity.openHotelMap(config) }
    }

    private fun openHotelVideoReviewCreation(
        hostActivity: Activity,
        output: UserSpaceSolutionOutput.Hotel.OpenVideoReviewCreation,
    ) {
        // Video reviews go through the story creation activity, with "userspace" as the source
        // page.
        StoryCreationActivity
            .intent(
                context = hostActivity,
                config = StoryCreationFlowConfig(
                    hotelGeoId = output.hotelGeoId.value,
                    sourcePage = "userspace"
                )
            ).let(hostActivity::startActivity)
    }

    private fun openHotelTextReviewCreation(
        hostActivity: Activity,
        output: UserSpaceSolutionOutput.Hotel.OpenTextReviewCreation,
    ) {
        // The review flow ends on its success screen, and whether the flow is offered is read from
        // the current config each time the screen opens.
        val intent = OrderReviewActivity.intent(
            context = hostActivity,
            config = OrderReviewFlowConfig(
                sourcePage = FEEDBACK_TYPE_HOTEL_TEXT_FEEDBACK,
                orderNumber = output.orderNumber,
                showSuccessScreenAfterSending = true,
                orderReviewFlowAvailable = configStorage.get().isHotelTextReviewsEnabled
            )
        )
        hostActivity.startActivity(intent)
    }

    companion object {
        /**
         * Passed as the source page of OrderReviewFlowConfig for text reviews of hotel orders.
         */
        private const val FEEDBACK_TYPE_HOTEL_TEXT_FEEDBACK = "hotel_text_feedback"
    }
}
