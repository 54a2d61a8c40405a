/*
 * Turns the core facade's results for adding a phone number or email into UI-level results. Each
 * public suspend method reads the current locale and passes its language tag, together with the
 * user input, to the facade. It then maps the returned result through a private extension
 * function. Successes keep their payload, while errors become a title resource, a text and an
 * error marker. The completion call passes only the code and the language tag, so this class keeps
 * no state linking it to the flow that the code request started.
 */
package ru.torbetra.tutu_id_ui.domain.delegate

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingResult
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.domain.mapper.ContactMapper
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.CommonErrorAttribute
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.ext.createFallBackText

/**
 * Обработчик сценария добавления номера или email.
 */
internal class CompleteEmailPhoneAddFlowDelegateImpl @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val contactMapper: ContactMapper,
    private val localeProvider: LocaleProvider
) : CompleteEmailPhoneAddFlowDelegate {

    override suspend fun getCodeForEmailPhoneAdd(
        contact: String,
        sessionId: String?,
        tutuIdFlowType: TutuIdFlowType
    ): CodeGettingResult {
        // The locale is read on every call rather than stored, so a language change takes effect
        // on the next request.
        val locale = localeProvider.locale
        // The nullable contact, session id and flow type are passed on as they are. This class
        // does not check them for null.
        val result = tutuIdCoreFacade.startEmailPhoneAddFlow(
            contact,
            sessionId,
            locale.toLanguageTag(),
            tutuIdFlowType
        )
        return result.handleRequestCodeResult()
    }

    /**
     * Sends the entered code with the current language tag and maps the facade result. The
     * declared return type is EnterCodeResult, although handleCompleteResult always produces the
     * FlowCompletingResult subtype.
     */
    override suspend fun completeEmailPhoneAddFlow(code: String): EnterCodeResult {
        val locale = localeProvider.locale
        val result = tutuIdCoreFacade.completeEmailPhoneAddFlow(
            code,
            locale.toLanguageTag()
        )
        return result.handleCompleteResult()
    }

    private fun EmailPhoneAddAuthStartingResult.handleRequestCodeResult(): CodeGettingResult {
        return when (this) {
            is EmailPhoneAddAuthStartingResult.Success -> {
                // Only the delay before the code may be requested again is carried over from the
                // success payload.
                CodeGettingResult.Success(timeToReRequestCode)
            }

            is EmailPhoneAddAuthStartingError -> handleRequestCodeError()
        }
    }

    private fun EmailPhoneAddAuthStartingError.handleRequestCodeError(): CodeGettingResult {
        // A null title means the error has no heading. AccountExists and any other type not listed
        // here fall to the else branch and get no title.
        val title = when (this) {
            is EmailPhoneAddAuthStartingError.Common,
            is EmailPhoneAddAuthStartingError.DeviceData,
            is EmailPhoneAddAuthStartingError.ForeignContact,
            is EmailPhoneAddAuthStartingError.CodeExist,
            is EmailPhoneAddAuthStartingError.Unauthenticated,
            is EmailPhoneAddAuthStartingError.Validation,
            is EmailPhoneAddAuthStartingError.SessionExpired,
            is EmailPhoneAddAuthStartingError.SessionNotFound,
            is EmailPhoneAddAuthStartingError.SessionNotValid -> {
                R.string.tutuid_common_alert_error_title
            }

            is EmailPhoneAddAuthStartingError.NoInternet -> {
                R.string.tutuid_network_error_title
            }

            else -> {
                null
            }
        }

        // Each listed type maps to a fixed resource. Common, Unauthenticated and any other type
        // fall to the else branch, which builds the text from errorData and passes the common
        // error message resource as the fallback.
        val text = when (this) {
            is EmailPhoneAddAuthStartingError.DeviceData -> {
                TextResource(id = R.string.tutuid_common_alert_error_message)
            }

            is EmailPhoneAddAuthStartingError.Validation -> {
                TextResource(id = R.string.tutuid_incorrect_contact_error)
            }

            is EmailPhoneAddAuthStartingError.AccountExists -> {
                TextResource(id = R.string.tutuid_account_exist_error)
            }

            is EmailPhoneAddAuthStartingError.SessionExpired,
            is EmailPhoneAddAuthStartingError.SessionNotFound,
            is EmailPhoneAddAuthStartingError.SessionNotValid -> {
                TextResource(id = R.string.tutuid_session_error)
            }

            is EmailPhoneAddAuthStartingError.CodeExist -> {
                TextResource(id = R.string.tutuid_code_exist_error)
            }

            is EmailPhoneAddAuthStartingError.ForeignContact -> {
                TextResource(id = R.string.tutuid_foreign_contact)
            }

            is EmailPhoneAddAuthStartingError.NoInternet -> {
                TextResource(id = R.string.tutuid_network_error_message)
            }

            else -> {
                errorData.createFallBackText(R.string.tutuid_common_alert_error_message)
            }
        }

        // isValidationError is true only for Validation. For example, Validation yields the common
        // alert title, the incorrect-contact text and isValidationError = true. AccountExists yields no
        // title, the account-exists text and isValidationError = false. The errorData code is forwarded in every
        // case.
        return CodeGettingResult.Error(
            titleStringResId = title,
            message = text,
            isValidationError = this is EmailPhoneAddAuthStartingError.Validation,
            errorCode = errorData.stringCode
        )
    }

    /**
     * On success, ContactMapper converts the contact, while the account id, names and
     * security-level flag are copied unchanged.
     */
    private fun EmailPhoneAddAuthCompletionResult.handleCompleteResult(): EnterCodeResult.FlowCompletingResult {
        return when (this) {
            is EmailPhoneAddAuthCompletionResult.Success -> {
                EnterCodeResult.FlowCompletingResult.Success(
                    accountId = accountId,
                    contactType = contactMapper.map(contactAddress),
                    firstName = firstName,
                    lastName = lastName,
                    needUpgradeSecurityLevel = needUpgradeSecurityLevel
                )
            }

            is EmailPhoneAddAuthCompletionError -> handleCompleteError()
        }
    }

    private fun EmailPhoneAddAuthCompletionError.handleCompleteError(): EnterCodeResult.FlowCompletingResult {
        // Computed once because both the title and the text decisions depend on it.
        val isNoInternet = this is EmailPhoneAddAuthCompletionError.NoInternet

        val title = when {
            isNoInternet -> {
                R.string.tutuid_network_error_title
            }

            // The two code errors get no title, so these errors carry only their text.
            this is EmailPhoneAddAuthCompletionError.CodeIncorrect ||
                    this is EmailPhoneAddAuthCompletionError.CodeNotFound -> {
                null
            }

            else -> {
                R.string.tutuid_common_alert_error_title
            }
        }

        // Unlike the code-request error path, the text here is always a fixed resource id and is
        // never built from errorData.
        val text = when {
            this is EmailPhoneAddAuthCompletionError.Common ||
                    this is EmailPhoneAddAuthCompletionError.DeviceData ||
                    this is EmailPhoneAddAuthCompletionError.Validation ||
                    this is EmailPhoneAddAuthCompletionError.ClientNotFound -> {
                R.string.tutuid_common_alert_error_message
            }

            this is EmailPhoneAddAuthCompletionError.CodeIncorrect -> {
                R.string.tutuid_incorrect_code_error
            }

            this is EmailPhoneAddAuthCompletionError.CodeNotFound -> {
                R.string.tutuid_code_not_found_error
            }

            this is EmailPhoneAddAuthCompletionError.SessionExpired ||
                    this is EmailPhoneAddAuthCompletionError.SessionNotFound ||
                    this is EmailPhoneAddAuthCompletionError.SessionNotValid -> {
                R.string.tutuid_session_error
            }

            isNoInternet -> {
                R.string.tutuid_network_error_message
            }

            else -> {
                R.string.tutuid_common_alert_error_message
            }
        }

        // The attribute groups the errors: the three session errors give SESSION_ERROR, Validation
        // and the two code errors give VALIDATION_ERROR, and every other type gives EMPTY. For
        // example, CodeIncorrect yields no title, the incorrect-code text and VALIDATION_ERROR.
        // SessionExpired yields the common title, the session text and SESSION_ERROR. NoInternet
        // yields the network title and message with EMPTY.
        return EnterCodeResult.FlowCompletingResult.Error(
            titleStringResId = title,
            messageStringResId = text,
            errorAttribute = when {
                this is EmailPhoneAddAuthCompletionError.SessionExpired ||
                        this is EmailPhoneAddAuthCompletionError.SessionNotFound ||
                        this is EmailPhoneAddAuthCompletionError.SessionNotValid -> {
                    CommonErrorAttribute.SESSION_ERROR
                }

                this is EmailPhoneAddAuthCompletionError.Validation ||
                        this is EmailPhoneAddAuthCompletionError.CodeIncorrect ||
                        this is EmailPhoneAddAuthCompletionError.CodeNotFound -> {
                    CommonErrorAttribute.VALIDATION_ERROR
                }

                else -> {
                    CommonErrorAttribute.EMPTY
                }
            },
            errorCode = errorData.stringCode
        )

    }
}
