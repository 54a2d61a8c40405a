/*
 * Runs the offer details screen as an MVI feature. It starts in Loading, loads the offer for a
 * cart item from the repository, and reduces the state to Loaded or Error. Later intents read the
 * loaded offer to find fare conditions, badges, rate parameters or the hotel address. They report
 * analytics and send one-off events that the UI turns into popups, a map or a copy confirmation.
 * Every intent runs inside intent { }, where reduce replaces the state and state reads the current
 * one. Intents that find no matching loaded data end without effect.
 */
package ru.torbetra.checkout.ui.feature.offer_details

import ru.torbetra.checkout.core.domain.models.cart.CartItemId
import javax.inject.Inject

import ru.torbetra.checkout.analytics.feature.offer_details.OfferDetailsFeatureAnalytics
import ru.torbetra.checkout.core.domain.models.base.Badge
import ru.torbetra.checkout.core.domain.models.base.DetailedInfo
import ru.torbetra.checkout.core.domain.models.offer.OfferDetails
import ru.torbetra.checkout.core.domain.models.offer.accommodation.RateInfoParameter
import ru.torbetra.checkout.core.domain.models.offer.transport.UserRoute
import ru.torbetra.checkout.core.domain.models.offer.transport.fare_info.FareInfo
import ru.torbetra.checkout.core.domain.repo.OfferDetailsRepo
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureEvent.OnAccommodationAddressCopied
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureEvent.OnDetailedInfoClicked
import ru.torbetra.checkout.ui.feature.offer_details.OfferDetailsFeatureEvent.OnShowHotelOnMap
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureIntents
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.ClipboardProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

/**
 * Screen-scoped and created by injection; it begins in Loading and runs on the main dispatcher
 * from the provider.
 */
@ScreenScope
internal class OfferDetailsFeature @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    private val config: OfferDetailsFeatureConfig,
    private val repo: OfferDetailsRepo,
    private val stateReducer: OfferDetailsFeatureStateReducer,
    private val analytics: OfferDetailsFeatureAnalytics,
    private val clipboardProvider: ClipboardProvider,
) : MviFeature<OfferDetailsFeatureState, OfferDetailsFeatureEvent>(
    OfferDetailsFeatureState.Loading,
    dispatchersProvider.main,
), OfferDetailsFeatureIntents {

    override fun handleCartItemChanged(cartItemId: CartItemId) = intent {
        // Here Left carries the loaded offer details and Right carries the error.
        when (val result = repo.get(cartItemId)) {
            is Either.Left -> {
                val offerDetails = result.value
                reduce { OfferDetailsFeatureState.Loaded(config.isExpandedByDefault, offerDetails) }
                // The state is read back after reduce, so the badge event sees the new Loaded
                // state. It fires only when the config expands the details by default.
                state.loaded?.trySendOfferLabelsShownEvent()
            }

            is Either.Right -> {
                val error = result.value
                reduce { OfferDetailsFeatureState.Error(error) }
            }
        }
    }

    override fun onOfferRouteConditionClicked(routeHash: UserRoute.Hash, analyticsName: String) = intent {
        // The route is found by hash, then the condition by its analytic name. If the route, its
        // fare info or the condition is missing, nothing is reported. The click is reported even
        // when the condition has no popup.
        state.findFareInfo(routeHash = routeHash)
            ?.conditions
            ?.firstOrNull { condition -> condition.analyticName == analyticsName }
            ?.let { condition ->
                analytics.onOfferRouteConditionClicked(name = analyticsName)
                condition.popupDetailedInfo
                    ?.let { popup ->
                        val event = OnDetailedInfoClicked.Default(popup)
                        sendEvent(event)
                    }
            }
    }

    override fun onExpandCollapseOfferDetailsClicked() = intent {
        // The reducer flips the expanded flag, and the analytics call reads the state after the
        // flip, so newIsExpanded is the value just set. Expanding also reports the badges again,
        // while collapsing does not.
        reduce(stateReducer::changeExpandedState)

        state.loaded?.let { loadedState ->
            analytics.onExpandCollapseClicked(isExpanded = loadedState.isExpanded)
            loadedState.trySendOfferLabelsShownEvent()
        }
    }

    override fun onOfferRouteBadgeClicked(blockIndex: Int, labelIndex: Int) = intent {
        // For transport offers, blockIndex picks the route and labelIndex picks its fare badge.
        // For hotels only labelIndex is used. Out-of-range indices give null and end the intent.
        state.findBadge(blockIndex, labelIndex)?.let { badge ->
            analytics.onOfferBadgeClicked(badgeType = badge.type)
            badge.detailedInfo?.let { detailedInfo ->
                val event = OnDetailedInfoClicked.Default(detailedInfo = detailedInfo)
                sendEvent(event)
            }
        }
    }

    /**
     * Each missing link in the chain ends the intent with no analytics.
     */
    override fun onAccommodationInfoParameterClicked(index: Int) = intent {
        val offerDetails = state.loaded?.offerDetails ?: return@intent
        val accommodation = (offerDetails as? OfferDetails.Hotels)?.accommodation ?: return@intent
        val rateInfo = accommodation.rateInfo ?: return@intent
        val rateInfoParameters = rateInfo.parameters ?: return@intent
        val parameter = rateInfoParameters.getOrNull(index) ?: return@intent
        // Reported once the parameter exists, even if it has no info to show.
        analytics.onRateInfoParameterClicked(type = parameter.type)

        val info = parameter.info ?: return@intent
        val event = when (info) {
            is RateInfoParameter.Info.Table -> OnDetailedInfoClicked.Table(table = info)
            is RateInfoParameter.Info.Text -> {
                // Text paragraphs are wrapped into the default popup with an empty name.
                val detailedInfo = DetailedInfo(title = "", paragraphs = info.paragraphs)
                OnDetailedInfoClicked.Default(detailedInfo = detailedInfo)
            }
        }

        sendEvent(event)
    }

    override fun onAccommodationAddressClicked() = intent {
        // Reported before the state check, so the click counts even when no hotel offer is loaded.
        analytics.onAccommodationAddressClicked()
        val accommodation = state.loaded
            ?.offerDetails
            ?.let { it as? OfferDetails.Hotels }
            ?.accommodation
            ?: return@intent

        val geoInfo = accommodation.geoInfo
        val centerName = geoInfo.humanName
        val event = OnShowHotelOnMap(centerName, accommodation.address)
        sendEvent(event)
    }

    override fun onAccommodationAddressLongClicked() = intent {
        analytics.onAccommodationAddressLongClicked()
        val accommodation = state.loaded
            ?.offerDetails
            ?.let { it as? OfferDetails.Hotels }
            ?.accommodation
            ?: return@intent

        // Without an address nothing is copied and no event is sent.
        val address = accommodation.address ?: return@intent
        clipboardProvider.copyToClipboard(label = CLIPBOARD_LABEL_HOTEL_ADDRESS, text = address)

        val event = OnAccommodationAddressCopied(accommodationAddress = address)
        sendEvent(event)
    }

    private fun OfferDetailsFeatureState.findBadge(blockIndex: Int, labelIndex: Int): Badge? = loaded
        ?.offerDetails
        ?.let { offerDetails ->
            when (offerDetails) {
                is OfferDetails.Transport -> {
                    offerDetails.transportOffer.userRoutes
                        .getOrNull(blockIndex)
                        ?.fareInfo
                        ?.badges
                        ?.getOrNull(labelIndex)
                }

                is OfferDetails.Hotels -> offerDetails.accommodation.badges.getOrNull(index = labelIndex)
            }
        }

    private fun OfferDetailsFeatureState.findFareInfo(routeHash: UserRoute.Hash): FareInfo? = loaded
        ?.offerDetails
        ?.let { it as? OfferDetails.Transport }
        ?.transportOffer
        ?.userRoutes
        ?.firstOrNull { userRoute -> userRoute.hash == routeHash }
        ?.fareInfo

    // Reports the badge types of all routes, only while the details are expanded
    private fun OfferDetailsFeatureState.Loaded.trySendOfferLabelsShownEvent(): Unit? {
        if (isExpanded.not()) {
            return null
        }

        val badgeTypes = offerDetails
            ?.let { it as? OfferDetails.Transport }
            ?.transportOffer
            ?.userRoutes
            ?.flatMap { it.fareInfo.badges }
            ?.map { it.type }
            ?.toNonEmptyListOrNull()
            ?: return null

        analytics.onOfferRouteBadgesShowed(badgeTypes = badgeTypes)
        return Unit
    }

    private companion object {
        /**
         * Label passed with the copied hotel address to the clipboard provider.
         */
        const val CLIPBOARD_LABEL_HOTEL_ADDRESS = "hotel_address"
    }
}
