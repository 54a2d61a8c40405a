/*
 * Implements the router by holding the currently attached FragmentActivity and starting each
 * wizard from it. Each wizard method first stores the search params in the older model through
 * saveFeedSearchParams. It then maps feed models into the wizard's own arguments and a user-way
 * search request, and starts the wizard with startActivityForResult under its request code. The
 * seat picker is launched instead through an ActivityResultLauncher registered at attach time. Its
 * result is handled here by closing the screen or returning an order to the caller. Methods that
 * use the activity return early when none is attached.
 */
package ru.torbetra.feed.integration.presentation.wizard

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import ru.torbetra.avia.wizard.screens.AviaWizardActivity
import ru.torbetra.bus.wizard.BusWizardRouter
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.core.ext.JsonExt
import ru.torbetra.core.ext.saveFeedSearchParams
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOfferWithSellableVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.integration.contract.FeedSolutionResult
import ru.torbetra.feed.integration.domain.mappers.AviaWizardParamsMapper
import ru.torbetra.feed.integration.domain.mappers.BusWizardParamsMapper
import ru.torbetra.feed.integration.domain.mappers.FeedSolutionSearchParamsMapper
import ru.torbetra.feed.integration.domain.mappers.FeedSolutionUserWaySearchRequestMapper
import ru.torbetra.feed.integration.domain.mappers.TrainWizardParamsMapper
import ru.torbetra.feed.integration.presentation.converter.toAviaTariffInputModel
import ru.torbetra.feed.integration.presentation.wizard.FeedSolutionWizardsRouter.Companion.REQ_CODE_AVIA_WIZARD_RESULT
import ru.torbetra.feed.integration.presentation.wizard.FeedSolutionWizardsRouter.Companion.REQ_CODE_BUS_WIZARD_RESULT
import ru.torbetra.feed.integration.presentation.wizard.FeedSolutionWizardsRouter.Companion.REQ_CODE_TRAIN_WIZARD_RESULT
import ru.torbetra.feed.solution.FeedSolutionContainerFragment
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.extensions.getTrainVoyagers
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.train.seats.contract.TrainSeatsActivityResult
import ru.torbetra.train.seats.contract.TrainSeatsActivityResultContract
import ru.torbetra.train.seats.solution.Passenger
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig
import ru.torbetra.train.wizard.TrainWizardActivity

/**
 * The injected mappers turn feed search params and offers into the argument types that each wizard
 * expects.
 */
internal class FeedSolutionWizardsRouterImpl @Inject constructor(
    private val aviaWizardParamsMapper: AviaWizardParamsMapper,
    private val busWizardParamsMapper: BusWizardParamsMapper,
    private val trainWizardParamsMapper: TrainWizardParamsMapper,
    private val userWaySearchRequestMapper: FeedSolutionUserWaySearchRequestMapper,
    private val feedSearchParamsMapper: FeedSolutionSearchParamsMapper,
) : FeedSolutionWizardsRouter {

    /**
     * Null until attachActivity runs and again after detachActivity; every method that opens or
     * closes a screen reads it.
     */
    private var activity: FragmentActivity? = null

    /**
     * Set in attachActivity and cleared in detachActivity; toTrainSeats depends on this field
     * rather than on activity.
     */
    private var trainSeatsActivityResultLauncher: ActivityResultLauncher<TrainSeatsSolutionConfig>? = null

    override fun attachActivity(activity: FragmentActivity) {
        this.activity = activity
        // registerForActivityResult throws if the activity has already reached STARTED, so attach
        // must happen early, such as in onCreate. Seat results then go to
        // handleTrainSeatsActivityResult.
        this.trainSeatsActivityResultLauncher = activity?.registerForActivityResult(
            TrainSeatsActivityResultContract,
            ::handleTrainSeatsActivityResult,
        )
    }

    override fun detachActivity() {
        activity = null
        trainSeatsActivityResultLauncher = null
    }

    /** Открывает мастер покупки авиабилетов. */
    override fun toAviaWizard(
        searchParams: FeedSearchParams,
        offer: AviaOffer,
        offerVariant: AviaOfferVariant,
        warnings: Set<Warning>,
        isBooking: Boolean,
        searchId: SearchId,
        offerWithVariant: TransportOfferWithSellableVariant.Avia,
        mtpOfferId: String?,
        segmentOrder: Int?,
        payload: Map<String, String>?,
    ) {
        // The field is copied into a local so the rest of the method works with a non-null value
        // even though the field is a mutable var.
        val activity = activity ?: return

        // The search params are stored in the older model before the wizard starts, and all three
        // wizard methods do this in the same order.
        saveFeedSearchParams(
            activity,
            feedSearchParamsMapper.mapToOldSearchParams(searchParams),
        )

        // The lambda maps any variant with the same search params, offer and warnings as the main
        // ticket below, so every tariff in the representation matches that ticket.
        val selectedTariffRepresentation = offerWithVariant.toAviaTariffInputModel(isBooking) { variant ->
            aviaWizardParamsMapper.mapToSearchedTicket(searchParams, offer, variant, warnings)
        }

        val searchParameters = aviaWizardParamsMapper.mapToSearchParameters(searchParams)
        // The main ticket is built from the offerVariant argument. The user-way request carries
        // searchId, the optional mtp offer id, the segment order and the payload.
        val startIntent = AviaWizardActivity.createWizardIntent(
            activity,
            aviaWizardParamsMapper.mapToSearchedTicket(searchParams, offer, offerVariant, warnings),
            searchParameters,
            isBooking,
            userWaySearchRequestMapper.map(searchParams, searchId, mtpOfferId, segmentOrder, payload),
            selectedTariffRepresentation,
        )

        // The wizard result comes back to the host activity under request code 0.
        activity.startActivityForResult(startIntent, REQ_CODE_AVIA_WIZARD_RESULT)
    }

    /**
     * Собирает конфигурацию выбора мест из оффера и параметров поиска
     * и открывает модуль выбора мест.
     */
    override fun toTrainSeats(
        offer: SellableTrainOffer,
        searchParams: FeedSearchParams,
        searchId: SearchId,
    ) {
        // Passengers come from getTrainVoyagers over the search voyagers, keeping only type and
        // age. The request is mapped without an mtp item id or segment order.
        val config = TrainSeatsSolutionConfig(
            /* routeId = */ offer.id,
            /* passengers = */ searchParams.voyagers.getTrainVoyagers()
                .map { Passenger(type = it.type, age = it.age) }
                .toNonEmptyList(),
            /* request = */ userWaySearchRequestMapper.map(
                params = searchParams,
                searchId = searchId,
                mtpOfferId = null,
                segmentOrder = null,
            )
        )
        // If attachActivity was never called, the launcher is null and nothing opens; otherwise
        // the result returns through handleTrainSeatsActivityResult.
        trainSeatsActivityResultLauncher?.launch(/* input = */ config)
    }

    /** Открывает мастер покупки ЖД-билетов. */
    override fun toTrainWizard(
        searchParams: FeedSearchParams,
        offer: SellableTrainOffer,
        offerVariant: SellableTrainOfferVariant?,
        searchId: SearchId,
        mtpOfferId: String?,
        mtpConfig: MtpConfig?,
        segmentOrder: Int?,
    ) {
        // With no activity attached, nothing is saved to preferences and no wizard starts.
        val activity = activity ?: return

        saveFeedSearchParams(
            activity,
            feedSearchParamsMapper.mapToOldSearchParams(searchParams),
        )

        // The schedule data reaches the wizard as Gson JSON stored under "pref_response" in
        // TrainWizardActivity's preferences, not as an intent extra.
        val sharedPreferencesEditor = TrainWizardActivity.getWizardPreferences(activity).edit()
            .putString(
                "pref_response",
                JsonExt.GSON.toJson(trainWizardParamsMapper.mapToScheduleInvokeResult(searchParams, offer))
            )

        // Only offers with changes get "pref_change_item"; for a direct offer this call does not
        // write that key.
        if (!offer.isDirect()) {
            sharedPreferencesEditor.putString(
                "pref_change_item",
                JsonExt.GSON.toJson(trainWizardParamsMapper.mapToChangeItem(offer))
            )
        }

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so both values can be read when the wizard starts below.
        sharedPreferencesEditor.apply()

        // The screen arguments are built from offerVariant, which may be null here, and the search
        // id's value is passed alongside the request.
        val startIntent = TrainWizardActivity.getStartIntent(
            activity,
            trainWizardParamsMapper.mapToScreenArguments(searchParams, offer, offerVariant),
            userWaySearchRequestMapper.map(searchParams, searchId, mtpOfferId, segmentOrder),
            mtpConfig,
            searchId.value,
            null
        )

        // The wizard result comes back to the host activity under request code 1.
        activity.startActivityForResult(startIntent, REQ_CODE_TRAIN_WIZARD_RESULT)
    }

    /** Открываем мастер покупки автобусных билетов. */
    override fun toBusWizard(
        searchParams: FeedSearchParams,
        offer: BusOffer,
        offerVariant: BusOfferVariant,
        searchId: SearchId,
        mtpConfig: MtpConfig?,
        mtpOfferId: String?,
        segmentOrder: Int?,
    ) {
        val activity = activity ?: return

        saveFeedSearchParams(
            activity,
            feedSearchParamsMapper.mapToOldSearchParams(searchParams),
        )

        // The user-way request serves as the bus wizard's payment request, and mtpConfig is passed
        // on as given.
        val paymentRequest = userWaySearchRequestMapper.map(searchParams, searchId, mtpOfferId, segmentOrder)
        val startIntent = BusWizardRouter.getRouteDetailStartIntent(
            activity,
            busWizardParamsMapper.map(searchParams, offer, offerVariant),
            paymentRequest,
            mtpConfig
        )

        // The wizard result comes back to the host activity under request code 2.
        activity.startActivityForResult(startIntent, REQ_CODE_BUS_WIZARD_RESULT)
    }

    /**
     * ToNewSearch closes the screen without a result. ToTrainOrderDetails returns ShowTrainOrder
     * with its order hash and reports the search params as unchanged.
     */
    private fun handleTrainSeatsActivityResult(activityResult: TrainSeatsActivityResult?) {
        when (activityResult) {
            // the seat choice was left without a result
            null -> Unit
            TrainSeatsActivityResult.ToNewSearch -> finish()
            is TrainSeatsActivityResult.ToTrainOrderDetails -> finishWithResult(
                result = FeedSolutionResult.ShowTrainOrder(activityResult.orderHash),
                isSearchParamsChanged = false
            )
        }
    }

    override fun finish() {
        // With no activity attached, the safe call makes this do nothing.
        activity?.finish()
    }

    override fun finishWithResult(
        result: FeedSolutionResult,
        isSearchParamsChanged: Boolean,
    ) {
        val currentActivity = activity ?: return
        // first throws NoSuchElementException if no FeedSolutionContainerFragment is among the
        // activity's fragments.
        val containerResultFragment = currentActivity.supportFragmentManager.fragments
            .first { fragment -> fragment is FeedSolutionContainerFragment }
        // If one nested screen is open in the container, the count is 1 and canBack is true. The
        // call then does nothing: no result is set and the activity stays open.
        val canBack = containerResultFragment.childFragmentManager.backStackEntryCount > 0
        if (!canBack) {
            // Only with an empty child back stack is the result packed into an intent, set with
            // RESULT_OK, and the activity finished.
            val resultIntent = FeedSolutionResult.createIntent(result, isSearchParamsChanged)
            currentActivity.setResult(RESULT_OK, resultIntent)
            currentActivity.finish()
        }
    }
}
