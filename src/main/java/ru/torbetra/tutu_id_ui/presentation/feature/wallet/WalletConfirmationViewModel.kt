/*
 * Decides which wallet-confirmation step the screen shows next and reports it as a single output.
 * startFlow reads the phone confirmation status, then the full user info, and may start a
 * security-level upgrade. Each branch ends by sending exactly one WalletConfirmationOutput:
 * PhoneConfirmation, OnSuccess, UpgradeSecurityLevel or OnExit. Every output goes through
 * sendOutput to io.output. Inputs come back from io.inputFlow, which is collected from
 * construction until the ViewModel is cleared.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult
import ru.torbetra.tutu_id_core.domain.model.SessionSecurityLevel
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartingResult
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.toFlowType
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

/**
 * Talks to the UI only through io, and to the backend only through tutuIdCoreFacade.
 */
internal class WalletConfirmationViewModel(
    private val io: WalletConfirmationIO,
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val localeProvider: LocaleProvider,
    private val dispatchersProvider: DispatchersProvider,
    private val solutionScreenFlowProvider: SolutionScreenFlowProvider
) : ViewModel() {

    fun setupToolbar(title: String) {
        sendOutput(WalletConfirmationOutput.SetupToolbar(ToolbarIconState.Close, title))
    }

    /**
     * Runs the whole check chain in one coroutine on the io dispatcher, so the facade calls are
     * made one after another.
     */
    fun startFlow() {
        viewModelScope.launch(dispatchersProvider.io) {
            val result = tutuIdCoreFacade.getPhoneConfirmationStatus()
            when (result) {
                is PhoneConfirmationStatusAuthResult.Success -> {
                    handlePhoneConfirmationStatusSuccess(result)
                }
                is PhoneConfirmationStatusAuthError -> {
                    sendOutput(WalletConfirmationOutput.OnExit)
                }
            }
        }
    }

    private suspend fun handlePhoneConfirmationStatusSuccess(result: PhoneConfirmationStatusAuthResult.Success) {
        // An unconfirmed phone stops the chain here, before any user-info request is made.
        if (!result.isConfirmed) {
            sendOutput(WalletConfirmationOutput.PhoneConfirmation)
            return
        }

        // The contactPhone from this result is what startUpgradeSecurityLevel later wraps as the
        // contact.
        val userInfoResult = tutuIdCoreFacade.getUserInfoData(isFullUserInfoRequested = true)
        handleUserInfoResult(userInfoResult)
    }

    private suspend fun handleUserInfoResult(result: UserInfoResult) {
        when (result) {
            is UserInfoResult.Success -> {
                // Every level other than STRONG leads to an upgrade attempt. Only STRONG finishes
                // with OnSuccess.
                if (result.sessionSecurityLevel != SessionSecurityLevel.STRONG) {
                    startUpgradeSecurityLevel(result.contactPhone)
                } else {
                    sendOutput(WalletConfirmationOutput.OnSuccess)
                }
            }
            is UserInfoError -> {
                sendOutput(WalletConfirmationOutput.OnExit)
            }
        }
    }

    private suspend fun startUpgradeSecurityLevel(phone: String) {
        // Passes the current locale as a language tag and the solution screen flow mapped with
        // toFlowType.
        val upgradeSecurityLevelResult = tutuIdCoreFacade.startUpgradeSecurityLevel(
            localeProvider.locale.toLanguageTag(),
            solutionScreenFlowProvider.provide().toFlowType()
        )
        val output = when (upgradeSecurityLevelResult) {
            is UpgradeSecurityLevelStartingResult.Success -> {
                // Treats the phone as a Russian number and passes timeToReRequestCode through
                // unchanged.
                WalletConfirmationOutput.UpgradeSecurityLevel(
                    ContactType.Phone.Russian(phone),
                    upgradeSecurityLevelResult.timeToReRequestCode
                )
            }
            is UpgradeSecurityLevelAuthStartingError -> {
                WalletConfirmationOutput.OnExit
            }
        }
        sendOutput(output)
    }

    /**
     * Starts its own coroutine and returns at once, so callers never wait for io.output to finish.
     */
    private fun sendOutput(outputValue: WalletConfirmationOutput) {
        viewModelScope.launch(dispatchersProvider.io) {
            io.output(outputValue)
        }
    }

    /**
     * Collects inputs on the main dispatcher for as long as viewModelScope is active.
     */
    init {
        viewModelScope.launch(dispatchersProvider.main) {
            io.inputFlow.collect(::onInput)
        }
    }

    /**
     * An exit requested by the user becomes the same OnExit output that the error branches send.
     */
    private fun onInput(input: WalletConfirmationInput) {
        when (input) {
            WalletConfirmationInput.OnExit -> sendOutput(WalletConfirmationOutput.OnExit)
        }
    }
}
