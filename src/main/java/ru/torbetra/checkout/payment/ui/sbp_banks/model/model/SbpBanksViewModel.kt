/*
 * Runs the SBP bank picker screen, which starts in the loading state from the builder and loads
 * the bank list for the configured payment id as soon as it is created. A successful load becomes
 * data state and a failure becomes error state. Filter text and category changes are applied to
 * the current state through the reducer. A tapped bank is opened only after its name is found
 * among the installed banks, and it is recorded as used first. Navigation goes out through
 * io.output, one-off UI actions through sendEffect, and analytics events follow user actions and
 * load results.
 */
package ru.torbetra.checkout.payment.ui.sbp_banks.model.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.checkout.core.domain.repo.SbpBanksRepo
import ru.torbetra.checkout.payment.R
import ru.torbetra.checkout.payment.analytics.sbp_banks.SbpBanksAnalytics
import ru.torbetra.checkout.payment.di.sbp_banks.SbpBanksScreenConfig
import ru.torbetra.checkout.payment.ui.base.model.BaseViewModel
import ru.torbetra.checkout.payment.ui.base.model.ErrorViewState
import ru.torbetra.checkout.payment.ui.sbp_banks.intent.SbpBanksScreenIO
import ru.torbetra.checkout.payment.ui.sbp_banks.intent.SbpBanksScreenOutput
import ru.torbetra.checkout.payment.ui.sbp_banks.model.builder.SbpBanksViewStateBuilder
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankCategory
import ru.torbetra.checkout.payment.ui.sbp_banks.model.model.item.BankUiModel
import ru.torbetra.checkout.payment.ui.sbp_banks.model.reducer.SbpBanksViewStateReducer
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksUiEffect
import ru.torbetra.checkout.payment.ui.sbp_banks.model.state.SbpBanksViewState
import ru.torbetra.foundation.ext.RuntimeEnvironment
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.leftOrNull

@ScreenScope
internal class SbpBanksViewModel @Inject constructor(
    private val config: SbpBanksScreenConfig,
    private val viewStateBuilder: SbpBanksViewStateBuilder,
    private val repo: SbpBanksRepo,
    private val viewStateReducer: SbpBanksViewStateReducer,
    private val io: SbpBanksScreenIO,
    private val analytics: SbpBanksAnalytics,
) : BaseViewModel<SbpBanksViewState, SbpBanksUiEffect>(
    viewStateBuilder.buildLoading(),
) {
    /**
     * Built only on first use, so the text resource is created only when a tapped bank turns out
     * not to be installed.
     */
    private val bankNotInstalledMsg: TextUiModel by lazy {
        TextResource(R.string.cpsn_sbp_bank_not_installed_message)
    }

    init {
        // Launched in viewModelScope, so the load is cancelled together with the view model.
        viewModelScope.launch { loadBanks() }
    }

    fun onBankFilterClicked() {
        analytics.sendBankSearchClickEvent()
    }

    fun onBankFilterTextChanged(text: String) = reduce {
        viewStateReducer.reduceFilter(
            viewState = it,
            filterValue = text,
        )
    }

    fun onBankFilterCleared() = reduce {
        viewStateReducer.reduceFilter(
            viewState = it,
            filterValue = "",
        )
    }

    fun onBankClicked(item: BankUiModel) {
        // The click is logged only when content has loaded and a category is selected. Without
        // one, the bank still opens but no analytics event is sent.
        viewState.content.loaded?.selectedCategory?.let { category ->
            analytics.sendBankClickEvent(category, item.analyticName)
        }
        viewModelScope.launch {
            // Focus is cleared and the keyboard hidden before the installed-banks lookup, so this
            // happens whatever the outcome.
            sendEffect(SbpBanksUiEffect.ClearFocusAndHideKeyboard)
            val installedBanks = repo.getInstalledSbpBanks(config.sbpPaymentId)
            // A failed lookup gives an empty list. Every bank then counts as not installed and the
            // message is shown.
            val installedBankNames = installedBanks.leftOrNull?.map { it.name }
                ?: emptyList()

            if (RuntimeEnvironment.isRunningUiTest) {
                // UI tests open the bank directly, skipping the installed-banks check
                io.output(SbpBanksScreenOutput.OnOpenBank(item.deeplink))
                return@launch
            }

            // Banks are matched by name, not by deeplink, so the names from both sources must
            // agree exactly.
            if (!installedBankNames.contains(item.name)) {
                sendEffect(SbpBanksUiEffect.ShowMessage(msg = bankNotInstalledMsg))
                return@launch
            }
            // The bank is recorded as used only after it passes the install check and before the
            // open output is sent.
            repo.rememberUsedBank(item.name.value)

            io.output(SbpBanksScreenOutput.OnOpenBank(item.deeplink))
        }
    }

    fun onCloseClicked() {
        analytics.sendCloseClickEvent()
        viewModelScope.launch {
            io.output(SbpBanksScreenOutput.OnClose)
        }
    }

    fun onBankListCategoryClicked(category: BankCategory) {
        reduce { oldState ->
            viewStateReducer.reduceSelectedCategory(
                viewState = oldState,
                newCategory = category,
            )
        }
        // Reads viewState after the reduce call, and sends the category event only if loaded
        // content has a selected category.
        viewState.content.loaded?.selectedCategory?.let { category ->
            analytics.sendBankCategoryClickEvent(category)
        }
    }

    fun onErrorActionClicked(action: ErrorViewState.Action) {
        // The try-again event is sent for both BACK and TRY_AGAIN.
        analytics.sendTryAgainClickEvent()
        viewModelScope.launch {
            when (action) {
                ErrorViewState.Action.BACK -> io.output(SbpBanksScreenOutput.OnClose)
                ErrorViewState.Action.TRY_AGAIN -> {
                    // The screen returns to the loading state before the retry, so the error view
                    // is not kept while the request runs.
                    reduce { viewStateBuilder.buildLoading() }
                    loadBanks()
                }
            }
        }
    }

    private suspend fun loadBanks() {
        // In this Either, Left carries the loaded screen model and Right carries the error.
        when (val result = repo.getSbpBanks(config.sbpPaymentId)) {
            is Either.Left -> {
                val screenModel = result.value
                analytics.sendScreenShownEvent(screenModel)
                reduce { viewStateBuilder.buildData(screenModel) }
            }
            is Either.Right -> {
                val error = result.value
                analytics.sendErrorShownEvent()
                reduce { viewStateBuilder.buildError(error) }
            }
        }
    }
}
