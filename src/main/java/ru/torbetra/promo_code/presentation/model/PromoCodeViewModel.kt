/*
 * Drives the promo code list screen by holding its view state in a state flow that starts as
 * loading and is replaced as login status changes, loads finish and the user picks filters. Each
 * login status emission either starts a repository load or sets the unauthorized state, and each
 * load result is turned by the builder into a loaded or error state and reported to analytics.
 * User events enter through handle; actions that leave the screen, such as copying, opening
 * conditions or logging in, are logged and then passed to the output handler.
 */
package ru.torbetra.promo_code.presentation.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.promo_code.PromoCodeOutputScreenHandler
import ru.torbetra.promo_code.PromoCodeScope
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.PromoCodeScreenOutput
import ru.torbetra.promo_code.PromoScreenFilter
import ru.torbetra.promo_code.domain.PromoCodeRepo
import ru.torbetra.promo_code.analytics.InternalPromoCodeAnalytics
import ru.torbetra.promo_code.analytics.PromoCodeLaunchProductAnalyticValue
import ru.torbetra.promo_code.analytics.PromoCodeLaunchScreenAnalyticValue
import ru.torbetra.promo_code.analytics.PromoCodeListNotLoadedReasonAnalyticValue
import ru.torbetra.promo_code.analytics.isInternalSource
import ru.torbetra.promo_code.getScreenFilter
import ru.torbetra.promo_code.presentation.model.builder.PromoCodeListScreenViewStateBuilder

@PromoCodeScope
internal class PromoCodeViewModel @Inject constructor(
    private val repo: PromoCodeRepo,
    private val builder: PromoCodeListScreenViewStateBuilder,
    private val outputHandler: PromoCodeOutputScreenHandler,
    private val analytics: InternalPromoCodeAnalytics,
    private val config: PromoCodeScreenConfig,
    private val authDataProvider: AuthDataProvider,
) : ViewModel() {

    /**
     * Starts as loading so collectors have a state before the login flow first emits.
     */
    private val mutableStateFlow: MutableStateFlow<PromoCodeScreenViewState> =
        MutableStateFlow(builder.buildLoading())
    val stateFlow: StateFlow<PromoCodeScreenViewState> = mutableStateFlow.asStateFlow()

    init {
        // Reload the list on login, show the unauthorized state on logout
        viewModelScope.launch {
            // Each true emission launches its own load coroutine, and whichever load finishes last
            // sets the state.
            authDataProvider.isLoginedFlow().collect { isLogined ->
                if (isLogined) {
                    loadPromoCodes(config.launchMethod.getScreenFilter())
                } else {
                    setState(builder.buildUnauthorized())
                }
            }
        }
        val launchScreenEvent = PromoCodeLaunchScreenAnalyticValue.from(config.launchMethod)
        val launchProductEvent = PromoCodeLaunchProductAnalyticValue.from(config.launchMethod)
        // The button click event is sent only for internal launch sources and always before the
        // screen launch event, which is sent for every launch.
        if (launchScreenEvent.isInternalSource()) {
            analytics.promoCodeButtonClick(
                screenSource = launchScreenEvent,
                productSource = launchProductEvent,
            )
        }
        analytics.promoCodeScreenLaunch(
            launchSource = launchScreenEvent,
            productSource = launchProductEvent,
        )
    }

    /**
     * Snapshot of the current state, passed to analytics so copy and terms clicks are logged with
     * the screen context.
     */
    private val state: PromoCodeScreenViewState
        get() = mutableStateFlow.value

    fun handle(event: PromoCodeScreenEvent): Unit = when (event) {
        // Reload always uses the filter derived from the launch method, not the filter the user
        // selected.
        PromoCodeScreenEvent.Reload -> loadPromoCodes(config.launchMethod.getScreenFilter())
        PromoCodeScreenEvent.Login -> launchLogin()
        is PromoCodeScreenEvent.CopyPromoCode -> copyPromoCode(event)
        is PromoCodeScreenEvent.OpenConditions -> openConditions(event)
        is PromoCodeScreenEvent.SelectFilter -> onSelectFilter(event.value)
    }

    private fun copyPromoCode(event: PromoCodeScreenEvent.CopyPromoCode) {
        val promoCode = event.value.promoCode
        analytics.promoCodeCopyClick(
            state = state,
            promoCode = promoCode,
        )
        outputHandler(
            output = PromoCodeScreenOutput.CopyPromoCode(
                promoCode = promoCode,
            ),
        )
    }

    private fun openConditions(event: PromoCodeScreenEvent.OpenConditions) {
        val promoCode = event.value
        analytics.promoCodeTermsClick(
            state = state,
            promoCode = promoCode.promoCode,
        )
        outputHandler(
            output = PromoCodeScreenOutput.OpenConditions(
                conditionUrl = promoCode.conditionUrl(),
            ),
        )
    }

    private fun launchLogin() {
        analytics.loginButtonClick()
        outputHandler(output = PromoCodeScreenOutput.AuthorizeRequest)
    }

    /**
     * Applies only while the state is Loaded; in loading, error or unauthorized states the
     * selection is dropped with no state change or analytics.
     */
    private fun onSelectFilter(filterUuid: UUID) {
        (stateFlow.value as? PromoCodeScreenViewState.Loaded)
            ?.copy(selectedFilterUuid = filterUuid)
            ?.let {
                setState(it)
                analytics.promoCodeListShownEvent(it)
                analytics.promoFilterClick(it)
            }
    }

    private fun loadPromoCodes(filter: PromoScreenFilter) {
        viewModelScope.launch {
            val dataResult = repo.getPromoCodesScreen(filter)
            // Either.Left carries the loaded data and Either.Right carries the error here.
            val state = when (dataResult) {
                is Either.Left -> {
                    val dataModel = dataResult.value
                    builder.buildLoaded(dataModel)
                        .also { analytics.promoCodeListShownEvent(it) }
                }

                is Either.Right -> {
                    val error = dataResult.value
                    analytics.promoCodeListNotLoadedEvent(
                        reason = PromoCodeListNotLoadedReasonAnalyticValue.from(error),
                    )
                    builder.buildError(error)
                }
            }
            // Called once per load, after the analytics event for that result.
            setState(state)
        }
    }

    private fun setState(value: PromoCodeScreenViewState) {
        // MutableStateFlow ignores a value equal to the current one, so collectors see no emission
        // for an unchanged state.
        mutableStateFlow.value = value
    }

}
