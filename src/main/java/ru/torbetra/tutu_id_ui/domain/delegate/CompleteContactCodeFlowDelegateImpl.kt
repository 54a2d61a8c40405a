/*
 * Connects the contact-code login and registration screens to the core facade and turns its start
 * and completion results into results the UI can show. The start calls send the contact, the
 * current locale tag and a flow type derived from the screen flow. They then pass through
 * handleRequestCodeResult to build a CodeGettingResult with a title, a message and an optional
 * retry text. The completion calls pass through handleCompleteResult, which maps success, legal
 * unavailability and errors into a FlowCompletingResult. The class keeps no mutable state: each
 * call is one suspend call to the facade followed by pure mapping.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.LegalPolicyAlias
import ru.torbetra.tutu_id_core.domain.model.UnavailableForLegalReasonsError
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult.FlowCompletingResult
import ru.torbetra.tutu_id_ui.ext.createFallBackText
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.SolutionScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.isWalletFlow
import ru.torbetra.tutu_id_ui.presentation.model.toFlowType

/**
 * The injected collaborators are used read-only, so one instance can serve calls from any screen.
 */
internal class CompleteContactCodeFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val localeProvider: LocaleProvider,
    private val contactMapper: ContactMapper,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder
) : CompleteContactCodeFlowDelegate {
    /**
     * Asks the facade to send a login code and maps the reply. The locale is read fresh on each
     * call, so a language change takes effect on the next request.
     */
    override suspend fun getLoginCode(
        contact: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): CodeGettingResult = tutuIdCoreFacade.startLoginByContactCode(
        contact = contact,
        localeTag = localeProvider.locale.toLanguageTag(),
        tutuIdFlowType = contactCodeScreenFlow.solutionScreenFlow.toFlowType()
    ).let {
        // Both start paths share this mapper, so login and registration errors show the same
        // titles and messages.
        handleRequestCodeResult(
            result = it,
            contactCodeScreenFlow = contactCodeScreenFlow
        )
    }

    /**
     * Only the code is sent here; unlike registration completion, no locale, flow or agreements
     * are passed.
     */
    override suspend fun completeLoginCodeFlow(code: String): EnterCodeResult =
        tutuIdCoreFacade.completeLoginByContactCode(code).let {
            handleCompleteResult(result = it)
        }

    /**
     * Mirrors getLoginCode but starts registration, with the same locale and flow type inputs.
     */
    override suspend fun getRegistrationCode(
        contact: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): CodeGettingResult = tutuIdCoreFacade.startRegistrationByCode(
        contact = contact,
        localeTag = localeProvider.locale.toLanguageTag(),
        tutuIdFlowType = contactCodeScreenFlow.solutionScreenFlow.toFlowType()
    ).let {
        handleRequestCodeResult(
            result = it,
            contactCodeScreenFlow = contactCodeScreenFlow
        )
    }

    /**
     * Completes registration with the entered code, the current locale tag and the agreements that
     * fit the flow.
     */
    override suspend fun completeRegistrationFlow(
        code: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): EnterCodeResult {
        val locale = localeProvider.locale.toLanguageTag()
        // The agreement set depends only on whether the flow is a wallet flow, as built in
        // createAgreements.
        val agreements = createAgreements(contactCodeScreenFlow.solutionScreenFlow)
        // Registration and login completion both go through handleCompleteResult, so they share
        // one error mapping.
        return tutuIdCoreFacade.completeRegistrationByCode(
            code = code,
            localeTag = locale,
            agreements = agreements
        ).let {
            handleCompleteResult(result = it)
        }
    }

    /**
     * The when covers only Success and ContactCodeAuthStartingError, so every start result that is
     * not a success is handled as a starting error.
     */
    private fun handleRequestCodeResult(
        result: ContactCodeAuthStartResult,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): CodeGettingResult = when (result) {
        is ContactCodeAuthStartResult.Success -> {
            // The re-request delay is passed on unchanged for the UI's countdown.
            CodeGettingResult.Success(timeToReRequest = result.timeToReRequestCode)
        }

        is ContactCodeAuthStartingError -> {
            // The screen flow is passed on because the AccountExist message differs for wallet
            // registration.
            handleRequestCodeError(
                error = result,
                contactCodeScreenFlow = contactCodeScreenFlow
            )
        }
    }

    /**
     * There are three outcomes: success, Unavailable for legal reasons, and
     * ContactCodeAuthCompletionError.
     */
    private fun handleCompleteResult(result: ContactCodeAuthCompleteResult): FlowCompletingResult =
        when (result) {
            is ContactCodeAuthCompleteResult.Success -> {
                // The contact is converted through ContactMapper; the other account fields are
                // copied as they are.
                FlowCompletingResult.Success(
                    accountId = result.accountId,
                    contactType = contactMapper.map(result.contact),
                    firstName = result.firstName,
                    lastName = result.lastName
                )
            }

            is ContactCodeAuthCompleteResult.Unavailable -> {
                // Unavailable results are not always errors: one legal case becomes a
                // FlowCompletingResult.Unavailable.
                handleCompleteUnavailable(result = result)
            }

            is ContactCodeAuthCompletionError -> {
                // Completion errors get a title, a message, an error attribute and the server
                // string code.
                handleCompleteError(error = result)
            }
        }

    /**
     * Builds the error result from separate choosers for the title, the message and the retry
     * text.
     */
    private fun handleRequestCodeError(
        error: ContactCodeAuthStartingError,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): CodeGettingResult {
        val titleResId = chooseTitleStringResId(error = error)
        val message = chooseMessage(
            error = error,
            contactCodeScreenFlow = contactCodeScreenFlow
        )
        // Flags contact validation errors separately, so the screen can mark the contact input
        // itself.
        val isValidation = error is ContactCodeAuthStartingError.Validation
        // Retry text is present only for AttemptsLimitReached and is null otherwise.
        val retryMessage = mapRequestCodeRetryMessage(error)
        // The error's string code is passed through as it is.
        val stringCode = error.errorData.stringCode
        return CodeGettingResult.Error(
            titleStringResId = titleResId,
            message = message,
            retryMessage = retryMessage,
            isValidationError = isValidation,
            errorCode = stringCode,
        )
    }

    /**
     * Returns the common title for the listed errors and the network title for NoInternet. Any
     * other error, such as AccountExist, gets a null title.
     */
    private fun chooseTitleStringResId(error: ContactCodeAuthStartingError): Int? {
        return when (error) {
            is ContactCodeAuthStartingError.AccountDeactivated,
            is ContactCodeAuthStartingError.AttemptsLimitReached,
            is ContactCodeAuthStartingError.CodeExist,
            is ContactCodeAuthStartingError.IdentityNotFound,
            is ContactCodeAuthStartingError.LoginMethodNotAvailable,
            is ContactCodeAuthStartingError.Unauthenticated,
            is ContactCodeAuthStartingError.Validation,
            is ContactCodeAuthStartingError.SessionExpired,
            is ContactCodeAuthStartingError.SessionNotFound,
            is ContactCodeAuthStartingError.SessionNotValid,
            is ContactCodeAuthStartingError.Common,
            is ContactCodeAuthStartingError.DeviceData -> {
                R.string.tutuid_common_alert_error_title
            }

            is ContactCodeAuthStartingError.NoInternet -> R.string.tutuid_network_error_title

            else -> null
        }
    }

    /**
     * Picks a fixed resource for the well-known errors. Every other error goes to
     * createFallBackText on its error data, with the common message as the fallback.
     */
    private fun chooseMessage(
        error: ContactCodeAuthStartingError,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ) = when (error) {
        is ContactCodeAuthStartingError.DeviceData -> {
            TextResource(R.string.tutuid_common_alert_error_message)
        }

        is ContactCodeAuthStartingError.Validation -> {
            TextResource(R.string.tutuid_incorrect_contact_error)
        }

        is ContactCodeAuthStartingError.AccountExist -> {
            // Only wallet registration gets the phone-specific text. For example, Login with a
            // wallet flow still gets tutuid_account_exist_error.
            TextResource(
                if (contactCodeScreenFlow is ContactCodeScreenFlow.Registration
                    && contactCodeScreenFlow.solutionScreenFlow.isWalletFlow()
                ) {
                    R.string.tutuid_account_with_phone_exist_error
                } else {
                    R.string.tutuid_account_exist_error
                }
            )
        }

        is ContactCodeAuthStartingError.SessionExpired,
        is ContactCodeAuthStartingError.SessionNotFound,
        is ContactCodeAuthStartingError.SessionNotValid -> {
            // All three session failures share one message.
            TextResource(R.string.tutuid_session_error)
        }

        is ContactCodeAuthStartingError.CodeExist -> {
            TextResource(R.string.tutuid_code_exist_error)
        }

        is ContactCodeAuthStartingError.AttemptsLimitReached -> {
            TextResource(R.string.tutuid_login_attempts_limit_reach)
        }

        is ContactCodeAuthStartingError.NoInternet -> {
            TextResource(R.string.tutuid_network_error_message)
        }

        else -> {
            // Covers cases such as AccountDeactivated, IdentityNotFound and Common. The text comes
            // from the error data rather than a fixed resource.
            error.errorData.createFallBackText(R.string.tutuid_common_alert_error_message)
        }
    }

    /**
     * Works out the title, the message and the attribute separately. For example, CodeIncorrect
     * gives a null title, tutuid_incorrect_code_error and VALIDATION_ERROR.
     */
    private fun handleCompleteError(error: ContactCodeAuthCompletionError): FlowCompletingResult {
        // Code errors get no title. NoInternet gets the network title, and everything else gets
        // the common title.
        val title = when (error) {
            is ContactCodeAuthCompletionError.NoInternet -> {
                R.string.tutuid_network_error_title
            }

            is ContactCodeAuthCompletionError.CodeNotFound,
            is ContactCodeAuthCompletionError.CodeIncorrect -> null

            else -> {
                R.string.tutuid_common_alert_error_title
            }
        }
        // Errors with no listed branch fall back to the common message, the same as Common.
        val message = when (error) {
            is ContactCodeAuthCompletionError.Common,
            is ContactCodeAuthCompletionError.DeviceData,
            is ContactCodeAuthCompletionError.Validation,
            is ContactCodeAuthCompletionError.ClientNotFound -> {
                R.string.tutuid_common_alert_error_message
            }

            is ContactCodeAuthCompletionError.NoInternet -> {
                R.string.tutuid_network_error_message
            }

            is ContactCodeAuthCompletionError.CodeIncorrect -> R.string.tutuid_incorrect_code_error
            is ContactCodeAuthCompletionError.CodeNotFound -> R.string.tutuid_code_not_found_error
            is ContactCodeAuthCompletionError.IdentityNotFound -> R.string.tutuid_account_not_exist_error
            is ContactCodeAuthCompletionError.SessionExpired,
            is ContactCodeAuthCompletionError.SessionNotFound,
            is ContactCodeAuthCompletionError.SessionNotValid -> R.string.tutuid_session_error

            else -> R.string.tutuid_common_alert_error_message
        }

        // The string code always comes from the error's data, whatever the branch.
        return FlowCompletingResult.Error(
            titleStringResId = title,
            messageStringResId = message,
            errorAttribute = mapErrorAttribute(error = error),
            errorCode = error.errorData.stringCode
        )
    }

    /**
     * Session failures and code or validation failures are grouped into attributes; any other
     * error gets EMPTY.
     */
    private fun mapErrorAttribute(error: ContactCodeAuthCompletionError): CommonErrorAttribute {
        return when (error) {
            is ContactCodeAuthCompletionError.SessionExpired,
            is ContactCodeAuthCompletionError.SessionNotFound,
            is ContactCodeAuthCompletionError.SessionNotValid -> CommonErrorAttribute.SESSION_ERROR

            is ContactCodeAuthCompletionError.Validation,
            is ContactCodeAuthCompletionError.CodeIncorrect,
            is ContactCodeAuthCompletionError.CodeNotFound
            -> CommonErrorAttribute.VALIDATION_ERROR

            else -> CommonErrorAttribute.EMPTY
        }
    }

    /**
     * Only EmailPhoneAdd leads to a further step, carrying its session id and phone; any other
     * legal reason becomes a generic error.
     */
    private fun handleCompleteUnavailable(
        result: ContactCodeAuthCompleteResult.Unavailable
    ): FlowCompletingResult = when (val error = result.errorData) {
        is UnavailableForLegalReasonsError.EmailPhoneAdd -> {
            FlowCompletingResult.Unavailable(
                sessionId = error.sessionId,
                phone = error.phone
            )
        }

        else -> {
            // Common title and message with the string code "internal"; no error attribute is
            // passed here.
            FlowCompletingResult.Error(
                titleStringResId = R.string.tutuid_common_alert_error_title,
                messageStringResId = R.string.tutuid_common_alert_error_message,
                errorCode = "internal"
            )
        }
    }

    /**
     * Builds retry text from the error data only when the attempt limit has been reached.
     */
    private fun mapRequestCodeRetryMessage(error: ContactCodeAuthStartingError): TextUiModel? {
        return if (error is ContactCodeAuthStartingError.AttemptsLimitReached) {
            retryAttemptTextBuilder.build(error.errorData)
        } else {
            null
        }
    }

    /**
     * Always holds two entries: the terms of use plus either the wallet agreement or the common
     * agreement.
     */
    private fun createAgreements(solutionScreenFlow: SolutionScreenFlow) = setOf(
        LegalPolicyAlias.TERMS_OF_USE,
        if (solutionScreenFlow.isWalletFlow()) {
            LegalPolicyAlias.WALLET_AGREEMENT
        } else {
            LegalPolicyAlias.COMMON_AGREEMENT
        }
    )
}
