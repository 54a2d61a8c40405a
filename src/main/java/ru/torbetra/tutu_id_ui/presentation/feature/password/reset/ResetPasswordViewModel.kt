/*
 * Runs the reset-password screen. It checks the new password locally, sends it to the core facade
 * on the IO dispatcher, and turns the outcome into view states, one-off UI effects and outputs.
 * Results leave by two routes: sendUiEffect posts effects to the screen on the main dispatcher,
 * and sendOutput pushes outputs to ResetPasswordIO on the IO dispatcher. Inputs from io.inputFlow
 * are collected from construction onward. The progress flag goes true before the request and back
 * to false on every completion path, thrown failures included.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.ext.createFallBackText
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics
import ru.torbetra.tutu_id_ui.presentation.common.BaseViewModel
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow
import ru.torbetra.tutu_id_ui.presentation.model.toScreenFlow
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

/**
 * Starts in a non-loading progress state, so the screen first renders without a spinner.
 */
internal class ResetPasswordViewModel(
    private val io: ResetPasswordIO,
    private val tutuIdAnalytic: TutuIdAnalytics,
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val startedPageProvider: StartedPageProvider,
    private val solutionScreenFlowProvider: SolutionScreenFlowProvider,
    private val dispatchersProvider: DispatchersProvider,
) : BaseViewModel<ResetPasswordViewState, ResetPasswordUiEffect>(
    ResetPasswordViewState.ResetPasswordProgress(false)
) {

    /**
     * The only record of password visibility. The view state also carries progress states, so it
     * can't be read back for this.
     */
    private var isPasswordVisible: Boolean = false

    init {
        // Collects for the whole viewModelScope lifetime on the main dispatcher and passes each
        // input to onInput.
        viewModelScope.launch(dispatchersProvider.main) {
            io.inputFlow.collect {
                onInput(it)
            }
        }
    }

    fun setupToolbar(title: String) {
        sendOutput(output = ResetPasswordOutput.SetupToolbar(ToolbarIconState.Back, title))
    }

    /**
     * The click event is logged before any check, so every press counts. The blank check runs
     * first, so "   " gets the empty-password message rather than the too-short one. With a
     * minimum of 8, "abc1234" (length 7) fails, while an 8-character password goes on to the
     * request. Local failures set validationError = true, log UiValidation and leave the progress
     * state untouched.
     */
    fun resetPassword(newPassword: String) {
        tutuIdAnalytic.sendCompleteResetPasswordClickedEvent()
        if (newPassword.isBlank()) {
            sendUiEffect(
                uiEffect = ResetPasswordUiEffect.ResetPasswordResult.Error(
                    titleStringResId = null,
                    message = TextResource(R.string.tutuid_empty_password_error),
                    isValidationError = true,
                )
            )
            sendValidationError()
        } else if (newPassword.length < MIN_PASSWORD_LENGTH) {
            sendUiEffect(
                uiEffect = ResetPasswordUiEffect.ResetPasswordResult.Error(
                    titleStringResId = null,
                    message = TextResource(R.string.tutuid_to_short_password),
                    isValidationError = true,
                )
            )
            sendValidationError()
        } else {
            onResetPassword(newPassword)
        }
    }

    fun onBack() {
        // Logs the back click under the forgotten-password flow before emitting the OnBack output.
        tutuIdAnalytic.sendScreenBackClickedEvent(ContactCodeScreenFlow.ForgottenPassword().toScreenFlow())
        sendOutput(output = ResetPasswordOutput.OnBack)
    }

    fun isPasswordVisible() = isPasswordVisible

    /**
     * Flips the field first and then publishes it, so the view state always matches
     * isPasswordVisible.
     */
    fun changePasswordVisibilityState() {
        isPasswordVisible = !isPasswordVisible
        setViewState(ResetPasswordViewState.PasswordVisibility(isVisible = isPasswordVisible))
    }

    private fun onResetPassword(newPassword: String) {
        // Progress is shown before the coroutine starts. Each completion path clears it again:
        // handleResetPasswordResult for returned results and handleCommonError for thrown ones.
        setViewState(ResetPasswordViewState.ResetPasswordProgress(true))
        viewModelScope.launch(dispatchersProvider.main) {
            // runCatching wraps the withContext call, so an exception thrown by the facade on the
            // IO dispatcher reaches onFailure. The result is then handled back on the main
            // dispatcher.
            runCatching {
                withContext(dispatchersProvider.io) {
                    tutuIdCoreFacade.completeResetPasswordFlow(newPassword)
                }
            }.onSuccess { resetPasswordResult ->
                handleResetPasswordResult(resetPasswordResult)
            }.onFailure {
                handleCommonError(it)
            }
        }
    }

    private fun handleResetPasswordResult(result: ResetPasswordAuthCompletionResult) {
        // Clears progress once for all branches below, including handleResetPasswordError, which
        // doesn't clear it itself.
        setViewState(ResetPasswordViewState.ResetPasswordProgress(false))
        when (result) {
            is ResetPasswordAuthCompletionResult.Success -> {
                onResetPasswordSuccess(result.accountId)
            }

            is ResetPasswordAuthCompletionResult.Unavailable -> {
                // Only EmailPhoneAdd leads to the foreign-contact output, carrying its session id
                // and phone. Any other unavailable data gets the generic alert and the default
                // unknown error code.
                when (val errorData = result.errorData) {
                    is UnavailableForLegalReasonsError.EmailPhoneAdd -> {
                        tutuIdAnalytic.sendForeignContactFlowStartedEvent(ScreenFlow.FORGOTTEN_PASSWORD)
                        sendOutput(
                            output = ResetPasswordOutput.OnResetPasswordUnavailableError(
                                sessionId = errorData.sessionId,
                                currentPhone = errorData.phone,
                            )
                        )
                    }

                    else -> {
                        tutuIdAnalytic.sendCompleteResetPasswordErrorEvent(
                            ErrorCode.Common(ErrorData.DEFAULT_UNKNOWN.stringCode)
                        )
                        sendUiEffect(
                            uiEffect = ResetPasswordUiEffect.ResetPasswordResult.Error(
                                titleStringResId = R.string.tutuid_common_alert_error_title,
                                message = TextResource(R.string.tutuid_common_alert_error_message),
                            )
                        )
                    }
                }
            }

            is ResetPasswordAuthCompletionError -> {
                handleResetPasswordError(result)
            }
        }
    }

    private fun onResetPasswordSuccess(accountId: String) {
        // In the wallet flow a success goes straight to PhoneConfirmation without a login-success
        // event. Otherwise it is logged as a password login and then OnResetPasswordSuccess is
        // emitted.
        if (solutionScreenFlowProvider.provide().isWalletFlow()) {
            sendOutput(output = ResetPasswordOutput.PhoneConfirmation)
        } else {
            tutuIdAnalytic.sendLoginSuccessEvent(
                loginType = LoginType.LOGIN_BY_PASSWORD,
                accountId = accountId,
                screenFlow = ScreenFlow.FORGOTTEN_PASSWORD,
                startedPageProvider = startedPageProvider,
            )

            sendOutput(output = ResetPasswordOutput.OnResetPasswordSuccess)
        }
    }

    private fun handleResetPasswordError(error: ResetPasswordAuthCompletionError) {
        // The error is logged with its own string code before the message is chosen.
        tutuIdAnalytic.sendCompleteResetPasswordErrorEvent(ErrorCode.Common(error.errorData.stringCode))
        val isNoInternet = error is ResetPasswordAuthCompletionError.NoInternet
        // All four session failures share one message, and the listed server and client failures
        // share the generic message. Only subtypes not listed here go through createFallBackText,
        // with the generic message passed as the default.
        val description = when (error) {
            is ResetPasswordAuthCompletionError.NoInternet -> {
                TextResource(R.string.tutuid_network_error_message)
            }
            is ResetPasswordAuthCompletionError.SessionExpired,
            is ResetPasswordAuthCompletionError.SessionNotFound,
            is ResetPasswordAuthCompletionError.SessionNotSolved,
            is ResetPasswordAuthCompletionError.SessionNotValid -> {
                TextResource(R.string.tutuid_session_error)
            }
            is ResetPasswordAuthCompletionError.ClientNotFound,
            is ResetPasswordAuthCompletionError.AlreadyAuthenticated,
            is ResetPasswordAuthCompletionError.IdentityNotFound,
            is ResetPasswordAuthCompletionError.Unauthenticated,
            is ResetPasswordAuthCompletionError.DeviceData,
            is ResetPasswordAuthCompletionError.LoginMethodNotAvailable,
            is ResetPasswordAuthCompletionError.PasswordNotValid,
            is ResetPasswordAuthCompletionError.Validation -> {
                TextResource(R.string.tutuid_common_alert_error_message)
            }
            is ResetPasswordAuthCompletionError.SamePassword -> {
                TextResource(R.string.tutuid_reset_password_same_password_error_text)
            }
            else -> {
                error.errorData.createFallBackText(R.string.tutuid_common_alert_error_message)
            }
        }

        sendUiEffect(
            uiEffect = ResetPasswordUiEffect.ResetPasswordResult.Error(
                titleStringResId = if (isNoInternet) {
                    R.string.tutuid_network_error_title
                } else {
                    R.string.tutuid_common_alert_error_title
                },
                message = description,
                isValidationError = error is ResetPasswordAuthCompletionError.Validation,
            )
        )
    }

    /**
     * Covers thrown exceptions rather than returned errors. It uses the CommonError effect with
     * plain resource ids, and the analytics code is the exception's localized message, or an empty
     * string when that is null.
     */
    private fun handleCommonError(error: Throwable) {
        setViewState(ResetPasswordViewState.ResetPasswordProgress(false))
        tutuIdAnalytic.sendCompleteResetPasswordErrorEvent(ErrorCode.Common(error.localizedMessage ?: ""))
        sendUiEffect(
            uiEffect = ResetPasswordUiEffect.CommonError(
                titleStringResId = R.string.tutuid_common_alert_error_title,
                messageStringResId = R.string.tutuid_common_alert_error_message,
            ),
        )
    }

    /**
     * A back input becomes a UI effect for the screen to handle, unlike onBack, which emits an
     * output.
     */
    private fun onInput(input: ResetPasswordInput) {
        when (input) {
            ResetPasswordInput.OnBack -> {
                sendUiEffect(uiEffect = ResetPasswordUiEffect.OnBack)
            }
        }
    }

    private fun sendValidationError() {
        tutuIdAnalytic.sendCompleteResetPasswordErrorEvent(ErrorCode.UiValidation)
    }

    /**
     * Each effect starts its own coroutine on the main dispatcher, so calling this does not
     * suspend the caller.
     */
    private fun sendUiEffect(uiEffect: ResetPasswordUiEffect) {
        viewModelScope.launch(dispatchersProvider.main) {
            sendEffect(uiEffect)
        }
    }

    private fun sendOutput(output: ResetPasswordOutput) {
        // Outputs are delivered on the IO dispatcher, unlike UI effects.
        viewModelScope.launch(dispatchersProvider.io) {
            io.output(output)
        }
    }

    private companion object {
        /**
         * Compared against String.length, which counts UTF-16 code units, so a password of seven
         * emoji can still pass.
         */
        const val MIN_PASSWORD_LENGTH = 8
    }
}
