/*
 * Starts the password-reset flow for an email through the core facade and maps its result onto the
 * same LoginByCodeResult that the login-by-code flow returns, so both flows can feed one
 * code-entry UI. startResetPasswordFlow sends the email and the locale's language tag, then
 * handleResetPasswordResult splits success from error. For an error, separate exhaustive mappers
 * choose a title, a message, an error attribute and an optional retry text from the same
 * ResetPasswordAuthStartError, and handleResetPasswordError combines them with the error's string
 * code. A new error subtype must be added to every mapper before this compiles.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R.string as stringR
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactType

/**
 * Keeps only injected dependencies and no mutable state. It needs no ContactMapper because the
 * success contact is always built as an email.
 */
class StartResetPasswordFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val localeProvider: LocaleProvider,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder,
) : StartResetPasswordFlowDelegate {

    /**
     * Unlike the login flow, this call takes no flow type and passes the email under its own
     * parameter name. The language tag is read from the current locale on every call.
     */
    override suspend fun startResetPasswordFlow(email: String): LoginByCodeResult {
        val result = tutuIdCoreFacade.startResetPasswordFlow(
            email = email,
            localeTag = localeProvider.locale.toLanguageTag()
        )
        return handleResetPasswordResult(result = result)
    }

    /**
     * Success always becomes ContactType.Email, built from the email the facade returns rather
     * than from the argument. The re-request delay is passed through unchanged, so downstream code
     * handles both flows alike.
     */
    private fun handleResetPasswordResult(result: ResetPasswordAuthStartResult): LoginByCodeResult {
        return when (result) {
            is ResetPasswordAuthStartResult.Success -> LoginByCodeResult.Success(
                timeToReRequestCode = result.timeToReRequest,
                contact = ContactType.Email(contact = result.email)
            )

            is ResetPasswordAuthStartError -> handleResetPasswordError(error = result)
        }
    }

    /**
     * Each field comes from its own mapper for the same error. stringCode is taken from errorData
     * regardless of subtype.
     */
    private fun handleResetPasswordError(error: ResetPasswordAuthStartError): LoginByCodeResult.Error {
        return LoginByCodeResult.Error(
            titleStringResId = chooseTitleStringResId(error = error),
            messageTextUiModel = chooseMessageTextUiModel(error = error),
            errorAttribute = mapErrorAttribute(error = error),
            retryMessageTextUiModel = mapRetryMessage(error = error),
            stringCode = error.errorData.stringCode
        )
    }

    /**
     * The title is nullable here: nine subtypes, including Validation, AttemptsLimitReached and
     * IdentityNotFound, return null, so consumers must handle an error with no title. Common,
     * DeviceData and the session subtypes share the common alert title, and NoInternet has its
     * own.
     */
    private fun chooseTitleStringResId(error: ResetPasswordAuthStartError): Int? {
        return when (error) {
            is ResetPasswordAuthStartError.AccountDeactivated,
            is ResetPasswordAuthStartError.AlreadyAuthenticated,
            is ResetPasswordAuthStartError.AttemptsLimitReached,
            is ResetPasswordAuthStartError.CodeExist,
            is ResetPasswordAuthStartError.IdentityNotFound,
            is ResetPasswordAuthStartError.LoginMethodNotAvailable,
            is ResetPasswordAuthStartError.Unauthenticated,
            is ResetPasswordAuthStartError.Unknown,
            is ResetPasswordAuthStartError.Validation,
            -> null

            is ResetPasswordAuthStartError.Common,
            is ResetPasswordAuthStartError.DeviceData,
            is ResetPasswordAuthStartError.SessionExpired,
            is ResetPasswordAuthStartError.SessionNotFound,
            is ResetPasswordAuthStartError.SessionNotValid -> {
                stringR.tutuid_common_alert_error_title
            }

            is ResetPasswordAuthStartError.NoInternet -> stringR.tutuid_network_error_title
        }
    }

    /**
     * Common is the only case showing server text, taken from errorData.message. Validation uses
     * an email-specific message, and IdentityNotFound uses a reset-specific account-not-found
     * message. Unknown shares the network message with NoInternet. DeviceData, AccountDeactivated,
     * LoginMethodNotAvailable and Unauthenticated share the common alert message.
     */
    private fun chooseMessageTextUiModel(error: ResetPasswordAuthStartError): TextUiModel {
        return when (error) {
            is ResetPasswordAuthStartError.Validation -> {
                TextResource(
                    id = stringR.tutuid_incorrect_email_error
                )
            }

            is ResetPasswordAuthStartError.Common -> {
                PlainText(
                    text = error.errorData.message
                )
            }

            is ResetPasswordAuthStartError.AccountDeactivated,
            is ResetPasswordAuthStartError.LoginMethodNotAvailable,
            is ResetPasswordAuthStartError.Unauthenticated,
            is ResetPasswordAuthStartError.DeviceData,
                -> TextResource(
                id = stringR.tutuid_common_alert_error_message
            )

            is ResetPasswordAuthStartError.IdentityNotFound -> TextResource(
                id = stringR.tutuid_account_not_exist_reset_password_error
            )

            is ResetPasswordAuthStartError.AlreadyAuthenticated -> TextResource(
                id = stringR.tutuid_already_authenticated
            )

            is ResetPasswordAuthStartError.SessionExpired,
            is ResetPasswordAuthStartError.SessionNotFound,
            is ResetPasswordAuthStartError.SessionNotValid -> {
                TextResource(
                    id = stringR.tutuid_session_error
                )
            }

            is ResetPasswordAuthStartError.CodeExist -> {
                TextResource(
                    id = stringR.tutuid_code_exist_error
                )
            }

            is ResetPasswordAuthStartError.AttemptsLimitReached -> {
                TextResource(
                    id = stringR.tutuid_login_attempts_limit_reach,
                )
            }

            is ResetPasswordAuthStartError.NoInternet,
            is ResetPasswordAuthStartError.Unknown,
                -> {
                TextResource(id = stringR.tutuid_network_error_message)
            }
        }
    }

    /**
     * Only the three session subtypes and Validation map to a non-EMPTY attribute. For example,
     * SessionExpired gives SESSION_ERROR, while AlreadyAuthenticated gives EMPTY.
     */
    private fun mapErrorAttribute(error: ResetPasswordAuthStartError): CommonErrorAttribute {
        return when (error) {
            is ResetPasswordAuthStartError.SessionExpired,
            is ResetPasswordAuthStartError.SessionNotFound,
            is ResetPasswordAuthStartError.SessionNotValid -> CommonErrorAttribute.SESSION_ERROR

            is ResetPasswordAuthStartError.Validation -> CommonErrorAttribute.VALIDATION_ERROR

            is ResetPasswordAuthStartError.AccountDeactivated,
            is ResetPasswordAuthStartError.AlreadyAuthenticated,
            is ResetPasswordAuthStartError.AttemptsLimitReached,
            is ResetPasswordAuthStartError.Common,
            is ResetPasswordAuthStartError.DeviceData,
            is ResetPasswordAuthStartError.CodeExist,
            is ResetPasswordAuthStartError.IdentityNotFound,
            is ResetPasswordAuthStartError.LoginMethodNotAvailable,
            is ResetPasswordAuthStartError.NoInternet,
            is ResetPasswordAuthStartError.Unauthenticated,
            is ResetPasswordAuthStartError.Unknown,
                -> CommonErrorAttribute.EMPTY
        }
    }

    /**
     * Only AttemptsLimitReached yields retry text, built by RetryAttemptTextBuilder from its
     * errorData. Every other subtype yields null.
     */
    private fun mapRetryMessage(error: ResetPasswordAuthStartError): TextUiModel? {
        return if (error is ResetPasswordAuthStartError.AttemptsLimitReached) {
            retryAttemptTextBuilder.build(error.errorData)
        } else null
    }
}
