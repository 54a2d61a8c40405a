/*
 * Starts adding an email or phone contact through TutuIdCoreFacade and maps the outcome to a
 * LoginByCodeResult. The single public call passes the contact, session id, flow type and the
 * current locale's language tag to the facade. handleRequestCodeResult then either builds a
 * Success with the resend delay and the returned contact run through ContactMapper, or hands the
 * error to handleRequestCodeError. That method fills the title and message from two when tables
 * and copies errorData.stringCode. No state is kept between calls.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper
import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult

/** Начать флоу добавления email/phone */
class StartEmailPhoneAddFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val contactMapper: ContactMapper,
    private val localeProvider: LocaleProvider,
) : StartEmailPhoneAddFlowDelegate {

    /** Начать флоу добавления email/phone */
    override suspend fun startEmailPhoneAddFlow(
        contact: String,
        sessionId: String?,
        tutuIdFlowType: TutuIdFlowType
    ): LoginByCodeResult {
        // contact, sessionId and tutuIdFlowType are forwarded unchanged even when null; the
        // language tag is read fresh from localeProvider on each call.
        return handleRequestCodeResult(
            tutuIdCoreFacade.startEmailPhoneAddFlow(
                contact = contact,
                sessionId = sessionId,
                requestLanguageTag = localeProvider.locale.toLanguageTag(),
                tutuIdFlowType = tutuIdFlowType
            )
        )
    }

    /** Обработчик результата на запрос получения кода */
    private fun handleRequestCodeResult(
        result: EmailPhoneAddAuthStartingResult
    ): LoginByCodeResult {
        // This when has no else, so Success and EmailPhoneAddAuthStartingError cover every result.
        // The contact placed in Success comes from the facade result via contactMapper, not from
        // the contact argument.
        return when (result) {
            is EmailPhoneAddAuthStartingResult.Success ->
                LoginByCodeResult.Success(
                    timeToReRequestCode = result.timeToReRequestCode,
                    contact = contactMapper.map(result.contact)
                )
            is EmailPhoneAddAuthStartingError ->
                handleRequestCodeError(result)
        }
    }

    /** Обработчик ошибки получения кода */
    private fun handleRequestCodeError(
        error: EmailPhoneAddAuthStartingError
    ): LoginByCodeResult = LoginByCodeResult.Error(
        titleStringResId = chooseTitleStringResId(error),
        messageTextUiModel = chooseMessageStringResId(error),
        stringCode = error.errorData.stringCode
    )

    /** Выбор заголовка при возникновении ошибки */
    private fun chooseTitleStringResId(
        error: EmailPhoneAddAuthStartingError
    ): Int? {
        // NoInternet gets the network title, and the ten listed kinds get the generic alert title;
        // any other error gets a null title.
        return when {
            error is EmailPhoneAddAuthStartingError.Common ||
                error is EmailPhoneAddAuthStartingError.DeviceData ||
                error is EmailPhoneAddAuthStartingError.AccountExists ||
                error is EmailPhoneAddAuthStartingError.ForeignContact ||
                error is EmailPhoneAddAuthStartingError.CodeExist ||
                error is EmailPhoneAddAuthStartingError.Unauthenticated ||
                error is EmailPhoneAddAuthStartingError.Validation ||
                error is EmailPhoneAddAuthStartingError.SessionExpired ||
                error is EmailPhoneAddAuthStartingError.SessionNotFound ||
                error is EmailPhoneAddAuthStartingError.SessionNotValid -> {
                R.string.tutuid_common_alert_error_title
            }
            error is EmailPhoneAddAuthStartingError.NoInternet -> {
                R.string.tutuid_network_error_title
            }
            else -> null
        }
    }

    /** Выбор сообщения при возникновении ошибки */
    private fun chooseMessageStringResId(
        error: EmailPhoneAddAuthStartingError
    ): TextUiModel = TextResource(
        id = when {
            // The message is always a fixed string resource. Unmatched errors fall to the same
            // common alert message as Common and DeviceData, with no text built from errorData.
            error is EmailPhoneAddAuthStartingError.Common ||
                error is EmailPhoneAddAuthStartingError.DeviceData -> {
                R.string.tutuid_common_alert_error_message
            }

            error is EmailPhoneAddAuthStartingError.Validation -> {
                R.string.tutuid_incorrect_contact_error
            }

            // AccountExists and ForeignContact share the generic alert title but each has its own
            // message.
            error is EmailPhoneAddAuthStartingError.AccountExists -> {
                R.string.tutuid_account_exist_error
            }

            // Trace: SessionNotFound gives the generic alert title, the session message, and its
            // errorData.stringCode copied as stringCode.
            error is EmailPhoneAddAuthStartingError.SessionExpired ||
                error is EmailPhoneAddAuthStartingError.SessionNotFound ||
                error is EmailPhoneAddAuthStartingError.SessionNotValid -> {
                R.string.tutuid_session_error
            }

            error is EmailPhoneAddAuthStartingError.CodeExist -> {
                R.string.tutuid_code_exist_error
            }

            error is EmailPhoneAddAuthStartingError.ForeignContact -> {
                R.string.tutuid_foreign_contact
            }

            // Trace: NoInternet gives the network title and the network message; no other error
            // gets either of these resources.
            error is EmailPhoneAddAuthStartingError.NoInternet -> {
                R.string.tutuid_network_error_message
            }

            else -> R.string.tutuid_common_alert_error_message
        }
    )
}
