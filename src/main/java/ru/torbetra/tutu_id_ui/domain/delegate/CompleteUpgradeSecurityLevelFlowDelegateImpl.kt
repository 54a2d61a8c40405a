/*
 * Runs the two network steps for raising an account's security level through TutuIdCoreFacade and
 * turns their results into UI result models. getCodeForUpgradeSecurityLevel requests a code and
 * passes the starting result to handleRequestCodeResult. For failures, that method picks a title,
 * message, retry text and flags through the choose and map helpers. completeUpgradeSecurityLevel
 * sends the entered code and passes the completion result through handleCompleteResult and
 * handleCompleteError. Both calls send the current locale as a language tag, and the class keeps
 * no state between calls, so nothing here enforces that a code is requested before it is
 * completed.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartingResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.builder.RetryAttemptTextBuilder
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.ext.createFallBackText

/** Начать/завершить флоу повышения уровня защиты */
class CompleteUpgradeSecurityLevelFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val localeProvider: LocaleProvider,
    private val retryAttemptTextBuilder: RetryAttemptTextBuilder,
) : CompleteUpgradeSecurityLevelFlowDelegate {

    /** Начать получение кода для повышения уровня защиты */
    override suspend fun getCodeForUpgradeSecurityLevel(tutuIdFlowType: TutuIdFlowType): CodeGettingResult {
        // The language tag is read from localeProvider on every call, so a locale switch applies
        // to the next request.
        return handleRequestCodeResult(
            tutuIdCoreFacade.startUpgradeSecurityLevel(
                requestLanguageTag = localeProvider.locale.toLanguageTag(),
                tutuIdFlowType = tutuIdFlowType
            )
        )
    }

    /** Начать завершение повышения уровня защиты */
    override suspend fun completeUpgradeSecurityLevel(code: String): EnterCodeResult {
        // Whatever result the facade returns is mapped by handleCompleteResult.
        return handleCompleteResult(
            tutuIdCoreFacade.completeUpgradeSecurityLevel(
                code = code,
                requestLanguageTag = localeProvider.locale.toLanguageTag()
            )
        )
    }

    /** Обработчик получения результата на запрос получения кода */
    private fun handleRequestCodeResult(
        result: UpgradeSecurityLevelStartingResult
    ): CodeGettingResult {
        // This when has no else, so these two branches cover every starting result. Success only
        // carries timeToReRequestCode forward. Failures go to handleRequestCodeError, which sets
        // isCodeMustNotBeRequested only for Validation and copies errorData.stringCode into the
        // result.
        return when (result) {
            is UpgradeSecurityLevelStartingResult.Success ->
                CodeGettingResult.Success(result.timeToReRequestCode)

            is UpgradeSecurityLevelAuthStartingError ->
                handleRequestCodeError(result)
        }
    }

    /** Обработчик ошибки получения кода */
    private fun handleRequestCodeError(
        error: UpgradeSecurityLevelAuthStartingError
    ): CodeGettingResult = CodeGettingResult.Error(
        titleStringResId = chooseTitleStringResId(error),
        message = chooseMessage(error),
        retryMessage = mapRequestCodeRetryMessage(
            error = error
        ),
        isValidationError = error is UpgradeSecurityLevelAuthStartingError.Validation,
        errorCode = error.errorData.stringCode
    )

    /** Выбор заголовка при возникновении ошибки */
    private fun chooseTitleStringResId(
        error: UpgradeSecurityLevelAuthStartingError
    ): Int? {
        // Errors not listed in either branch, such as IdentityNotFound or AttemptsLimitReached,
        // fall to else and get a null title.
        return when {
            error is UpgradeSecurityLevelAuthStartingError.Common ||
                error is UpgradeSecurityLevelAuthStartingError.DeviceData ||
                error is UpgradeSecurityLevelAuthStartingError.CodeExist ||
                error is UpgradeSecurityLevelAuthStartingError.Unauthenticated ||
                error is UpgradeSecurityLevelAuthStartingError.Validation ||
                error is UpgradeSecurityLevelAuthStartingError.SessionExpired ||
                error is UpgradeSecurityLevelAuthStartingError.SessionNotFound ||
                error is UpgradeSecurityLevelAuthStartingError.SessionNotValid -> {
                // Eight error kinds share the generic alert title, including Validation and all
                // three session errors, even though their messages differ in chooseMessage.
                R.string.tutuid_common_alert_error_title
            }

            error is UpgradeSecurityLevelAuthStartingError.NoInternet -> {
                // NoInternet gets its own network title, which pairs with the network message
                // chosen in chooseMessage.
                R.string.tutuid_network_error_title
            }

            else -> null
        }
    }

    /** Выбор сообщения при возникновении ошибки */
    private fun chooseMessage(
        error: UpgradeSecurityLevelAuthStartingError
    ): TextUiModel {
        // Specific types map to fixed string resources. Anything unmatched, for example Common,
        // Unauthenticated or AttemptsLimitReached, goes to errorData.createFallBackText with the
        // common alert message resource passed in. Example: Common yields the generic alert title
        // from chooseTitleStringResId and a message built by that fallback.
        return when {
            error is UpgradeSecurityLevelAuthStartingError.DeviceData -> TextResource(
                R.string.tutuid_common_alert_error_message
            )

            // Validation is also the only error for which handleRequestCodeError sets
            // isCodeMustNotBeRequested to true, so this message always comes with that flag.
            error is UpgradeSecurityLevelAuthStartingError.Validation -> TextResource(
                R.string.tutuid_incorrect_contact_error
            )

            // The three session failures share one session message, while their title is the same
            // as for generic errors.
            error is UpgradeSecurityLevelAuthStartingError.SessionExpired ||
            error is UpgradeSecurityLevelAuthStartingError.SessionNotFound ||
            error is UpgradeSecurityLevelAuthStartingError.SessionNotValid -> TextResource(
                R.string.tutuid_session_error
            )

            error is UpgradeSecurityLevelAuthStartingError.CodeExist -> TextResource(
                R.string.tutuid_code_exist_error
            )

            // IdentityNotFound gets this account message but a null title, since
            // chooseTitleStringResId does not list it.
            error is UpgradeSecurityLevelAuthStartingError.IdentityNotFound -> TextResource(
                R.string.tutuid_account_not_exist_error
            )

            error is UpgradeSecurityLevelAuthStartingError.NoInternet -> TextResource(
                R.string.tutuid_network_error_message
            )

            else -> error.errorData.createFallBackText(R.string.tutuid_common_alert_error_message)
        }
    }

    /** Обработчик результата на запрос завершения повышения уровня защиты */
    private fun handleCompleteResult(
        result: UpgradeSecurityLevelAuthCompletionResult
    ): EnterCodeResult.FlowCompletingResult {
        // As with the starting result, the when has no else and covers Success plus every
        // UpgradeSecurityLevelAuthCompletionError; Success takes no data from the facade result.
        return when (result) {
            is UpgradeSecurityLevelAuthCompletionResult.Success ->
                EnterCodeResult.FlowCompletingResult.Success(
                    accountId = ""
                )

            is UpgradeSecurityLevelAuthCompletionError ->
                handleCompleteError(result)
        }
    }

    /** Обработчик ошибки завершения повышения уровня защиты */
    private fun handleCompleteError(
        error: UpgradeSecurityLevelAuthCompletionError
    ): EnterCodeResult.FlowCompletingResult {
        // Computed once because both the title and the message choices below branch on it.
        val isNoInternet = error is UpgradeSecurityLevelAuthCompletionError.NoInternet
        return EnterCodeResult.FlowCompletingResult.Error(
            titleStringResId = when {
                // Trace: NoInternet gives the network title, the network message and the EMPTY
                // attribute from mapErrorAttribute.
                isNoInternet -> R.string.tutuid_network_error_title
                // CodeIncorrect and CodeNotFound get no title; every other error that is not
                // NoInternet gets the generic alert title.
                error is UpgradeSecurityLevelAuthCompletionError.CodeIncorrect ||
                error is UpgradeSecurityLevelAuthCompletionError.CodeNotFound -> null

                else -> R.string.tutuid_common_alert_error_title
            },
            messageStringResId = when {
                // Common, DeviceData and Validation share the incorrect-code message with
                // CodeIncorrect, so on completion these failures show the same text as a wrong
                // code.
                error is UpgradeSecurityLevelAuthCompletionError.Common ||
                error is UpgradeSecurityLevelAuthCompletionError.DeviceData ||
                error is UpgradeSecurityLevelAuthCompletionError.Validation ||
                error is UpgradeSecurityLevelAuthCompletionError.CodeIncorrect -> {
                    R.string.tutuid_incorrect_code_error
                }

                // CodeNotFound has its own message but receives the same VALIDATION_ERROR
                // attribute as CodeIncorrect.
                error is UpgradeSecurityLevelAuthCompletionError.CodeNotFound -> {
                    R.string.tutuid_code_not_found_error
                }

                // Trace: SessionExpired gives the generic alert title, the session message and the
                // SESSION_ERROR attribute.
                error is UpgradeSecurityLevelAuthCompletionError.SessionExpired ||
                error is UpgradeSecurityLevelAuthCompletionError.SessionNotFound ||
                error is UpgradeSecurityLevelAuthCompletionError.SessionNotValid -> {
                    R.string.tutuid_session_error
                }

                // Checked after the type branches; any error matched by none of them gets the
                // common alert message.
                isNoInternet -> R.string.tutuid_network_error_message

                else -> R.string.tutuid_common_alert_error_message
            },
            errorAttribute = mapErrorAttribute(error),
            errorCode = error.errorData.stringCode
        )
    }

    /** Сопоставить специфические атрибуты при ошибке */
    private fun mapErrorAttribute(
        error: UpgradeSecurityLevelAuthCompletionError
    ): CommonErrorAttribute {
        // Groups errors independently of the texts. Session errors map to SESSION_ERROR, and code
        // and validation errors map to VALIDATION_ERROR. Everything else, including NoInternet,
        // Common and DeviceData, maps to EMPTY.
        return when {
            error is UpgradeSecurityLevelAuthCompletionError.SessionExpired ||
                error is UpgradeSecurityLevelAuthCompletionError.SessionNotFound ||
                error is UpgradeSecurityLevelAuthCompletionError.SessionNotValid -> {
                CommonErrorAttribute.SESSION_ERROR
            }

            // Validation is grouped with the code errors here, matching the incorrect-code message
            // it gets above.
            error is UpgradeSecurityLevelAuthCompletionError.Validation ||
                error is UpgradeSecurityLevelAuthCompletionError.CodeIncorrect ||
                error is UpgradeSecurityLevelAuthCompletionError.CodeNotFound -> {
                CommonErrorAttribute.VALIDATION_ERROR
            }

            else -> CommonErrorAttribute.EMPTY
        }
    }

    /** Сопоставление сообщения при повторной попытке на запрос получения кода для повышения уровня защиты */
    private fun mapRequestCodeRetryMessage(
        error: UpgradeSecurityLevelAuthStartingError
    ): TextUiModel? {
        // Only AttemptsLimitReached gets retry text, built by retryAttemptTextBuilder from its
        // errorData; every other starting error leaves retryMessage null.
        return if (error is UpgradeSecurityLevelAuthStartingError.AttemptsLimitReached) {
            retryAttemptTextBuilder.build(error.errorData)
        } else {
            null
        }
    }
}
