/*
 * Adds an email or phone to the account: starts a session (or goes on with the given or the running one), sends the code, then confirms it and reloads the user's info.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteErrorType
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddGetCodeSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.SessionSecurityLevel
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.EmailPhoneAddRepo

/**
 * Runs the add-contact flow across two calls that share state kept in the repo: the session id and
 * the contact. startFlow picks a session, stores it, asks for the code and saves the contact,
 * typed by the server's answer. completeFlow reads both back, confirms the code, saves the tokens
 * and loads the user's info. A session error from either step drops the stored session id, so the
 * next start opens a new session. The singleton scope gives one instance per component for both
 * steps.
 */
@Singleton
internal class EmailPhoneAddInteractorImpl @Inject constructor(
    private val emailPhoneAddRepo: EmailPhoneAddRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
) : AbsLoginInteractor(currentAccountCredentialRepo), EmailPhoneAddInteractor {

    override suspend fun startFlow(
        contact: String,
        sessionId: String,
        localeTag: String,
        tutuIdFlowType: TutuIdFlowType,
    ): Either<EmailPhoneAddGetCodeSuccess, EmailPhoneAddStartError> {
        // The session is chosen in this order: a non-empty sessionId argument; else the stored id,
        // but only if the stored contact's raw string equals this contact; else a new session from
        // the repo. Example: if a session is stored for one address and the call comes with
        // another address, a new session is started. A failure to start returns at once and stores
        // nothing.
        val currentSessionId = sessionId.ifEmpty { null }
            ?: emailPhoneAddRepo.getSessionId()?.takeIf { emailPhoneAddRepo.getContact()?.rawString == contact }
            ?: when (val started = emailPhoneAddRepo.startFlow(contact, tutuIdFlowType)) {
                is Either.Left -> started.value.sessionId.value
                is Either.Right -> return Either.Right(started.value)
            }
        // The id is stored even when it was passed in, so completeFlow, and a later startFlow for
        // the same contact, can find it.
        emailPhoneAddRepo.setSessionId(currentSessionId)
        return when (val result = emailPhoneAddRepo.getCode(contact, currentSessionId, localeTag)) {
            is Either.Left -> {
                // The server's answer sets the contact type (email, Russian phone or foreign
                // phone) around the string the caller gave.
                val newContact = result.value.toContact(contact)
                emailPhoneAddRepo.setContact(newContact)
                Either.Left(EmailPhoneAddGetCodeSuccess(newContact, result.value.timeToReRequestCode))
            }
            is Either.Right -> {
                val error = result.value
                // Only Common errors whose type is a session error clear the id. Other errors keep
                // the session, so a retry with the same contact reuses it.
                if (error is EmailPhoneAddStartError.Common && error.errorType.isSessionError) {
                    emailPhoneAddRepo.setSessionId(null)
                }
                Either.Right(result.value)
            }
        }
    }

    override suspend fun completeFlow(
        code: String,
        localeTag: String,
    ): Either<EmailPhoneAddCompleteSuccess, EmailPhoneAddCompleteError> {
        val sessionId = emailPhoneAddRepo.getSessionId()
        val contact = emailPhoneAddRepo.getContact()
        // Without both a stored session and a stored contact, the server is not called and the
        // result is SESSION_NOT_FOUND.
        if (sessionId == null || contact == null) {
            return Either.Right(
                EmailPhoneAddCompleteError.Common(ErrorData.DEFAULT_SESSION_NOT_FOUND, EmailPhoneAddCompleteErrorType.SESSION_NOT_FOUND)
            )
        }
        val result = emailPhoneAddRepo.completeFlow(
            contact = contact.rawString,
            sessionId = sessionId,
            code = code,
            clientId = currentAccountCredentialRepo.getClientId().orEmpty(),
            localeTag = localeTag,
        )
        return when (result) {
            is Either.Right -> {
                val error = result.value
                if (error is EmailPhoneAddCompleteError.Common && error.errorType.isSessionError) {
                    emailPhoneAddRepo.setSessionId(null)
                }
                Either.Right(result.value)
            }
            is Either.Left -> {
                // The tokens are saved before the user info request and stay saved if that request
                // fails.
                saveTokenData(result.value)
                when (val userInfo = userInfoInteractor.getUserInfoAsLoggedIn()) {
                    is UserInfoResult.Success -> {
                        // The session id is cleared only after full success; on a user info error
                        // it stays.
                        emailPhoneAddRepo.setSessionId(null)
                        // needUpgradeSecurityLevel is true for any session level other than
                        // STRONG.
                        Either.Left(
                            EmailPhoneAddCompleteSuccess(
                                accessToken = result.value.accessToken,
                                accountId = userInfo.accountId,
                                contact = contact,
                                firstName = userInfo.firstName,
                                lastName = userInfo.lastName,
                                needUpgradeSecurityLevel = userInfo.sessionSecurityLevel != SessionSecurityLevel.STRONG,
                            )
                        )
                    }
                    is UserInfoError -> Either.Right(userInfo.toCompleteError())
                }
            }
        }
    }

    private fun GetCodeWithContactType.toContact(contact: String): Contact = when (this) {
        is GetCodeWithContactType.Email -> Contact.Email(contact.getNonEmpty())
        is GetCodeWithContactType.Phone.Russian -> Contact.Phone.Russian(contact.getNonEmpty())
        is GetCodeWithContactType.Phone.Foreign -> Contact.Phone.Foreign(contact.getNonEmpty())
    }

    /**
     * Unauthenticated becomes a Common error of type UNAUTHENTICATED; other Common errors get
     * COMMON_ERROR.
     */
    private fun UserInfoError.toCompleteError(): EmailPhoneAddCompleteError = when (this) {
        UserInfoError.NoInternet -> EmailPhoneAddCompleteError.NoInternet
        is UserInfoError.Unknown -> EmailPhoneAddCompleteError.Unknown(throwable)
        is UserInfoError.Common -> EmailPhoneAddCompleteError.Common(errorData, EmailPhoneAddCompleteErrorType.COMMON_ERROR)
        is UserInfoError.Unauthenticated -> EmailPhoneAddCompleteError.Common(errorData, EmailPhoneAddCompleteErrorType.UNAUTHENTICATED)
    }
}
