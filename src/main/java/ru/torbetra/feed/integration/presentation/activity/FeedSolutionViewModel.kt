/*
 * The feed activity's view model. It keeps the search that the feed shows and turns what the feed, the calendar, the
 * suggest, the wizards and checkout hand back into the routers' navigation, and into new searches for the feed (the
 * input stream). A multi-transport offer is bought segment by segment: the offer and the segment on sale are kept so
 * that checkout's and the train wizard's results reach the feed for that segment.
 */
package ru.torbetra.feed.integration.presentation.activity

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.torbetra.avia.wizard.screens.AviaWizardActivity
import ru.torbetra.avia.wizard.screens.AviaWizardResult
import ru.torbetra.bus.wizard.BusWizardResult
import ru.torbetra.calendar.CalendarOutput
import ru.torbetra.checkout.integration.contract.CheckoutSolutionResult
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOfferWithSellableVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.integration.contract.FeedSolutionResult
import ru.torbetra.feed.integration.domain.mappers.MtpConfigBuilder
import ru.torbetra.feed.integration.domain.search.FeedSearchFormInteractor
import ru.torbetra.feed.integration.domain.search.GeoPointConverter
import ru.torbetra.feed.integration.presentation.suggest.FeedSuggestOutput
import ru.torbetra.feed.integration.presentation.wizard.FeedSolutionWizardsRouter
import ru.torbetra.feed.integration.presentation.wizard.TrainSeatsAbVariantChecker
import ru.torbetra.feed.solution.contract.FeedSolutionInput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.extensions.toTravelDate
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.train.wizard.ui.main.order.payment.result.TrainWizardActivityMtpResult
import timber.log.Timber
import javax.inject.Inject

/**
 * The handlers change the plain fields below directly. The Rx calls do their work on the io
 * scheduler, and only the geo point lookup comes back to the main thread, where it opens the
 * suggest.
 */
internal class FeedSolutionViewModel @Inject constructor(
    initialSearchParams: FeedSearchParams,
    private val router: FeedSolutionRouter,
    private val wizardsRouter: FeedSolutionWizardsRouter,
    private val inputStream: MutableSharedFlow<FeedSolutionInput>,
    private val searchFormInteractor: FeedSearchFormInteractor,
    private val geoPointConverter: GeoPointConverter<GeoPoint>,
    private val promoCodeAnalytics: PromoCodeAnalytics,
    private val trainSeatsAbVariantChecker: TrainSeatsAbVariantChecker,
    private val mtpConfigMapper: MtpConfigBuilder,
) : ViewModel() {

    /**
     * FeedSearchParams is copied with copy, so it is a data class and finishWithResult compares it
     * by value. Setting the same dates again therefore still counts as unchanged.
     */
    private val initialSearchParams = initialSearchParams
    /**
     * The search the feed currently shows. Each FeedOutput and each startSearch replace it, and
     * every wizard and calendar opening reads it.
     */
    private var searchParams: FeedSearchParams = initialSearchParams
    private var searchId: SearchId? = null
    private var feedType: FeedType = initialSearchParams.feedTypeParams.initialFeedType

    /** The multi-transport offer on sale, its segment being bought, and that purchase's checkout settings. */
    private var mtpOffer: MtpOffer? = null
    /**
     * The train wizard's result takes the multi-transport path only while this id is non-null.
     */
    private var offerSegmentId: String? = null
    /**
     * Null when the chosen offer is not in its multi-transport offer's own list. It is passed to
     * the bus and train wizards and to avia checkout.
     */
    private var mtpConfig: MtpConfig? = null

    /**
     * Holds each Rx subscription started here, so onCleared can dispose of them.
     */
    private val disposables = CompositeDisposable()

    fun handleOutput(output: FeedSolutionOutput) {
        // Any FeedOutput updates the current search and its id before the branch below runs, so a
        // wizard opened in the same call already gets the new search.
        if (output is FeedSolutionOutput.FeedOutput) {
            searchParams = output.searchParams
            searchId = output.searchId
        }
        when (output) {
            is FeedSolutionOutput.OfferSelected -> {
                // Picking a single offer ends any multi-transport purchase, so later checkout or
                // train results are not routed to an old segment.
                forgetMtpPurchase()
                openOffer(output.offerWithVariant, output.warnings, output.searchId, output.payload)
            }
            is FeedSolutionOutput.AviaOfferBookingSelected -> wizardsRouter.toAviaWizard(
                searchParams = searchParams,
                offer = output.offer,
                offerVariant = output.variant,
                warnings = output.warnings,
                isBooking = true,
                searchId = output.searchId,
                offerWithVariant = TransportOfferWithSellableVariant.Avia(output.offer, output.variant),
            )
            is FeedSolutionOutput.MtpSegmentOfferSelected -> {
                val offer = output.mtpOffer
                // The segment's position is found by offer id. With segments [a, b, c] and b
                // chosen, segmentOrder is 1. An id not in the list, or a null mtpOffer, gives -1.
                val segmentOrder = offer?.offers?.indexOfFirst { it.id == output.offerWithVariant.offer.id } ?: -1
                mtpOffer = offer
                offerSegmentId = output.offerWithVariant.offer.id
                // Checkout settings exist only for a segment found in the list. With -1, mtpConfig
                // stays null while mtpOffer and offerSegmentId are still set.
                mtpConfig = offer?.takeIf { segmentOrder >= 0 }
                    ?.let { mtpConfigMapper.build(it, segmentOrder, it.isBuyLastSegmentOffer()) }
                // -1 is turned back into null here, so a wizard gets either a valid position or
                // none. Segment purchases pass no payload.
                openOffer(output.offerWithVariant, output.warnings, output.searchId, null, offer?.id, segmentOrder.takeIf { it >= 0 })
            }
            is FeedSolutionOutput.CreateStory -> router.createStory(output.hotelGeoId, output.sourcePage)
            FeedSolutionOutput.ShowHotelFeedIxreNia -> router.showHotelFeedIxreNia()
            is FeedSolutionOutput.OpenRouteOnMap -> router.handleShowRouteOnMapOutput(output)
            FeedSolutionOutput.OpenFavourites -> router.openFavourites()
            is FeedSolutionOutput.OpenTrainRoute -> router.showTrainRoute(output.offer, output.searchParams, output.searchId)
            is FeedSolutionOutput.PromosShown -> promoCodeAnalytics.promoCodeWidgetShown(
                page = PromoCodeScreenConfig.Screen.HOTELS_OFFERS,
                product = output.feedType.toPromoCodeProduct(),
            )
            is FeedSolutionOutput.OpenPromos -> router.openPromos(output.feedType)
            is FeedSolutionOutput.OpenUrl -> router.openUrl(output.url)
            is FeedSolutionOutput.OpenDeeplink -> router.openDeeplink(output.deeplink)
            is FeedSolutionOutput.ChooseAnotherDate -> {
                feedType = output.feedType
                // The calendar gets the output's own search with its payload attached, not the
                // stored searchParams.
                router.showCalendar(output.searchParams.copy(payload = output.payload), output.feedType, emptySet(), null)
            }
            is FeedSolutionOutput.ChangeDeparturePoint -> {
                feedType = output.feedType
                // The cached geo points are read on io and the suggest opens on the main thread
                // with them. On failure the error is only logged and the suggest does not open.
                disposables.add(
                    searchFormInteractor.getCachedGeoPoints()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ router.showSuggest(output.feedType, it) }, Timber::e),
                )
            }
            is FeedSolutionOutput.FeedChanged -> {
                feedType = output.feedType
                // The new feed type is saved in the background. Nothing waits for the save, and
                // errors are only logged.
                disposables.add(searchFormInteractor.setFeedType(output.feedType).subscribeOn(Schedulers.io()).subscribe({}, Timber::e))
            }
        }
    }

    /** A date chosen in the calendar: the search form keeps it and the feed searches again. */
    fun handleCalendarOutput(output: CalendarOutput) {
        // When the router returns null, the method stops here: no dates are saved and no search
        // starts.
        val result = router.handleCalendarOutput(output, searchParams) ?: return
        // Saving the dates to the search form runs in the background and does not hold back the
        // new search below.
        disposables.add(
            searchFormInteractor.setDates(result.date.toTravelDate(), result.returnDate?.toTravelDate())
                .subscribeOn(Schedulers.io()).subscribe({}, Timber::e),
        )
        // Only the dates change and the rest of the current search stays. A null returnDate clears
        // the return date.
        startSearch(searchParams.copy(date = result.date, returnDate = result.returnDate))
    }

    /** A departure point chosen in the suggest: the search form keeps it and the feed searches from there. */
    fun handleSuggestOutput(output: FeedSuggestOutput) {
        disposables.add(searchFormInteractor.setGeoPoint(output.from).subscribeOn(Schedulers.io()).subscribe({}, Timber::e))
        // The search form keeps the raw suggest point, while the converted point becomes the new
        // search's origin.
        startSearch(searchParams.copy(from = geoPointConverter.convert(output.from)))
    }

    fun handleCheckoutResult(result: CheckoutSolutionResult?) {
        // The kept segment id and multi-transport offer go along with the result. Both are null
        // after a single offer was picked or after a back press.
        router.handleCheckoutResult(result, offerSegmentId, mtpOffer)
    }

    /** Leaving the feed drops the purchase that was going on. */
    fun onBackPressed() {
        forgetMtpPurchase()
    }

    /** A wizard's result: its checkout, a new search, the support screen, or the next segment of a multi-transport offer. */
    fun onWizardResult(requestCode: Int, data: Intent?) {
        // Request codes not listed here are ignored.
        when (requestCode) {
            FeedSolutionWizardsRouter.REQ_CODE_AVIA_WIZARD_RESULT ->
                when (val result = data?.getSerializableExtra(AviaWizardActivity.RESULT) as? AviaWizardResult) {
                    is AviaWizardResult.ShowCheckout ->
                        router.openCheckout(result.offerPackId, Product.Transport.Avia, result.userWaySearchId, mtpConfig)
                    // Support ends the feed with a result that also tells whether the search
                    // changed.
                    AviaWizardResult.ShowSupport -> finishWithResult(FeedSolutionResult.ShowSupport)
                    // ShowOthers, a missing extra and a result of another type all do nothing.
                    AviaWizardResult.ShowOthers, null -> Unit
                }
            FeedSolutionWizardsRouter.REQ_CODE_TRAIN_WIZARD_RESULT -> {
                // The branches below are checked in order: an mtp event with a segment on sale
                // comes first, then support, then a new search.
                val mtpResult = data?.getSerializableExtra(EXTRA_TRAIN_MTP_EVENT) as? TrainWizardActivityMtpResult
                val segmentId = offerSegmentId
                when {
                    // Without a segment on sale, an mtp event is ignored and the checks fall
                    // through to support and new search.
                    mtpResult != null && segmentId != null -> router.handleMtpTrainWizardResult(mtpResult, segmentId, mtpOffer)
                    data?.getBooleanExtra(EXTRA_TRAIN_SUPPORT, false) == true -> finishWithResult(FeedSolutionResult.ShowSupport)
                    // Only the presence of this extra matters; its value is not read, and the
                    // wizards router finishes without a result.
                    data?.getStringExtra(EXTRA_TRAIN_NEW_SEARCH) != null -> wizardsRouter.finish()
                }
            }
            FeedSolutionWizardsRouter.REQ_CODE_BUS_WIZARD_RESULT -> {
                // getParcelableExtra without a class argument is deprecated on newer Android, so
                // the warning is suppressed here.
                @Suppress("DEPRECATION")
                val result = data?.getParcelableExtra<BusWizardResult>(BusWizardResult.EXTRA)
                // Only a checkout result is forwarded, with the same segment context as
                // handleCheckoutResult. Any other bus result is ignored.
                if (result is BusWizardResult.CheckoutResult) router.handleCheckoutResult(result.checkoutResult, offerSegmentId, mtpOffer)
            }
        }
    }

    override fun onCleared() {
        // Disposing of the pending subscriptions stops results from arriving after the view model
        // is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * The single-offer call leaves mtpOfferId and segmentOrder null. Only the segment call fills
     * them.
     */
    private fun openOffer(
        offerWithVariant: TransportOfferWithSellableVariant<*, *>,
        warnings: Set<Warning>,
        searchId: SearchId,
        payload: Map<String, String>?,
        mtpOfferId: String? = null,
        segmentOrder: Int? = null,
    ) {
        // Avia and bus fall back to the cheapest sellable variant when none was chosen, while the
        // train wizard gets the chosen variant even when it is null. The avia wizard gets no
        // mtpConfig here; it reaches avia checkout later, in onWizardResult.
        when (offerWithVariant) {
            is TransportOfferWithSellableVariant.Avia -> wizardsRouter.toAviaWizard(
                searchParams = searchParams,
                offer = offerWithVariant.offer,
                offerVariant = offerWithVariant.offerVariant ?: offerWithVariant.offer.cheapestSellableVariant,
                warnings = warnings,
                isBooking = false,
                searchId = searchId,
                offerWithVariant = offerWithVariant,
                mtpOfferId = mtpOfferId,
                segmentOrder = segmentOrder,
                payload = payload,
            )
            is TransportOfferWithSellableVariant.Bus -> wizardsRouter.toBusWizard(
                searchParams = searchParams,
                offer = offerWithVariant.offer,
                offerVariant = offerWithVariant.offerVariant ?: offerWithVariant.offer.cheapestSellableVariant,
                searchId = searchId,
                mtpConfig = mtpConfig,
                mtpOfferId = mtpOfferId,
                segmentOrder = segmentOrder,
            )
            is TransportOfferWithSellableVariant.Train ->
                // the new seat choice is tried only for a single purchase whose A/B campaign turns it on
                if (mtpOfferId == null && trainSeatsAbVariantChecker.isNewSeatsAvailable(offerWithVariant) == true) {
                    wizardsRouter.toTrainSeats(offerWithVariant.offer, searchParams, searchId)
                } else {
                    // Multi-transport segments come here, and so do offers for which the checker
                    // answers false or null.
                    wizardsRouter.toTrainWizard(
                        searchParams = searchParams,
                        offer = offerWithVariant.offer,
                        offerVariant = offerWithVariant.offerVariant,
                        searchId = searchId,
                        mtpOfferId = mtpOfferId,
                        mtpConfig = mtpConfig,
                        segmentOrder = segmentOrder,
                    )
                }
        }
    }

    private fun startSearch(params: FeedSearchParams) {
        // searchParams is updated before the emit, so any result handled next already compares
        // against the new search.
        searchParams = params
        // The emit is launched in viewModelScope, so a suspending emit never blocks the caller,
        // and it is cancelled together with the view model.
        viewModelScope.launch { inputStream.emit(FeedSolutionInput.StartSearch(params)) }
    }

    private fun finishWithResult(result: FeedSolutionResult) {
        // The result is true, for example, after a new date was picked, and false when the same
        // dates were set again.
        wizardsRouter.finishWithResult(result, isSearchParamsChanged = searchParams != initialSearchParams)
    }

    /**
     * Clears all three fields together, so no segment context is left half set.
     */
    private fun forgetMtpPurchase() {
        mtpOffer = null
        offerSegmentId = null
        mtpConfig = null
    }

    /**
     * Covers the five feed types. COMMON maps to the all-products promo product.
     */
    private fun FeedType.toPromoCodeProduct() = when (this) {
        FeedType.AVIA -> PromoCodeScreenConfig.Product.AVIA
        FeedType.TRAIN -> PromoCodeScreenConfig.Product.TRAIN
        FeedType.BUS -> PromoCodeScreenConfig.Product.BUS
        FeedType.HOTELS -> PromoCodeScreenConfig.Product.HOTEL
        FeedType.COMMON -> PromoCodeScreenConfig.Product.ALL
    }

    private companion object {
        /** The extras that the train wizard's result carries (TabContainerFragment, PaymentResultFragment). */
        const val EXTRA_TRAIN_MTP_EVENT = "mtp_event"
        const val EXTRA_TRAIN_SUPPORT = "support"
        const val EXTRA_TRAIN_NEW_SEARCH = "new_search_behavior"
    }
}
