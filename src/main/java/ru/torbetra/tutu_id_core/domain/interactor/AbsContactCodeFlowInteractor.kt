/*
 * Drives a sign-in by one-time code sent to an email or phone. startFlow opens or reuses a server
 * session and requests the code, and completeFlow submits the code, stores the returned token and
 * loads the user's profile. The session id and the contact live in ContactCodeFlowRepo, so
 * completeFlow can only succeed after a startFlow whose code request went through. Results use
 * Either with Left as success and Right as error throughout. When the code request fails with a
 * session error, the stored session is dropped and a SuspendFlowRepeater reruns startFlow, bounded
 * by the configured repeat quantity.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Singleton

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.data.datasource.internal.emptyContactFail
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.LegalPolicyAlias
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.ContactCodeFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater
import ru.torbetra.tutu_id_core.helpers.repeatOrError

@Singleton
abstract class AbsContactCodeFlowInteractor(
    private val contactCodeFlowRepo: ContactCodeFlowRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val tutuIdCoreConfig: TutuIdCoreConfig,
) : AbsLoginInteractor(currentAccountCredentialRepo), ContactCodeFlowInteractor {

    /**
     * Holds the retry for the current contact. Null means no retry is prepared, and it is cleared
     * once a code is delivered so the next startFlow builds a fresh one.
     */
    private var startFlowRepeater:
        SuspendFlowRepeater<Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError>>? = null

    private var startFlowRepeaterContact: NonEmptyString? = null

    override suspend fun startFlow(
        contact: NonEmptyString,
        localeTag: NonEmptyString?,
        tutuIdFlowType: TutuIdFlowType,
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> {
        val sessionId = contactCodeFlowRepo.getSessionId()
        // The repeater must exist before any request is made, since a session error inside getCode
        // reruns startFlow through it.
        initStartFlowRepeater(contact, localeTag, tutuIdFlowType)
        // The session is reused only when one exists and the stored contact equals the requested
        // one. A re-request for the same phone skips opening a session, while a different contact
        // always opens a new one.
        return if (sessionId != null && contactCodeFlowRepo.getContact()?.value == contact) {
            getCode(contact, sessionId, localeTag)
        } else {
            startFromBeginning(contact, localeTag, tutuIdFlowType)
        }
    }

    override suspend fun completeFlow(
        code: NonEmptyString,
        localeTag: NonEmptyString?,
        agreements: NonEmptySet<LegalPolicyAlias>?,
    ): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> {
        // Without a session id there is nothing to complete, so no request is sent and
        // SESSION_NOT_FOUND is returned directly.
        return if (contactCodeFlowRepo.getSessionId() == null) {
            Either.Right(
                ContactCodeCompleteFlowError
                    .Common(
                        errorData = ErrorData.DEFAULT_SESSION_NOT_FOUND,
                        errorType = ContactCodeCompleteFlowErrorType.SESSION_NOT_FOUND,
                    )
            )
        } else {
            complete(code, localeTag, agreements)
        }
    }

    private suspend fun startFromBeginning(
        contact: NonEmptyString,
        localeTag: NonEmptyString?,
        tutuIdFlowType: TutuIdFlowType,
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> {
        // The repo's Left carries the new session id, which is then stored and used to request the
        // code. A Right error is passed through unchanged.
        return when (val result = contactCodeFlowRepo.startFlow(contact, tutuIdFlowType)) {
            is Either.Right -> Either.Right(result.value)
            is Either.Left ->
                handleContactCodeStartSuccess(
                    contact = contact,
                    sessionId = result.value.sessionId,
                    localeTag = localeTag,
                )
        }
    }

    private suspend fun handleContactCodeStartSuccess(
        contact: NonEmptyString,
        sessionId: NonEmptyString,
        localeTag: NonEmptyString?,
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> {
        // Stored before the code request so that a later startFlow for the same contact, and
        // completeFlow, can find the session.
        contactCodeFlowRepo.setSessionId(sessionId)
        return getCode(contact, sessionId, localeTag)
    }

    private suspend fun getCode(
        contact: NonEmptyString,
        sessionId: NonEmptyString,
        localeTag: NonEmptyString? = null,
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> =
        when (val result = contactCodeFlowRepo.getCode(contact, sessionId, localeTag)) {
            is Either.Left -> {
                val getCodeResponseSuccess = result.value
                // A delivered code ends the retry cycle, so a later startFlow builds a new
                // repeater instead of reusing a spent one.
                startFlowRepeater = null
                // The contact kind reported by the server, not the input text, decides which
                // Contact variant is stored. The second argument is always null here.
                val newContact =
                    when (getCodeResponseSuccess) {
                        is GetCodeWithContactType.Email -> Contact.Email(contact)
                        is GetCodeWithContactType.Phone.Foreign -> Contact.Phone.Foreign(contact)
                        is GetCodeWithContactType.Phone.Russian -> Contact.Phone.Russian(contact)
                    }
                // completeFlow later reads this stored contact back for its success result.
                contactCodeFlowRepo.setContact(newContact)
                Either.Left(
                    ContactCodeStartFlowSuccess(
                        newContact,
                        getCodeResponseSuccess.timeToReRequestCode,
                    )
                )
            }
            is Either.Right -> handleCodeGettingError(result.value)
        }

    private suspend fun handleCodeGettingError(
        error: ContactCodeStartFlowError,
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError> {
        // Only Common errors with a session error type are retried. Clearing the session id makes
        // the rerun startFlow go through startFromBeginning and open a new session, and all other
        // errors are returned unchanged.
        return if (error is ContactCodeStartFlowError.Common && error.errorType.isSessionError()) {
            contactCodeFlowRepo.setSessionId(null)
            // The fallback lambda supplies the original error as the result.
            startFlowRepeater.repeatOrError { Either.Right(error) }
        } else {
            Either.Right(error)
        }
    }

    private suspend fun complete(
        code: NonEmptyString,
        localeTag: NonEmptyString?,
        agreements: NonEmptySet<LegalPolicyAlias>?,
    ): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> {
        // The client id comes from the credential repo. Agreement aliases are sent as their raw
        // values, and null agreements stay null.
        val result = contactCodeFlowRepo
            .completeFlow(
                code = code,
                clientId = currentAccountCredentialRepo.getClientId(),
                agreementAliases = agreements?.map { it.value },
                localeTag = localeTag,
            )
        return when (result) {
            is Either.Right -> {
                val error = result.value
                // A session error invalidates the stored session so the next startFlow opens a new
                // one, but the error is still returned to the caller.
                if (error is ContactCodeCompleteFlowError.Common && error.errorType.isSessionError()) {
                    contactCodeFlowRepo.setSessionId(null)
                }
                Either.Right(error)
            }
            is Either.Left -> {
                // The token is saved before the user-info request, which is made as a logged-in
                // user.
                saveTokenData(result.value)
                getUserInfo()
            }
        }
    }

    private suspend fun getUserInfo(): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> {
        return handleUserInfoResult(userInfoInteractor.getUserInfoAsLoggedIn())
    }

    private fun handleUserInfoResult(
        result: UserInfoResult,
    ): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> =
        when (result) {
            is UserInfoError -> mapUserInfoError(result)
            is UserInfoResult.Success -> {
                // The session is cleared only after the profile loads. On a user-info error the
                // session id stays set.
                contactCodeFlowRepo.setSessionId(null)
                // The access token is read back from the credential repo, so it is the one just
                // saved. The contact falls back to emptyContactFail() when none is stored.
                Either.Left(
                    ContactCodeCompleteFlowSuccess(
                        currentAccountCredentialRepo.getTokenData().accessToken,
                        result.accountId,
                        contactCodeFlowRepo.getContact() ?: emptyContactFail(),
                        result.firstName,
                        result.lastName,
                    )
                )
            }
        }

    private fun mapUserInfoError(
        error: UserInfoError
    ): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError> {
        // Common maps to COMMON_ERROR and Unauthenticated maps to UNAUTHENTICATED, both keeping
        // the original errorData. NoInternet and Unknown keep their own variants, and Unknown
        // carries the throwable.
        val contactCodeCompleteFlowError: ContactCodeCompleteFlowError =
            when (error) {
                is UserInfoError.Common ->
                    ContactCodeCompleteFlowError.Common(error.errorData, ContactCodeCompleteFlowErrorType.COMMON_ERROR)
                UserInfoError.NoInternet -> ContactCodeCompleteFlowError.NoInternet
                is UserInfoError.Unauthenticated ->
                    ContactCodeCompleteFlowError.Common(
                        error.errorData,
                        ContactCodeCompleteFlowErrorType.UNAUTHENTICATED,
                    )
                is UserInfoError.Unknown -> ContactCodeCompleteFlowError.Unknown(error.throwable)
            }
        return Either.Right(contactCodeCompleteFlowError)
    }

    // Keeps the existing repeater while the contact it was built for matches the requested one.
    private fun initStartFlowRepeater(
        contact: NonEmptyString,
        localeTag: NonEmptyString?,
        tutuIdFlowType: TutuIdFlowType,
    ) {
        // A new repeater is also built when the contact has changed, so a retry never reruns the
        // start for an earlier contact.
        if (startFlowRepeater == null || startFlowRepeaterContact != contact) {
            startFlowRepeaterContact = contact
            // The repeated operation is startFlow itself with the same arguments, so each retry
            // checks the session again and may restart from the beginning.
            startFlowRepeater =
                SuspendFlowRepeater(
                    operationToRepeat = { startFlow(contact, localeTag, tutuIdFlowType) },
                    requestRepeatQuantity = tutuIdCoreConfig.requestRepeatQuantity,
                )
        }
    }
}
