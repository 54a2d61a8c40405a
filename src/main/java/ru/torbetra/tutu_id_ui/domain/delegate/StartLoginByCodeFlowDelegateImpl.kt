/*
 * Starts a login-by-code flow through the core facade and turns the facade's result into the
 * UI-level LoginByCodeResult. startLoginByCodeFlow sends the contact and the current locale's
 * language tag, then handleLoginByCodeResult separates success from error. For an error, four
 * independent mappers each inspect the same error subtype to choose a title resource, a message
 * text, an error attribute and an optional retry text. handleLoginByCodeError then assembles these
 * with the error's string code. Every when here is exhaustive without an else branch, so a new
 * error subtype will not compile until each mapper handles it.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R.string as stringR
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult

/**
 * Holds only injected, read-only dependencies and keeps no state between calls, so one instance
 * can serve repeated starts.
 */
internal class StartLoginByCodeFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val localeProvider: LocaleProvider,
    private val contactMapper: ContactMapper,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder,
) : StartLoginByCodeFlowDelegate {

    /**
     * The email argument is sent to the facade as a generic contact, so the caller decides which
     * contact value this flow starts with.
     */
    override suspend fun startLoginByCodeFlow(email: String, tutuIdFlowType: TutuIdFlowType): LoginByCodeResult {
        // The language tag comes from Locale.toLanguageTag, for example a Russian locale for
        // Russia yields "ru-RU", so the request follows the locale current at call time.
        val result = tutuIdCoreFacade.startLoginByContactCode(
            contact = email,
            localeTag = localeProvider.locale.toLanguageTag(),
            tutuIdFlowType = tutuIdFlowType
        )
        // The facade's result is mapped straight away, so callers never see core-layer result
        // types.
        return handleLoginByCodeResult(result = result)
    }

    /**
     * Success passes the re-request delay through unchanged and converts the core contact type
     * with ContactMapper. Because the when has no else branch, every non-success result must be a
     * ContactCodeAuthStartingError.
     */
    private fun handleLoginByCodeResult(result: ContactCodeAuthStartResult): LoginByCodeResult {
        return when (result) {
            is ContactCodeAuthStartResult.Success -> LoginByCodeResult.Success(
                timeToReRequestCode = result.timeToReRequestCode,
                contact = contactMapper.map(type = result.contact)
            )

            is ContactCodeAuthStartingError -> handleLoginByCodeError(error = result)
        }
    }

    /**
     * Each field is derived separately from the same error. stringCode is copied from errorData
     * for every subtype, so every subtype must carry errorData.
     */
    private fun handleLoginByCodeError(error: ContactCodeAuthStartingError): LoginByCodeResult.Error {
        return LoginByCodeResult.Error(
            titleStringResId = chooseTitleStringResId(error = error),
            messageTextUiModel = chooseMessageTextUiModel(error = error),
            errorAttribute = mapErrorAttribute(error = error),
            retryMessageTextUiModel = mapRetryMessage(error = error),
            stringCode = error.errorData.stringCode
        )
    }

    /**
     * Only NoInternet and AccountExist get their own titles, and every other subtype shares the
     * common alert title. The result is never null, so each error in this flow always shows a
     * title.
     */
    private fun chooseTitleStringResId(error: ContactCodeAuthStartingError): Int {
        return when (error) {
            is ContactCodeAuthStartingError.Common,
            is ContactCodeAuthStartingError.DeviceData,
            is ContactCodeAuthStartingError.AccountDeactivated,
            is ContactCodeAuthStartingError.ForeignContact,
            is ContactCodeAuthStartingError.AttemptsLimitReached,
            is ContactCodeAuthStartingError.CodeExist,
            is ContactCodeAuthStartingError.IdentityNotFound,
            is ContactCodeAuthStartingError.LoginMethodNotAvailable,
            is ContactCodeAuthStartingError.Unauthenticated,
            is ContactCodeAuthStartingError.Unknown,
            is ContactCodeAuthStartingError.Validation,
            is ContactCodeAuthStartingError.SessionExpired,
            is ContactCodeAuthStartingError.SessionNotFound,
            is ContactCodeAuthStartingError.SessionNotValid -> {
                stringR.tutuid_common_alert_error_title
            }

            is ContactCodeAuthStartingError.NoInternet -> stringR.tutuid_network_error_title

            is ContactCodeAuthStartingError.AccountExist -> stringR.tutuid_account_exist_error_title
        }
    }

    /**
     * Common is the only case that shows server text, taken as-is from errorData.message. Every
     * other case uses a local string resource. The three session subtypes share one session
     * message. DeviceData, AccountDeactivated, LoginMethodNotAvailable, Unauthenticated and
     * Unknown all fall back to the common alert message.
     */
    private fun chooseMessageTextUiModel(error: ContactCodeAuthStartingError): TextUiModel {
        return when (error) {
            is ContactCodeAuthStartingError.Validation -> {
                TextResource(
                    id = stringR.tutuid_incorrect_contact_error,
                )
            }

            is ContactCodeAuthStartingError.Common -> {
                PlainText(
                    text = error.errorData.message
                )
            }

            is ContactCodeAuthStartingError.DeviceData -> TextResource(id = stringR.tutuid_common_alert_error_message)

            is ContactCodeAuthStartingError.SessionExpired,
            is ContactCodeAuthStartingError.SessionNotFound,
            is ContactCodeAuthStartingError.SessionNotValid -> {
                TextResource(
                    id = stringR.tutuid_session_error,
                )
            }

            is ContactCodeAuthStartingError.CodeExist -> {
                TextResource(
                    id = stringR.tutuid_code_exist_error,
                )
            }

            is ContactCodeAuthStartingError.AttemptsLimitReached -> {
                TextResource(
                    id = stringR.tutuid_login_attempts_limit_reach,
                )
            }

            is ContactCodeAuthStartingError.NoInternet -> TextResource(id = stringR.tutuid_network_error_message)

            is ContactCodeAuthStartingError.IdentityNotFound -> TextResource(id = stringR.tutuid_account_not_exist_error)

            is ContactCodeAuthStartingError.AccountExist -> TextResource(id = stringR.tutuid_account_exist_error)

            is ContactCodeAuthStartingError.ForeignContact -> TextResource(id = stringR.tutuid_foreign_contact)

            is ContactCodeAuthStartingError.AccountDeactivated,
            is ContactCodeAuthStartingError.LoginMethodNotAvailable,
            is ContactCodeAuthStartingError.Unauthenticated,
            is ContactCodeAuthStartingError.Unknown,
                -> {
                TextResource(
                    id = stringR.tutuid_common_alert_error_message
                )
            }
        }
    }

    /**
     * Only session and validation errors produce a non-EMPTY attribute. For example,
     * SessionNotFound gives SESSION_ERROR, while AttemptsLimitReached or NoInternet give EMPTY.
     */
    private fun mapErrorAttribute(error: ContactCodeAuthStartingError): CommonErrorAttribute {
        return when (error) {
            is ContactCodeAuthStartingError.SessionExpired,
            is ContactCodeAuthStartingError.SessionNotFound,
            is ContactCodeAuthStartingError.SessionNotValid -> CommonErrorAttribute.SESSION_ERROR

            is ContactCodeAuthStartingError.Validation -> CommonErrorAttribute.VALIDATION_ERROR

            is ContactCodeAuthStartingError.AccountDeactivated,
            is ContactCodeAuthStartingError.Common,
            is ContactCodeAuthStartingError.AccountExist,
            is ContactCodeAuthStartingError.AttemptsLimitReached,
            is ContactCodeAuthStartingError.DeviceData,
            is ContactCodeAuthStartingError.ForeignContact,
            is ContactCodeAuthStartingError.CodeExist,
            is ContactCodeAuthStartingError.IdentityNotFound,
            is ContactCodeAuthStartingError.LoginMethodNotAvailable,
            is ContactCodeAuthStartingError.NoInternet,
            is ContactCodeAuthStartingError.Unauthenticated,
            is ContactCodeAuthStartingError.Unknown,
                -> CommonErrorAttribute.EMPTY
        }
    }

    /**
     * Retry text exists only for AttemptsLimitReached. It is built from that error's errorData,
     * and the result is null for every other subtype, so consumers must treat it as optional.
     */
    private fun mapRetryMessage(error: ContactCodeAuthStartingError): TextUiModel? {
        return if (error is ContactCodeAuthStartingError.AttemptsLimitReached) {
            retryAttemptTextBuilder.build(error.errorData)
        } else null
    }
}
