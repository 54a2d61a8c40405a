/*
 * Runs the payment-method block of a checkout screen as an MVI feature that starts in Loading and
 * changes state only inside intent blocks. On initialize it loads methods from the payment
 * repository, filters the hint against the settings repository and reduces them through the
 * reducer. Analytics are sent after each reduce, because they read the resulting state. Wallet and
 * cashback clicks leave as one-off events, while login and order price changes from outside come
 * back in through refresh and the price reducer.
 */
package ru.torbetra.checkout.ui.feature.payment_method

import ru.torbetra.foundation.utils.leftOrNull
import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.checkout.analytics.feature.payment_methods.PaymentMethodsFeatureAnalytics
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethods
import ru.torbetra.checkout.core.domain.repo.PaymentRepo
import ru.torbetra.checkout.core.domain.repo.SettingsRepo
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.payment_method.state.PaymentMethodsState
import ru.torbetra.checkout.ui.feature.payment_method.state.reducer.PaymentMethodsStateReducer
import ru.torbetra.checkout.utils.mvi.MviFeature
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@ScreenScope
internal class PaymentMethodsFeature @Inject constructor(
    dispatchersProvider: DispatchersProvider,
    private val paymentRepo: PaymentRepo,
    private val settingsRepo: SettingsRepo,
    private val analytics: PaymentMethodsFeatureAnalytics,
    private val reducer: PaymentMethodsStateReducer
) : MviFeature<PaymentMethodsState, PaymentMethodsEvent>(
    PaymentMethodsState.Loading,
    dispatchersProvider.main
), PaymentMethodUiCallbacks {

    override fun onInitialize() {
        intent {
            // When leftOrNull yields null, PaymentMethods.default is reduced instead, so
            // initialization never stops at Loading.
            val loaded = paymentRepo.getPaymentMethods().leftOrNull ?: PaymentMethods.default
            // A non-permanent hint is shown only until the user has closed it once
            val hint = if (loaded.hint?.isPermanent == true) {
                loaded.hint
            } else {
                loaded.hint.takeIf {
                    // A null hint makes the predicate return false without a settings lookup, so
                    // the hint stays null.
                    !settingsRepo.isPaymentMethodHintWasClosed(it ?: return@takeIf false)
                }
            }
            reduce { reducer.reduceOfferPaymentMethods(loaded, hint) }
            // Analytics read the state after reduce, so they fire only when the reducer produced a
            // Loaded state.
            state.loaded?.let { loadedState ->
                analytics.sendPaymentMethodsShownEvent(loaded, loadedState.selectedPaymentMethod)
                when (val wallet = loadedState.tutuWalletInfo) {
                    is PaymentMethodsState.Loaded.TutuWalletInfo.CashbackSuggest -> if (wallet.value != null) {
                        analytics.sendTutuWalletSuggestShownEvent()
                    }
                    else -> Unit /** nothing to do **/
                }
                loadedState.hint?.let { analytics.sendHintShownEvent(it) }
            }
        }
    }

    override fun onPaymentMethodClicked(type: PaymentMethod.Type) {
        intent {
            reduce { reducer.reduceNewPaymentMethod(this, type) }
            state.loaded?.let {
                analytics.sendPaymentMethodClickEvent(
                    paymentMethodType = type,
                    paymentMethodIndex = it.paymentMethods.indexOfFirst { method ->
                        method.type == it.selectedPaymentMethod.type
                    }
                )
            }
        }
    }

    override fun onPaymentMethodHintCloseClicked() {
        intent {
            // Closing does nothing unless a loaded state with a hint exists.
            val loaded = state.loaded ?: return@intent
            val hint = loaded.hint ?: return@intent
            analytics.sendHintClosedClickEvent(hint)
            reduce(reducer::reduceHint)
            // The hint was captured before reduceHint ran, and the save runs in its own coroutine,
            // so the intent does not wait for it.
            scope.launch { settingsRepo.savePaymentMethodHintWasClosed(hint) }
        }
    }

    override fun onTutuWalletSuggestButtonClicked() {
        intent {
            analytics.sendTutuWalletSuggestClickEvent()
            sendEvent(PaymentMethodsEvent.OnTutuWalletSuggestClicked)
        }
    }

    override fun onCashbackInfoClicked() {
        intent {
            analytics.sentCashbackInfoClickEvent()
            sendEvent(PaymentMethodsEvent.OnCashbackInfoClicked)
        }
    }

    fun refresh() {
        intent {
            // Unlike initialization, a failed reload keeps the current state rather than using
            // defaults.
            val loaded = paymentRepo.getPaymentMethods().leftOrNull ?: return@intent
            reduce { reducer.reducePaymentMethodsRefreshed(this, loaded) }
        }
    }

    fun handleLoginStateChanged(loginFeatureState: Boolean) {
        // The login flag is ignored, so every change triggers a reload.
        refresh()
    }

    fun handleOrderPriceStateChanged(orderPriceState: OrderPriceState) {
        intent { reduce { reducer.reduceOrderPrice(this, orderPriceState) } }
    }
}
