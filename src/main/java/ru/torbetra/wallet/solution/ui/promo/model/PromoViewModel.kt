/*
 * Drives the promo screen by loading its content when created and on retry, replacing the state
 * with loading and then with data or error. UI actions either emit navigation outputs through the
 * screen IO, toggle the info block through the reducer, or, in the top-up configuration, run the
 * open-wallet request. That request marks the action in progress, then shows a snackbar error
 * effect or asks for auth, and clears the progress flag afterwards. Analytics events go out on
 * successful loading and on open and close clicks.
 */
package ru.torbetra.wallet.solution.ui.promo.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.core.domain.model.screen.WalletPromoScreenContent
import ru.torbetra.wallet.solution.analytics.promo.PromoAnalytics
import ru.torbetra.wallet.solution.di.promo.PromoScreenConfig
import ru.torbetra.wallet.solution.domain.promo.GetPromoScreenContentUseCase
import ru.torbetra.wallet.solution.domain.promo.OpenWalletUseCase
import ru.torbetra.wallet.solution.ui.base.model.BaseViewModel
import ru.torbetra.wallet.solution.ui.promo.intent.PromoScreenIO
import ru.torbetra.wallet.solution.ui.promo.intent.PromoScreenOutput
import ru.torbetra.wallet.solution.ui.promo.intent.PromoUiActions
import ru.torbetra.wallet.solution.ui.promo.model.effect.PromoEffect
import ru.torbetra.wallet.solution.ui.promo.model.effect.builder.PromoEffectBuilder
import ru.torbetra.wallet.solution.ui.promo.model.state.PromoViewState
import ru.torbetra.wallet.solution.ui.promo.model.state.builder.PromoViewStateBuilder
import ru.torbetra.wallet.solution.ui.promo.model.state.reducer.PromoViewStateReducer

@ScreenScope
internal class PromoViewModel @Inject constructor(
    analyticsScope: AnalyticsScope,
    private val config: PromoScreenConfig,
    private val io: PromoScreenIO,
    private val analytics: PromoAnalytics,
    private val viewStateBuilder: PromoViewStateBuilder,
    private val viewStateReducer: PromoViewStateReducer,
    private val effectBuilder: PromoEffectBuilder,
    private val getScreenContent: GetPromoScreenContentUseCase,
    private val openWallet: OpenWalletUseCase,
) : BaseViewModel<PromoViewState, PromoEffect>(viewStateBuilder.buildLoading(), analyticsScope),
    PromoUiActions {

    init {
        // Loading starts as soon as the instance is built, so the initial loading state passed to
        // the base class is immediately followed by a fetch.
        loadContent()
    }

    override fun onTryAgainClicked() {
        loadContent()
    }

    override fun onLinkClicked(url: NonEmptyString) {
        viewModelScope.launch {
            io.output(PromoScreenOutput.OnOpenLink(url))
        }
    }

    override fun onInfoBlockClicked() {
        reduce(viewStateReducer::reduceInfoBlockExpandCollapse)
    }

    override fun onActionButtonClicked() {
        // SHORT only closes the screen and sends no analytics, while FOR_TOP_UP logs the open
        // click and starts the wallet request.
        when (config) {
            PromoScreenConfig.SHORT -> {
                viewModelScope.launch {
                    io.output(PromoScreenOutput.OnClose)
                }
            }

            PromoScreenConfig.FOR_TOP_UP -> {
                analytics.sendOpenClickEvent()
                requestOpenWallet()
            }
        }
    }

    override fun onCloseClicked() {
        analytics.sendCloseClickEvent()
        viewModelScope.launch {
            io.output(PromoScreenOutput.OnClose)
        }
    }

    private fun loadContent() {
        viewModelScope.launch {
            // Resets to loading first so a retry from the error state shows progress again.
            reduce { viewStateBuilder.buildLoading() }
            val result = getScreenContent()
            // A Left value becomes the data state and sends the loaded event, while a Right value
            // becomes the error state with no event.
            val newState = when (result) {
                is Either.Left -> {
                    analytics.sendScreenLoadedEvent()
                    viewStateBuilder.buildData(result.value)
                }

                is Either.Right -> viewStateBuilder.buildError(result.value)
            }
            reduce { newState }
        }
    }

    private fun requestOpenWallet() {
        viewModelScope.launch {
            reduce(viewStateReducer::reduceActionInProgress)
            // Here Right yields a snackbar effect and leaves the screen open, while Left emits the
            // auth output.
            when (val result = openWallet()) {
                is Either.Right -> {
                    val effect = effectBuilder.buildShowSnackbarError(result.value)
                    sendEffect(effect)
                }

                is Either.Left -> {
                    io.output(PromoScreenOutput.OnOpenAuth)
                }
            }
            // Runs after either branch, so the in-progress flag is cleared whether the request
            // failed or succeeded.
            reduce(viewStateReducer::reduceActionNotInProgress)
        }
    }
}
