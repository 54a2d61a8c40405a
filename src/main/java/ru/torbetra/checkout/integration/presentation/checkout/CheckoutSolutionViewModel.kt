/*
 * Sits between the checkout solution and the app's navigation, turning checkout, server-driven UI
 * and wallet outputs into router calls or new checkout inputs. Checkout outputs arrive through
 * handleOutput, called by its owner, while BDUI and wallet outputs are collected by the view model
 * itself from construction onwards. Results that must go back into checkout, such as edited
 * voyagers and wallet events, are emitted into the injected inputStream, which checkout shares.
 * All work runs in viewModelScope, so collection and pending emits stop when the view model is
 * cleared.
 */
package ru.torbetra.checkout.integration.presentation.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.integration.contract.CheckoutSolutionResult
import ru.torbetra.checkout.integration.contract.voyagers.CheckoutVoyagersResult
import ru.torbetra.checkout.integration.domain.mappers.CheckoutIxreNiaCampaignMapper
import ru.torbetra.checkout.integration.domain.mappers.CheckoutVoyagersMapper
import ru.torbetra.checkout.integration.domain.mappers.PromoCodeScreenConfigMapper
import ru.torbetra.checkout.solution.CheckoutSolutionInput
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.wallet.solution.WalletSolutionIO
import ru.torbetra.wallet.solution.WalletSolutionOutput

@ScreenScope
internal class CheckoutSolutionViewModel @Inject constructor(
    private val router: CheckoutSolutionRouter,
    private val inputStream: MutableSharedFlow<CheckoutSolutionInput>,
    private val voyagersMapper: CheckoutVoyagersMapper,
    private val ixreNiaCampaignMapper: CheckoutIxreNiaCampaignMapper,
    private val bduiSolutionIO: BduiSolutionIO,
    private val promoCodeScreenConfigMapper: PromoCodeScreenConfigMapper,
    private val promoCodeAnalytics: PromoCodeAnalytics,
    private val walletSolutionIO: WalletSolutionIO,
    ): ViewModel() {

    init {
        // The two collectors run as separate coroutines, so a slow BDUI handler never delays
        // wallet events, and no ordering holds between the two streams.
        viewModelScope.launch {
            bduiSolutionIO.outputFlow.collect {
                handleBduiSolutionOutput(it)
            }
        }
        viewModelScope.launch {
            walletSolutionIO.outputFlow.collect {
                handleWalletSolutionOutput(it)
            }
        }
    }

    /**
     * The result type is Unit? because the promo branch yields null when the screen has no
     * mapping; the when is exhaustive, so a new output subtype fails compilation until handled
     * here.
     */
    fun handleOutput(output: CheckoutSolutionOutput): Unit? = when (output) {
        is CheckoutSolutionOutput.OnLoginRequested -> router.openTutuId()
        is CheckoutSolutionOutput.OnVoyagerDataRequested -> onVoyagerDataRequested(output)
        is CheckoutSolutionOutput.OnShareTrip -> router.shareTrip(output)
        is CheckoutSolutionOutput.OnManageOrder -> onManageOrder(output.order)
        is CheckoutSolutionOutput.OnRequestOrderFeedback -> onRequestOrderFeedback(output)
        is CheckoutSolutionOutput.OnSearchTickets -> router.closeCheckout(CheckoutSolutionResult.StartNewSearch)
        is CheckoutSolutionOutput.OnShowHotelOnMap -> router.showHotelOnMap(output)
        is CheckoutSolutionOutput.OnCallPhone -> router.callPhone(output.phoneNumber)
        is CheckoutSolutionOutput.OnOpenBank -> router.openBankLink(output.deeplink)
        is CheckoutSolutionOutput.OnOpenUrl -> router.openUrl(output.url)
        is CheckoutSolutionOutput.OnClose -> onClose(output.fromScreen)
        is CheckoutSolutionOutput.OnOpenPromos -> router.openPromos(output)
        is CheckoutSolutionOutput.OnPromosShown -> {
            // No analytics event when the source screen has no promo screen mapping
            promoCodeScreenConfigMapper.mapScreen(output.sourceScreen)?.let { screenSource ->
                promoCodeAnalytics.promoCodeWidgetShown(
                    screenSource,
                    promoCodeScreenConfigMapper.mapProduct(output.sourceProduct)
                )
            }
        }
        // PRIMARY and SECONDARY are matched by equality, so each constant is routed to a different
        // close result instead of one branch for the whole type.
        CheckoutSolutionOutput.OnMtpActionClicked.PRIMARY -> router.closeCheckout(CheckoutSolutionResult.HasBoughtMtpSegmentOffer)
        CheckoutSolutionOutput.OnMtpActionClicked.SECONDARY -> router.closeCheckout(CheckoutSolutionResult.BuyNextMtpSegmentOffer)
    }

    /**
     * A null result, for example when the voyagers screen is left without saving, gives
     * Result.success(null) and emits nothing. Only mapper exceptions are captured, because the
     * emit itself runs later in a launched coroutine.
     */
    fun handleVoyagerDataResult(result: CheckoutVoyagersResult?): Result<Unit?> = kotlin.runCatching {
        result?.let { voyagersMapper.mapResultToInput(it) }?.let { emitSolutionInput(it) }
    }

    private fun onVoyagerDataRequested(output: CheckoutSolutionOutput.OnVoyagerDataRequested) {
        val config = voyagersMapper.mapOutputToConfig(output)
        router.openVoyagers(config)
    }

    /**
     * A combo order has no management screen here, so the request produces no navigation.
     */
    private fun onManageOrder(output: Order) = when (output) {
        is Order.Combo -> Unit
        is Order.Hotel -> router.openHotelsOrder(output)
        is Order.Transport -> router.openTransportOrder(output)
    }

    private fun handleBduiSolutionOutput(output: BduiSolutionOutput) {
        when (output) {
            is BduiSolutionOutput.OpenExternalLink -> router.openExternalLink(output.link)
            is BduiSolutionOutput.OpenInternalLink -> router.openInternalLink(output.link, output.deepLinkParams)
            // These outputs are received but produce no action on this screen.
            BduiSolutionOutput.BduiError,
            BduiSolutionOutput.BduiEmpty,
            is BduiSolutionOutput.OpenSuggest,
            is BduiSolutionOutput.OnScroll,
            is BduiSolutionOutput.ReloadBlackBox,
            is BduiSolutionOutput.OpenBduiArea -> Unit
        }
    }

    private fun onRequestOrderFeedback(output: CheckoutSolutionOutput.OnRequestOrderFeedback) {
        // When the mapper gives null for this order and purchase flow, no feedback screen is
        // opened.
        val config = ixreNiaCampaignMapper.map(output.order, output.purchaseFlow) ?: return
        router.openIxreNia(config)
    }

    /**
     * Closing from the confirm, cart, payment or voyagers screens returns no result, while the two
     * payment outcome screens each return their own feed-offers result.
     */
    private fun onClose(visibleSource: VisibleSource.Screen) = when(visibleSource) {
        VisibleSource.Screen.CONFIRM,
        VisibleSource.Screen.CART,
        VisibleSource.Screen.PAYMENT,
        VisibleSource.Screen.VOYAGERS -> router.closeCheckout()
        VisibleSource.Screen.PAYMENT_FAIL -> router.closeCheckout(CheckoutSolutionResult.ShowFeedOffers)
        VisibleSource.Screen.PAYMENT_SUCCESS -> router.closeCheckout(CheckoutSolutionResult.ShowFeedOffersAfterSuccess)
    }

    /**
     * Launching lets non-suspending callers emit; if inputStream suspends on a full buffer, only
     * this coroutine waits.
     */
    private fun emitSolutionInput(input: CheckoutSolutionInput) {
        viewModelScope.launch {
            inputStream.emit(input)
        }
    }

    /**
     * Emits happen directly inside the wallet collector, so while inputStream suspends, further
     * wallet outputs wait. The wallet FAIL outcome becomes checkout's ERROR.
     */
    private suspend fun handleWalletSolutionOutput(output: WalletSolutionOutput) = when (output) {
        is WalletSolutionOutput.OnClosed -> inputStream.emit(CheckoutSolutionInput.OnTutuWalletInput.OnClosed)
        is WalletSolutionOutput.OnWaitingStarted -> inputStream.emit(CheckoutSolutionInput.OnTutuWalletInput.OnPaymentWaitingStarted)
        WalletSolutionOutput.OnTopUpFinished.SUCCESS -> inputStream.emit(CheckoutSolutionInput.OnTutuWalletInput.OnTopUpFinished.SUCCESS)
        WalletSolutionOutput.OnTopUpFinished.FAIL -> inputStream.emit(CheckoutSolutionInput.OnTutuWalletInput.OnTopUpFinished.ERROR)
        is WalletSolutionOutput.OnOpenUrl -> router.openUrl(output.url.value)
        is WalletSolutionOutput.OnAuthCanceled -> inputStream.emit(CheckoutSolutionInput.OnTutuWalletInput.OnAuthCanceled)
    }
}
