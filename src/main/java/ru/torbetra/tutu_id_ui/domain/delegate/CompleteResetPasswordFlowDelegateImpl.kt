/*
 * Translates the core facade's reset-password flow into UI-layer result models: requesting a code
 * for an email, confirming the code, and completing the flow. Each public method calls the facade,
 * then passes the returned sealed result through a private handler that keeps success data and
 * turns every error subtype into a title resource, a message, flags and the error's stringCode.
 * confirmAndCompleteWithCode chains two facade calls, confirmation and then completion, while
 * confirmWithCode stops after confirmation. The class keeps no mutable state between calls, and
 * every mapper is a pure function of its input except the retry text, which goes through the
 * injected builder.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.ext.createFallBackText

/**
 * Implements CompleteResetPasswordFlowDelegate for injection, with the facade for network steps,
 * the locale provider for the start request, and the retry text builder for attempt-limit errors.
 */
internal class CompleteResetPasswordFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val localeProvider: LocaleProvider,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder,
) : CompleteResetPasswordFlowDelegate {

    override suspend fun getResetPasswordCode(email: String): CodeGettingResult {
        // The locale is read on every call and turned into a language tag string, so the facade
        // receives text and not a locale object.
        val locale = localeProvider.locale
        val result = tutuIdCoreFacade.startResetPasswordFlow(email, locale.toLanguageTag())
        return handleFlowStartingResult(result)
    }

    override suspend fun confirmAndCompleteWithCode(code: String): EnterCodeResult {
        // Confirmation and completion run in one suspend call; if confirmation fails, the
        // confirmation error is returned and completion is never attempted.
        val result = tutuIdCoreFacade.confirmResetPasswordFlow(code)
        return handleConfirmationResultForComplete(result)
    }

    /**
     * Same facade call as confirmAndCompleteWithCode, but with no completion step, so the return
     * type narrows to PasswordResetConfirmationResult.
     */
    override suspend fun confirmWithCode(code: String): EnterCodeResult.PasswordResetConfirmationResult {
        val result = tutuIdCoreFacade.confirmResetPasswordFlow(code)
        return handleResetPasswordConfirmationResult(result)
    }

    private fun handleFlowStartingResult(result: ResetPasswordAuthStartResult): CodeGettingResult {
        // The when is an expression with no else branch, so it compiles only while Success and
        // ResetPasswordAuthStartError cover every ResetPasswordAuthStartResult subtype.
        return when (result) {
            is ResetPasswordAuthStartResult.Success -> {
                // Only timeToReRequest is carried over from the facade's success.
                CodeGettingResult.Success(
                    timeToReRequest = result.timeToReRequest,
                )
            }

            is ResetPasswordAuthStartError -> handleFlowStartingError(result)
        }
    }

    private fun handleResetPasswordConfirmationResult(
        result: ResetPasswordAuthConfirmationResult,
    ): EnterCodeResult.PasswordResetConfirmationResult {
        return when (result) {
            is ResetPasswordAuthConfirmationResult.Success -> {
                // Confirmation success carries no data.
                EnterCodeResult.PasswordResetConfirmationResult.Success
            }

            is ResetPasswordAuthConfirmationError -> handleResetPasswordConfirmationError(result)
        }
    }

    /**
     * Suspends because the success branch makes the completion network call; the error branch maps
     * the same way as handleResetPasswordConfirmationResult.
     */
    private suspend fun handleConfirmationResultForComplete(
        result: ResetPasswordAuthConfirmationResult,
    ): EnterCodeResult {
        return when (result) {
            is ResetPasswordAuthConfirmationResult.Success -> {
                // Completion runs only after a confirmation Success, so its result replaces the
                // confirmation result as this path's answer.
                completeResetPassword()
            }

            is ResetPasswordAuthConfirmationError -> handleResetPasswordConfirmationError(result)
        }
    }

    private suspend fun completeResetPassword(): EnterCodeResult {
        // The facade's completion is called with null as its single argument.
        val result = tutuIdCoreFacade.completeResetPasswordFlow(null)
        return handleFlowCompletingResult(result)
    }

    private fun handleFlowCompletingResult(
        result: ResetPasswordAuthCompletionResult,
    ): EnterCodeResult.FlowCompletingResult {
        // Three outcomes: success with an account id, an unavailable-for-legal-reasons case, and
        // the completion error hierarchy.
        return when (result) {
            is ResetPasswordAuthCompletionResult.Success -> {
                EnterCodeResult.FlowCompletingResult.Success(
                    result.accountId,
                )
            }

            is ResetPasswordAuthCompletionResult.Unavailable -> {
                // Only EmailPhoneAdd data yields Unavailable, carrying its sessionId and phone;
                // every other UnavailableForLegalReasonsError subtype falls to the generic error
                // below.
                when (val errorData = result.errorData) {
                    is UnavailableForLegalReasonsError.EmailPhoneAdd -> {
                        EnterCodeResult.FlowCompletingResult.Unavailable(
                            sessionId = errorData.sessionId,
                            phone = errorData.phone,
                        )
                    }

                    else -> {
                        // This branch has no error code from the facade, so the literal "internal"
                        // fills errorCode, and the common title and message are used.
                        EnterCodeResult.FlowCompletingResult.Error(
                            titleStringResId = R.string.tutuid_common_alert_error_title,
                            messageStringResId = R.string.tutuid_common_alert_error_message,
                            errorCode = "internal",
                        )
                    }
                }
            }

            is ResetPasswordAuthCompletionError -> {
                // The completion error hierarchy is mapped separately, because it needs the
                // NoInternet title switch and the CommonErrorAttribute grouping.
                handleFlowCompletingError(result)
            }
        }
    }

    private fun handleFlowStartingError(
        error: ResetPasswordAuthStartError,
    ): CodeGettingResult {
        // The title may be null: chooseTitleStringResIdForStartFlow lists only common, device,
        // session and network errors. For Validation, for example, title is null and the message
        // is the incorrect email text.
        val titleStringResId = chooseTitleStringResIdForStartFlow(error)
        val message = chooseMessageForStartFlow(error)
        // isValidationError is true only for ResetPasswordAuthStartError.Validation, whatever
        // message was chosen for it.
        val isValidationError = error is ResetPasswordAuthStartError.Validation
        // The retry message is non-null only for AttemptsLimitReached; every other start error
        // leaves retryMessage null.
        val retryAttemptMessage = mapRetryStartMessage(error)
        val stringCode = error.errorData.stringCode
        return CodeGettingResult.Error(
            titleStringResId = titleStringResId,
            message = message,
            retryMessage = retryAttemptMessage,
            isValidationError = isValidationError,
            errorCode = stringCode,
        )
    }

    /**
     * Builds the error model inline from the confirm-flow title and message choosers; unlike the
     * start path, it carries no retry message.
     */
    private fun handleResetPasswordConfirmationError(
        error: ResetPasswordAuthConfirmationError,
    ): EnterCodeResult.PasswordResetConfirmationResult {
        // The title can be null for subtypes not listed in chooseTitleStringResIdForConfirmFlow,
        // such as CodeIncorrect or CodeNotFound.
        return EnterCodeResult.PasswordResetConfirmationResult.Error(
            titleStringResId = chooseTitleStringResIdForConfirmFlow(error),
            message = chooseMessageForConfirmFlow(error),
            isValidationError = error is ResetPasswordAuthConfirmationError.Validation,
            errorCode = error.errorData.stringCode,
        )
    }

    private fun handleFlowCompletingError(
        error: ResetPasswordAuthCompletionError,
    ): EnterCodeResult.FlowCompletingResult {
        // NoInternet is the only completion error that gets the network title; all others share
        // the common alert title.
        val isNoInternetError = error is ResetPasswordAuthCompletionError.NoInternet
        val titleStringResId = if (isNoInternetError) {
            R.string.tutuid_network_error_title
        } else {
            R.string.tutuid_common_alert_error_title
        }
        // No else branch here, so adding a completion error subtype fails compilation until it
        // gets a message. The four session subtypes share the session text, SamePassword has its
        // own, and the rest use the common message.
        val messageStringResId = when (error) {
            is ResetPasswordAuthCompletionError.Common -> R.string.tutuid_common_alert_error_message

            is ResetPasswordAuthCompletionError.DeviceData -> R.string.tutuid_common_alert_error_message

            is ResetPasswordAuthCompletionError.Unknown -> R.string.tutuid_common_alert_error_message

            is ResetPasswordAuthCompletionError.Validation -> R.string.tutuid_common_alert_error_message

            is ResetPasswordAuthCompletionError.AlreadyAuthenticated -> R.string.tutuid_common_alert_error_message

            is ResetPasswordAuthCompletionError.IdentityNotFound -> R.string.tutuid_common_alert_error_message

            is ResetPasswordAuthCompletionError.LoginMethodNotAvailable -> R.string.tutuid_common_alert_error_message

            is ResetPasswordAuthCompletionError.PasswordNotValid -> R.string.tutuid_common_alert_error_message

            is ResetPasswordAuthCompletionError.Unauthenticated -> R.string.tutuid_common_alert_error_message

            is ResetPasswordAuthCompletionError.ClientNotFound -> R.string.tutuid_common_alert_error_message

            is ResetPasswordAuthCompletionError.SessionExpired -> R.string.tutuid_session_error

            is ResetPasswordAuthCompletionError.SessionNotFound -> R.string.tutuid_session_error

            is ResetPasswordAuthCompletionError.SessionNotSolved -> R.string.tutuid_session_error

            is ResetPasswordAuthCompletionError.SessionNotValid -> R.string.tutuid_session_error

            is ResetPasswordAuthCompletionError.NoInternet -> R.string.tutuid_network_error_message

            is ResetPasswordAuthCompletionError.SamePassword -> R.string.tutuid_reset_password_same_password_error_text
        }
        // The attribute groups the same four session subtypes that get the session message above,
        // so both lists need the same members when subtypes change.
        val commonErrorAttribute = mapErrorAttribute(error)
        val stringCode = error.errorData.stringCode
        return EnterCodeResult.FlowCompletingResult.Error(
            titleStringResId = titleStringResId,
            messageStringResId = messageStringResId,
            errorAttribute = commonErrorAttribute,
            errorCode = stringCode,
        )
    }

    /**
     * Returns null for every start error not listed, for example Validation, AlreadyAuthenticated,
     * CodeExist or AttemptsLimitReached, leaving the UI model with no title.
     */
    private fun chooseTitleStringResIdForStartFlow(error: ResetPasswordAuthStartError): Int? {
        return when (error) {
            is ResetPasswordAuthStartError.Common -> R.string.tutuid_common_alert_error_title

            is ResetPasswordAuthStartError.DeviceData -> R.string.tutuid_common_alert_error_title

            is ResetPasswordAuthStartError.SessionExpired -> R.string.tutuid_common_alert_error_title

            is ResetPasswordAuthStartError.SessionNotFound -> R.string.tutuid_common_alert_error_title

            is ResetPasswordAuthStartError.SessionNotValid -> R.string.tutuid_common_alert_error_title

            is ResetPasswordAuthStartError.NoInternet -> R.string.tutuid_network_error_title

            else -> null
        }
    }

    /**
     * Mirrors the start-flow title choice for confirmation errors: common and session errors get
     * the common title, NoInternet gets the network title, and anything else gets null.
     */
    private fun chooseTitleStringResIdForConfirmFlow(error: ResetPasswordAuthConfirmationError): Int? {
        return when (error) {
            is ResetPasswordAuthConfirmationError.Common -> R.string.tutuid_common_alert_error_title

            is ResetPasswordAuthConfirmationError.DeviceData -> R.string.tutuid_common_alert_error_title

            is ResetPasswordAuthConfirmationError.SessionExpired -> R.string.tutuid_common_alert_error_title

            is ResetPasswordAuthConfirmationError.SessionNotFound -> R.string.tutuid_common_alert_error_title

            is ResetPasswordAuthConfirmationError.SessionNotValid -> R.string.tutuid_common_alert_error_title

            is ResetPasswordAuthConfirmationError.NoInternet -> R.string.tutuid_network_error_title

            else -> null
        }
    }

    /**
     * Unlike the title, the message is never null. Listed subtypes map to fixed resources, and
     * unlisted ones reach else, where createFallBackText receives the common message resource as
     * its fallback.
     */
    private fun chooseMessageForStartFlow(error: ResetPasswordAuthStartError): TextUiModel {
        return when (error) {
            is ResetPasswordAuthStartError.AccountDeactivated -> TextResource(R.string.tutuid_common_alert_error_message)

            is ResetPasswordAuthStartError.IdentityNotFound -> TextResource(R.string.tutuid_common_alert_error_message)

            is ResetPasswordAuthStartError.LoginMethodNotAvailable -> TextResource(R.string.tutuid_common_alert_error_message)

            is ResetPasswordAuthStartError.Unauthenticated -> TextResource(R.string.tutuid_common_alert_error_message)

            is ResetPasswordAuthStartError.DeviceData -> TextResource(R.string.tutuid_common_alert_error_message)

            is ResetPasswordAuthStartError.Validation -> {
                // Validation is the one start error reported as an incorrect email, matching the
                // isValidationError flag set in handleFlowStartingError.
                TextResource(R.string.tutuid_incorrect_email_error)
            }

            is ResetPasswordAuthStartError.AlreadyAuthenticated -> {
                TextResource(R.string.tutuid_already_authenticated)
            }

            is ResetPasswordAuthStartError.SessionExpired -> {
                TextResource(R.string.tutuid_session_error)
            }

            is ResetPasswordAuthStartError.SessionNotFound -> {
                TextResource(R.string.tutuid_session_error)
            }

            is ResetPasswordAuthStartError.SessionNotValid -> {
                TextResource(R.string.tutuid_session_error)
            }

            is ResetPasswordAuthStartError.CodeExist -> {
                TextResource(R.string.tutuid_code_exist_error)
            }

            is ResetPasswordAuthStartError.AttemptsLimitReached -> {
                // AttemptsLimitReached gets this fixed message, and mapRetryStartMessage builds
                // separate retry text for it from the same errorData.
                TextResource(R.string.tutuid_login_attempts_limit_reach)
            }

            is ResetPasswordAuthStartError.NoInternet -> TextResource(R.string.tutuid_network_error_message)

            else -> error.errorData.createFallBackText(R.string.tutuid_common_alert_error_message)
        }
    }

    /**
     * Listed confirmation errors map to fixed resources, and any unlisted subtype falls to
     * createFallBackText with the common message resource as its fallback.
     */
    private fun chooseMessageForConfirmFlow(error: ResetPasswordAuthConfirmationError): TextUiModel {
        return when (error) {
            is ResetPasswordAuthConfirmationError.Validation -> TextResource(R.string.tutuid_common_alert_error_message)

            is ResetPasswordAuthConfirmationError.LoginMethodNotAvailable -> TextResource(R.string.tutuid_common_alert_error_message)

            is ResetPasswordAuthConfirmationError.Unauthenticated -> TextResource(R.string.tutuid_common_alert_error_message)

            is ResetPasswordAuthConfirmationError.DeviceData -> TextResource(R.string.tutuid_common_alert_error_message)

            is ResetPasswordAuthConfirmationError.AlreadyAuthenticated -> {
                TextResource(R.string.tutuid_already_authenticated)
            }

            is ResetPasswordAuthConfirmationError.SessionExpired -> {
                TextResource(R.string.tutuid_session_error)
            }

            is ResetPasswordAuthConfirmationError.SessionNotFound -> {
                TextResource(R.string.tutuid_session_error)
            }

            is ResetPasswordAuthConfirmationError.SessionNotValid -> {
                TextResource(R.string.tutuid_session_error)
            }

            is ResetPasswordAuthConfirmationError.CodeIncorrect -> {
                // CodeIncorrect and CodeNotFound get distinct texts, and neither has a title in
                // chooseTitleStringResIdForConfirmFlow.
                TextResource(R.string.tutuid_incorrect_code_error)
            }

            is ResetPasswordAuthConfirmationError.CodeNotFound -> {
                TextResource(R.string.tutuid_code_not_found_error)
            }

            is ResetPasswordAuthConfirmationError.NoInternet -> TextResource(R.string.tutuid_network_error_message)

            else -> error.errorData.createFallBackText(R.string.tutuid_common_alert_error_message)
        }
    }

    /**
     * Produces the attribute stored on completion errors: SESSION_ERROR for the four session
     * subtypes, VALIDATION_ERROR for Validation, and EMPTY for all others, including NoInternet
     * and SamePassword.
     */
    private fun mapErrorAttribute(error: ResetPasswordAuthCompletionError): CommonErrorAttribute {
        return when (error) {
            is ResetPasswordAuthCompletionError.SessionExpired,
            is ResetPasswordAuthCompletionError.SessionNotFound,
            is ResetPasswordAuthCompletionError.SessionNotValid,
            is ResetPasswordAuthCompletionError.SessionNotSolved,
                -> {
                CommonErrorAttribute.SESSION_ERROR
            }

            is ResetPasswordAuthCompletionError.Validation -> {
                CommonErrorAttribute.VALIDATION_ERROR
            }

            else -> CommonErrorAttribute.EMPTY
        }
    }

    /**
     * The builder is called only for AttemptsLimitReached and receives that error's errorData; for
     * any other start error the result is null.
     */
    private fun mapRetryStartMessage(error: ResetPasswordAuthStartError): TextUiModel? {
        return if (error is ResetPasswordAuthStartError.AttemptsLimitReached) {
            retryAttemptTextBuilder.build(error.errorData)
        } else {
            null
        }
    }
}
