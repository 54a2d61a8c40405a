/*
 * Drives a one-time-code entry screen in a sign-in flow. It checks the typed code locally, sends
 * it to EnterCodeInteractor on the IO dispatcher, and turns each result into three kinds of
 * signal: view states (progress and countdown), one-shot UI effects (errors, success, back and
 * exit), and navigation outputs written to EnterCodeScreenIO. Every public action also sends
 * analytics chosen by the ContactCodeScreenFlow variant and, for some variants, by whether the
 * solution-level flow is a wallet flow. The view state is shared across all of this: network calls
 * toggle a progress state around the request, and the countdown methods overwrite the same state
 * with timer values. Inputs from EnterCodeScreenIO are collected for the whole life of
 * viewModelScope, starting from the init block.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.domain.interactors.EnterCodeInteractor
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.common.BaseViewModel
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow
import ru.torbetra.tutu_id_ui.presentation.model.toScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult

/**
 * The screen starts in CommonProgress(false), so no spinner shows until a request is made. All
 * navigation leaves through io.output, and all transient UI events go through the BaseViewModel
 * effect channel.
 */
internal class EnterCodeViewModel constructor(
    private val io: EnterCodeScreenIO,
    private val tutuIdAnalytics: TutuIdAnalytics,
    private val enterCodeInteractor: EnterCodeInteractor,
    private val startedPageProvider: StartedPageProvider,
    private val solutionScreenFlowProvider: SolutionScreenFlowProvider,
    private val dispatchersProvider: DispatchersProvider
) : BaseViewModel<EnterCodeViewState, EnterCodeUiEffect>(EnterCodeViewState.CommonProgress(false)) {

    /**
     * The icon matches onBack: UpgradeSecurityLevel shows Close, and its back action is routed to
     * onExit. Every other flow shows Back and sends OnBack.
     */
    fun setupToolbar(title: String, contactCodeScreenFlow: ContactCodeScreenFlow) {
        sendOutput(
            EnterCodeOutput.SetupToolbar(
                when (contactCodeScreenFlow) {
                    is ContactCodeScreenFlow.UpgradeSecurityLevel -> ToolbarIconState.Close
                    else -> ToolbarIconState.Back
                }, title
            )
        )
    }

    /**
     * The click analytics event is sent before validation, so empty or short codes are still
     * counted as clicks. An empty string gives the empty-code message. A code of length 1 to 3,
     * for example "12", gives the not-full message. Any code of 4 or more characters, for example
     * "1234" or "12345", goes to the server; longer codes are not rejected here.
     */
    fun enterCode(code: String, screenFlow: ContactCodeScreenFlow) {
        sendEnterCodeClickedAnalyticEvent(screenFlow)
        when {
            code.isEmpty() -> {
                sendUiEffect(
                    EnterCodeUiEffect.CodeEnteringResult.Error(
                        message = TextResource(R.string.tutuid_empty_code_error),
                        isValidationError = true
                    )
                )
                // A local validation failure is reported as ErrorCode.UiValidation, which keeps it
                // apart from server error codes in the analytics.
                sendErrorFlowEvent(screenFlow, ErrorCode.UiValidation)
            }
            code.length < FULL_CODE_LENGTH -> {
                sendUiEffect(
                    EnterCodeUiEffect.CodeEnteringResult.Error(
                        message = TextResource(R.string.tutuid_code_not_full_error),
                        isValidationError = true
                    )
                )
                sendErrorFlowEvent(screenFlow, ErrorCode.UiValidation)
            }
            else -> onEnterCode(code, screenFlow)
        }
    }

    /**
     * Requests a new code, for example through "get code again". CommonProgress is set before the
     * coroutine starts and is cleared on both success and failure, so the spinner cannot stay on
     * after the request ends. The interactor call runs on the IO dispatcher, while the result
     * handling resumes on main.
     */
    fun getCode(email: String, contactCodeScreenFlow: ContactCodeScreenFlow) {
        tutuIdAnalytics.sendGetCodeAgainClickedEvent(contactCodeScreenFlow.toScreenFlow())
        setViewState(EnterCodeViewState.CommonProgress(true))
        viewModelScope.launch(dispatchersProvider.main) {
            kotlin.runCatching {
                withContext(dispatchersProvider.io) {
                    enterCodeInteractor.getCodeFlow(email, contactCodeScreenFlow)
                }
            }.onSuccess { codeResult ->
                setViewState(EnterCodeViewState.CommonProgress(false))
                // A server-side refusal comes back as a successful CodeGettingResult.Error, not as
                // an exception, so it is shown as a detailed effect instead of the common alert.
                handleRequestCodeResult(codeResult)
            }.onFailure { throwable ->
                setViewState(EnterCodeViewState.CommonProgress(false))
                handleCommonError(contactCodeScreenFlow, throwable)
            }
        }
    }

    /**
     * This mirrors enterCode, but it emits ResetPasswordConfirmationResult effects and calls
     * confirmWithCode. It takes no screen flow argument, so the analytics flow is built from the
     * provider as ForgottenPassword.
     */
    fun confirmResetPassword(code: String) {
        tutuIdAnalytics.sendConfirmResetPasswordClickedEvent()
        when {
            code.isEmpty() -> {
                sendUiEffect(
                    EnterCodeUiEffect.ResetPasswordConfirmationResult.Error(
                        message = TextResource(R.string.tutuid_empty_code_error),
                        isValidationError = true
                    )
                )
                // ForgottenPassword has no branch of its own in sendErrorFlowEvent, so these
                // validation failures end up in sendLoginCodeErrorEvent.
                sendErrorFlowEvent(
                    ContactCodeScreenFlow.ForgottenPassword(solutionScreenFlowProvider.provide()),
                    ErrorCode.UiValidation
                )
            }
            code.length < FULL_CODE_LENGTH -> {
                sendUiEffect(
                    EnterCodeUiEffect.ResetPasswordConfirmationResult.Error(
                        message = TextResource(R.string.tutuid_code_not_full_error),
                        isValidationError = true
                    )
                )
                sendErrorFlowEvent(
                    ContactCodeScreenFlow.ForgottenPassword(solutionScreenFlowProvider.provide()),
                    ErrorCode.UiValidation
                )
            }
            else -> onConfirmResetPassword(code)
        }
    }

    /**
     * Puts the screen into OnPrepare only when no timer state is showing. Calling it again while a
     * countdown is running, or after it has finished, does not reset what is on screen.
     */
    fun checkTimer(secondsTillEnd: Long) {
        if (viewState !is EnterCodeViewState.TimerState) {
            setViewState(EnterCodeViewState.TimerState.OnPrepare(secondsTillEnd))
        }
    }

    /**
     * The displayed number comes from the currentDuration counter, not from millisUntilFinished.
     * With secondsTillEnd = 60 the timer runs for 60000 ms with a 1000 ms interval: the first tick
     * shows "60", the next "59", and so on, and then onFinish sets OnFinish. The timer object is
     * kept in a field, so a new start or clearing the view model cancels the previous one.
     */
    private var timer: CountDownTimer? = null

    fun startTimer(secondsTillEnd: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(secondsTillEnd * MILLIS_IN_SECOND, TIMER_INTERVAL) {
            var currentDuration = secondsTillEnd

            override fun onTick(millisUntilFinished: Long) {
                // The value is posted before the decrement, so each tick shows the seconds left at
                // that tick.
                setViewState(EnterCodeViewState.TimerState.OnTick(currentDuration.toString()))
                currentDuration--
            }

            override fun onFinish() {
                setViewState(EnterCodeViewState.TimerState.OnFinish)
            }
        }.start()
    }

    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    /**
     * In the UpgradeSecurityLevel flow, back means leaving the flow, so the close analytics and
     * OnExit are used instead of the back event.
     */
    fun onBack(contactCodeScreenFlow: ContactCodeScreenFlow) {
        if (contactCodeScreenFlow is ContactCodeScreenFlow.UpgradeSecurityLevel) {
            onExit(contactCodeScreenFlow)
        } else {
            tutuIdAnalytics.sendScreenBackClickedEvent(contactCodeScreenFlow.toScreenFlow())
            sendOutput(EnterCodeOutput.OnBack)
        }
    }

    /**
     * Records a close click for the current flow and asks the host to exit through io.output.
     */
    fun onExit(contactCodeScreenFlow: ContactCodeScreenFlow) {
        tutuIdAnalytics.sendScreenCloseClickedEvent(contactCodeScreenFlow.toScreenFlow())
        sendOutput(EnterCodeOutput.OnExit)
    }

    /**
     * Only emits OnResetPassword; this class does not call it itself after a successful
     * confirmation.
     */
    fun onConfirmResetPasswordSuccess() {
        sendOutput(EnterCodeOutput.OnResetPassword)
    }

    /**
     * For flows other than UpgradeSecurityLevel this call does nothing.
     */
    fun sendUpgradeSecurityLevelEvent(contactCodeScreenFlow: ContactCodeScreenFlow) {
        if (contactCodeScreenFlow is ContactCodeScreenFlow.UpgradeSecurityLevel) {
            tutuIdAnalytics.sendWalletUpgradeSecurityLevelEvent(contactCodeScreenFlow.toScreenFlow())
        }
    }

    /**
     * EnterCodeProgress is a separate progress state from CommonProgress, so the screen can show
     * code-submission progress on its own. Exceptions thrown by completeFlow become the generic
     * alert through handleCommonError. Typed results go to handleEnterCodeResult.
     */
    private fun onEnterCode(code: String, screenFlow: ContactCodeScreenFlow) {
        setViewState(EnterCodeViewState.EnterCodeProgress(true))
        viewModelScope.launch(dispatchersProvider.main) {
            kotlin.runCatching {
                withContext(dispatchersProvider.io) { enterCodeInteractor.completeFlow(code, screenFlow) }
            }.onSuccess { result ->
                setViewState(EnterCodeViewState.EnterCodeProgress(false))
                handleEnterCodeResult(result, screenFlow)
            }.onFailure { throwable ->
                setViewState(EnterCodeViewState.EnterCodeProgress(false))
                handleCommonError(screenFlow, throwable)
            }
        }
    }

    /**
     * Confirms a password reset with the code under CommonProgress. A failure is attributed to a
     * ForgottenPassword flow built from the current solution flow.
     */
    private fun onConfirmResetPassword(code: String) {
        setViewState(EnterCodeViewState.CommonProgress(true))
        viewModelScope.launch(dispatchersProvider.main) {
            kotlin.runCatching {
                withContext(dispatchersProvider.io) { enterCodeInteractor.confirmWithCode(code) }
            }.onSuccess { result ->
                setViewState(EnterCodeViewState.CommonProgress(false))
                handleResetPasswordConfirmResult(result)
            }.onFailure { throwable ->
                setViewState(EnterCodeViewState.CommonProgress(false))
                handleCommonError(
                    ContactCodeScreenFlow.ForgottenPassword(solutionScreenFlowProvider.provide()),
                    throwable
                )
            }
        }
    }

    /**
     * Sends the flow-specific analytics first and then the generic alert effect. The alert text is
     * the same for every flow and every exception.
     */
    private suspend fun handleCommonError(contactCodeScreenFlow: ContactCodeScreenFlow, throwable: Throwable) {
        sendCommonErrorEvent(contactCodeScreenFlow, throwable)
        sendEffect(
            EnterCodeUiEffect.CommonError(
                R.string.tutuid_common_alert_error_title,
                R.string.tutuid_common_alert_error_message
            )
        )
    }

    /**
     * completeFlow may return either result family, so password-reset confirmation results can
     * also arrive through the enter-code path.
     */
    private suspend fun handleEnterCodeResult(result: EnterCodeResult, contactCodeScreenFlow: ContactCodeScreenFlow) {
        when (result) {
            is EnterCodeResult.FlowCompletingResult -> handleCompleteResult(result, contactCodeScreenFlow)
            is EnterCodeResult.PasswordResetConfirmationResult -> handleResetPasswordConfirmResult(result)
        }
    }

    /**
     * Three outcomes are handled here. Success goes on to routing. Error sends analytics and a
     * detailed effect. Unavailable hands the session id and phone to the host to start a
     * foreign-contact flow.
     */
    private suspend fun handleCompleteResult(
        result: EnterCodeResult.FlowCompletingResult,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        // Also clears progress for callers that did not go through onEnterCode's own reset.
        setViewState(EnterCodeViewState.EnterCodeProgress(false))
        when (result) {
            is EnterCodeResult.FlowCompletingResult.Success -> {
                handleFlowCompletingSuccessResult(result, contactCodeScreenFlow)
            }
            is EnterCodeResult.FlowCompletingResult.Error -> {
                // Analytics are sent before the effect. A SESSION_ERROR attribute is reported as
                // session expiry, not as a code error.
                sendErrorEvent(contactCodeScreenFlow, result)
                sendEffect(
                    EnterCodeUiEffect.CodeEnteringResult.Error(
                        titleStringResId = result.titleStringResId,
                        message = TextResource(result.messageStringResId),
                        retryMessage = result.retryMessage,
                        isValidationError = result.errorAttribute == CommonErrorAttribute.VALIDATION_ERROR
                    )
                )
            }
            is EnterCodeResult.FlowCompletingResult.Unavailable -> {
                tutuIdAnalytics.sendForeignContactFlowStartedEvent(contactCodeScreenFlow.toScreenFlow())
                sendOutput(
                    EnterCodeOutput.OnFlowCompleteUnavailableError(
                        sessionId = result.sessionId,
                        currentPhone = result.phone
                    )
                )
            }
        }
    }

    /**
     * Maps the domain result one-to-one onto a UI effect. On success, timeToReRequest is passed
     * through unchanged, and on error the title, message, retry text and validation flag are
     * copied field by field.
     */
    private suspend fun handleRequestCodeResult(result: CodeGettingResult) {
        sendEffect(
            when (result) {
                is CodeGettingResult.Success -> EnterCodeUiEffect.CodeGettingResult.Success(result.timeToReRequest)
                is CodeGettingResult.Error -> EnterCodeUiEffect.CodeGettingResult.Error(
                    titleStringResId = result.titleStringResId,
                    message = result.message,
                    retryMessage = result.retryMessage,
                    isValidationError = result.isValidationError
                )
            }
        )
    }

    /**
     * For Login, Registration and ForgottenPassword, the success analytics are always sent first,
     * and then the next step is chosen. A wallet solution flow goes to PhoneConfirmation; any
     * other flow gets OnEnterCodeSuccess with the current flow. For ForeignContact, the success
     * analytics are delayed while an upgrade is still required.
     */
    private fun handleFlowCompletingSuccessResult(
        result: EnterCodeResult.FlowCompletingResult.Success,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.Login,
            is ContactCodeScreenFlow.Registration,
            is ContactCodeScreenFlow.ForgottenPassword -> {
                sendCompleteFlowEvent(result, contactCodeScreenFlow)
                when {
                    solutionScreenFlowProvider.provide().isWalletFlow() -> {
                        sendOutput(EnterCodeOutput.PhoneConfirmation)
                    }
                    else -> sendOutput(EnterCodeOutput.OnEnterCodeSuccess(contactCodeScreenFlow))
                }
            }
            is ContactCodeScreenFlow.ForeignContact -> {
                when {
                    // Wallet flow asks for a higher security level before completing
                    solutionScreenFlowProvider.provide().isWalletFlow() && result.needUpgradeSecurityLevel -> {
                        // No success analytics are sent on this branch. They are sent when the
                        // upgrade flow later finishes through completeFlow.
                        sendOutput(EnterCodeOutput.UpgradeSecurityLevel(result.contactType))
                    }

                    else -> completeFlow(result, contactCodeScreenFlow)
                }
            }
            is ContactCodeScreenFlow.UpgradeSecurityLevel -> {
                // A completed upgrade always finishes the flow, whether or not the solution flow
                // is a wallet flow.
                completeFlow(result, contactCodeScreenFlow)
            }
        }
    }

    /**
     * Success analytics are always sent before the success output, so the event is recorded even
     * if the host leaves the screen right away.
     */
    private fun completeFlow(
        result: EnterCodeResult.FlowCompletingResult.Success,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        sendCompleteFlowEvent(result, contactCodeScreenFlow)
        sendOutput(EnterCodeOutput.OnEnterCodeSuccess(contactCodeScreenFlow))
    }

    private fun sendCompleteFlowEvent(
        result: EnterCodeResult.FlowCompletingResult.Success,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) {
        // The contact value from contactType is passed to the analytics as the email argument,
        // whatever kind of contact it is.
        sendSuccessFlowEvent(
            contactCodeScreenFlow = contactCodeScreenFlow,
            accountId = result.accountId,
            email = result.contactType.contact,
            firstName = result.firstName,
            lastName = result.lastName,
            startedPageProvider = startedPageProvider
        )
    }

    /**
     * Both progress states are cleared because this method is reached from two paths: onEnterCode,
     * which sets EnterCodeProgress, and onConfirmResetPassword, which sets CommonProgress.
     */
    private suspend fun handleResetPasswordConfirmResult(result: EnterCodeResult.PasswordResetConfirmationResult) {
        setViewState(EnterCodeViewState.EnterCodeProgress(false))
        setViewState(EnterCodeViewState.CommonProgress(false))
        sendEffect(
            when (result) {
                is EnterCodeResult.PasswordResetConfirmationResult.Success -> {
                    EnterCodeUiEffect.ResetPasswordConfirmationResult.Success
                }
                is EnterCodeResult.PasswordResetConfirmationResult.Error -> {
                    // Only failed confirmations produce analytics here. A successful confirmation
                    // emits only the Success effect.
                    tutuIdAnalytics.sendConfirmResetPasswordErrorEvent(ErrorCode.Common(result.errorCode))
                    EnterCodeUiEffect.ResetPasswordConfirmationResult.Error(
                        titleStringResId = result.titleStringResId,
                        message = result.message,
                        retryMessage = result.retryMessage,
                        isValidationError = result.isValidationError
                    )
                }
            }
        )
    }

    /**
     * Login, ForeignContact and ForgottenPassword all send the login-clicked event, each with a
     * fixed ScreenFlow constant. Registration sends a registration event with its mapped flow.
     * UpgradeSecurityLevel, and any other variant, sends nothing.
     */
    private fun sendEnterCodeClickedAnalyticEvent(contactCodeScreenFlow: ContactCodeScreenFlow) = when {
        contactCodeScreenFlow is ContactCodeScreenFlow.Login -> {
            tutuIdAnalytics.sendLoginClickedEvent(ScreenFlow.LOGIN_BY_CODE)
        }
        contactCodeScreenFlow is ContactCodeScreenFlow.ForeignContact -> {
            tutuIdAnalytics.sendLoginClickedEvent(ScreenFlow.FOREIGN_CONTACT)
        }
        contactCodeScreenFlow is ContactCodeScreenFlow.ForgottenPassword -> {
            tutuIdAnalytics.sendLoginClickedEvent(ScreenFlow.FORGOTTEN_PASSWORD)
        }
        contactCodeScreenFlow is ContactCodeScreenFlow.Registration -> {
            tutuIdAnalytics.sendCompleteRegistrationClickedEvent(contactCodeScreenFlow.toScreenFlow())
        }
        contactCodeScreenFlow is ContactCodeScreenFlow.UpgradeSecurityLevel -> {}
        else -> {}
    }

    /**
     * The event depends on the flow. Registration and Login send their own success events.
     * ForeignContact sends a wallet event or a login event, depending on the current solution
     * flow. ForgottenPassword sends a login event without first or last name arguments.
     * UpgradeSecurityLevel always sends the wallet success event.
     */
    private fun sendSuccessFlowEvent(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        accountId: String,
        email: String,
        firstName: String,
        lastName: String,
        startedPageProvider: StartedPageProvider,
    ) {
        when {
            contactCodeScreenFlow is ContactCodeScreenFlow.Registration -> {
                tutuIdAnalytics.sendRegistrationSuccessEvent(
                    accountId,
                    email,
                    firstName,
                    lastName,
                    startedPageProvider,
                    contactCodeScreenFlow.toScreenFlow()
                )
            }
            contactCodeScreenFlow is ContactCodeScreenFlow.Login -> {
                tutuIdAnalytics.sendLoginSuccessEvent(
                    LoginType.LOGIN_BY_CODE,
                    accountId,
                    email,
                    firstName,
                    lastName,
                    ScreenFlow.LOGIN_BY_CODE,
                    startedPageProvider
                )
            }
            contactCodeScreenFlow is ContactCodeScreenFlow.ForeignContact -> {
                // The wallet check reads the provider at the moment the event is sent, not the
                // solutionScreenFlow stored inside the ForeignContact value.
                when {
                    solutionScreenFlowProvider.provide().isWalletFlow() -> {
                        tutuIdAnalytics.sendWalletFlowSuccessEvent(contactCodeScreenFlow.toScreenFlow())
                    }
                    else -> {
                        tutuIdAnalytics.sendLoginSuccessEvent(
                            LoginType.LOGIN_BY_CODE,
                            accountId,
                            email,
                            firstName,
                            lastName,
                            contactCodeScreenFlow.toScreenFlow(),
                            startedPageProvider
                        )
                    }
                }
            }
            contactCodeScreenFlow is ContactCodeScreenFlow.ForgottenPassword -> {
                tutuIdAnalytics.sendLoginSuccessEvent(
                    LoginType.LOGIN_BY_CODE,
                    accountId,
                    email,
                    screenFlow = ScreenFlow.FORGOTTEN_PASSWORD,
                    startedPageProvider = startedPageProvider
                )
            }
            contactCodeScreenFlow is ContactCodeScreenFlow.UpgradeSecurityLevel -> {
                tutuIdAnalytics.sendWalletFlowSuccessEvent(contactCodeScreenFlow.toScreenFlow())
            }
        }
    }

    /**
     * Separates session expiry from other server errors. Only non-session errors carry errorCode
     * into the flow-specific error event.
     */
    private fun sendErrorEvent(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        error: EnterCodeResult.FlowCompletingResult.Error
    ) {
        if (error.errorAttribute == CommonErrorAttribute.SESSION_ERROR) {
            tutuIdAnalytics.sendSessionExpiredErrorEvent(contactCodeScreenFlow.toScreenFlow())
        } else {
            sendErrorFlowEvent(contactCodeScreenFlow, ErrorCode.Common(error.errorCode))
        }
    }

    /**
     * Registration, ForeignContact and UpgradeSecurityLevel each have their own event. Login and
     * ForgottenPassword both fall into the else branch and are reported as login code errors.
     */
    private fun sendErrorFlowEvent(contactCodeScreenFlow: ContactCodeScreenFlow, errorCode: ErrorCode) {
        when {
            contactCodeScreenFlow is ContactCodeScreenFlow.Registration -> {
                tutuIdAnalytics.sendRegistrationCodeErrorEvent(errorCode)
            }
            contactCodeScreenFlow is ContactCodeScreenFlow.ForeignContact -> {
                when {
                    solutionScreenFlowProvider.provide().isWalletFlow() -> {
                        tutuIdAnalytics.sendWalletFlowErrorEvent(
                            errorCode,
                            contactCodeScreenFlow.toScreenFlow()
                        )
                    }
                    else -> {
                        tutuIdAnalytics.sendForeignContactErrorEvent(errorCode)
                    }
                }
            }
            contactCodeScreenFlow is ContactCodeScreenFlow.UpgradeSecurityLevel -> {
                tutuIdAnalytics.sendWalletFlowErrorEvent(
                    errorCode,
                    contactCodeScreenFlow.toScreenFlow()
                )
            }
            else -> tutuIdAnalytics.sendLoginCodeErrorEvent(errorCode)
        }
    }

    /**
     * Exception failures are reported with the throwable's localized message as the error code;
     * when that message is null, an empty code is sent. Unlike sendErrorFlowEvent,
     * ForgottenPassword is reported as a reset-password confirmation error.
     */
    private fun sendCommonErrorEvent(
        contactCodeScreenFlow: ContactCodeScreenFlow,
        throwable: Throwable
    ) {
        when {
            contactCodeScreenFlow is ContactCodeScreenFlow.Registration -> {
                tutuIdAnalytics.sendRegistrationCodeErrorEvent(
                    ErrorCode.Common(throwable.localizedMessage.orEmpty())
                )
            }
            contactCodeScreenFlow is ContactCodeScreenFlow.Login -> {
                tutuIdAnalytics.sendLoginCodeErrorEvent(
                    ErrorCode.Common(throwable.localizedMessage.orEmpty())
                )
            }
            contactCodeScreenFlow is ContactCodeScreenFlow.ForeignContact -> {
                when {
                    // This branch reads the solutionScreenFlow carried by the ForeignContact value
                    // itself, not the provider.
                    contactCodeScreenFlow.solutionScreenFlow.isWalletFlow() -> {
                        tutuIdAnalytics.sendWalletFlowErrorEvent(
                            ErrorCode.Common(throwable.localizedMessage.orEmpty()),
                            contactCodeScreenFlow.toScreenFlow()
                        )
                    }
                    else -> {
                        tutuIdAnalytics.sendForeignContactErrorEvent(
                            ErrorCode.Common(throwable.localizedMessage.orEmpty())
                        )
                    }
                }
            }
            contactCodeScreenFlow is ContactCodeScreenFlow.ForgottenPassword -> {
                tutuIdAnalytics.sendConfirmResetPasswordErrorEvent(
                    ErrorCode.Common(throwable.localizedMessage.orEmpty())
                )
            }
            contactCodeScreenFlow is ContactCodeScreenFlow.UpgradeSecurityLevel -> {
                tutuIdAnalytics.sendWalletFlowErrorEvent(
                    ErrorCode.Common(throwable.localizedMessage.orEmpty()),
                    contactCodeScreenFlow.toScreenFlow()
                )
            }
        }
    }

    /**
     * Commands from the host arrive here through the collector started in init. Each one becomes a
     * UI effect, so the screen handles back and exit the same way as its own actions.
     */
    internal suspend fun onInput(input: EnterCodeInput) {
        when (input) {
            EnterCodeInput.OnBack -> sendEffect(EnterCodeUiEffect.OnBack)
            EnterCodeInput.OnExit -> sendEffect(EnterCodeUiEffect.OnExit)
        }
    }

    /**
     * Each output is sent from a new coroutine on the IO dispatcher, so the caller does not wait
     * for io.output to return.
     */
    private fun sendOutput(output: EnterCodeOutput) {
        viewModelScope.launch(dispatchersProvider.io) {
            io.output(output)
        }
    }

    /**
     * Lets non-suspending callers such as enterCode emit effects. The suspend handlers call
     * sendEffect directly from their running coroutine instead.
     */
    private fun sendUiEffect(effect: EnterCodeUiEffect) {
        viewModelScope.launch(dispatchersProvider.main) {
            sendEffect(effect)
        }
    }

    /**
     * Collection starts during construction and runs on main until viewModelScope is cancelled.
     * Inputs are handled one at a time, in the order they arrive.
     */
    init {
        viewModelScope.launch(dispatchersProvider.main) {
            io.inputFlow.collect {
                onInput(it)
            }
        }
    }

    /**
     * FULL_CODE_LENGTH is the minimum length accepted before a request is sent. MILLIS_IN_SECOND
     * converts the timer duration, and TIMER_INTERVAL sets a one-second tick.
     */
    companion object {
        private const val MILLIS_IN_SECOND = 1000L
        private const val FULL_CODE_LENGTH = 4
        private const val TIMER_INTERVAL = 1000L
    }
}
