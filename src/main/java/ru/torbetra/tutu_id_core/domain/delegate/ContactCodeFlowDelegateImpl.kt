/*
 * Runs the two-step contact-code sign-in and sign-up: start sends a code to a contact, and
 * complete submits the code and stores the resulting account credentials. Each public call builds
 * a repeater that can re-run it, then runs its flow through TokenFlowUtils.withTokenFeatureFlow
 * using the saved-or-loaded access token. Results come back as Either, where Left is success and
 * Right is an error. An UNAUTHENTICATED start error or a CLIENT_NOT_FOUND complete error clears
 * stored token data, runs again with tokenFlowDelegate.refreshToken, and replays the original call
 * through the stored repeater. All other errors go through ContactCodeAuthResultErrorBuilder.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.delegate.builder.ContactCodeAuthResultErrorBuilder
import ru.torbetra.tutu_id_core.domain.interactor.LoginByContactCodeFlowInteractor
import ru.torbetra.tutu_id_core.domain.interactor.RegistrationByContactCodeFlowInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.ContactCodeData
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater
import ru.torbetra.tutu_id_core.helpers.TokenFlowUtils
import ru.torbetra.tutu_id_core.helpers.repeatOrError

/**
 * As a singleton, one instance holds the repeaters and the current contact for every caller, so
 * the start and complete calls of one flow share this state.
 */
@Singleton
internal class ContactCodeFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val loginByContactCodeFlowInteractor: LoginByContactCodeFlowInteractor,
    private val registrationByContactCodeFlowInteractor: RegistrationByContactCodeFlowInteractor,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val errorBuilder: ContactCodeAuthResultErrorBuilder,
) : ContactCodeFlowDelegate {

    /**
     * Replaced whenever the complete data differs from currentCompleteData, so a replay re-runs
     * complete with the data of the latest call.
     */
    private var completeRepeater: SuspendFlowRepeater<ContactCodeAuthCompleteResult>? = null
    /**
     * Replaced whenever the start data differs from currentStartData, so a replay after a token
     * refresh repeats the start with the latest contact, locale and flow type.
     */
    private var startRepeater: SuspendFlowRepeater<ContactCodeAuthStartResult>? = null
    /**
     * The data of the last start call, compared against the next start call to decide whether
     * startRepeater must be rebuilt.
     */
    private var currentStartData: ContactCodeData.Start? = null
    private var currentCompleteData: ContactCodeData.Complete? = null

    override suspend fun start(startData: ContactCodeData.Start): ContactCodeAuthStartResult {
        // This must run before currentStartData is updated: the check compares the new data with
        // the previous one. For example, a start for contact A followed by one for contact B
        // rebuilds the repeater, while a second start for A with the same locale and flow type
        // keeps it.
        initStartRepeater(startData)
        currentStartData = startData

        return TokenFlowUtils.withTokenFeatureFlow(
            getTokenLambda = tokenFlowDelegate::getSavedOrLoadAccessToken,
            block = { proceedStart(startData) },
            errorBuilder = errorBuilder::buildStartingAuthError,
        )
    }

    override suspend fun complete(completeData: ContactCodeData.Complete): ContactCodeAuthCompleteResult {
        initCompleteRepeater(completeData)

        return TokenFlowUtils.withTokenFeatureFlow(
            getTokenLambda = tokenFlowDelegate::getSavedOrLoadAccessToken,
            block = { proceedComplete(completeData) },
            errorBuilder = errorBuilder::buildCompletionAuthError,
        )
    }

    /**
     * The login and registration interactors take the same start arguments, so the subtype of
     * startData alone decides which one sends the code.
     */
    private suspend fun proceedStart(startData: ContactCodeData.Start): ContactCodeAuthStartResult {
        val result = when (startData) {
            is ContactCodeData.Start.Login -> {
                loginByContactCodeFlowInteractor.startFlow(
                    contact = startData.contact,
                    localeTag = startData.localeTag,
                    tutuIdFlowType = startData.tutuIdFlowType,
                )
            }
            is ContactCodeData.Start.Registration -> {
                registrationByContactCodeFlowInteractor.startFlow(
                    contact = startData.contact,
                    localeTag = startData.localeTag,
                    tutuIdFlowType = startData.tutuIdFlowType,
                )
            }
        }

        return handleStartResult(result)
    }

    private suspend fun handleStartResult(
        result: Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError>,
    ): ContactCodeAuthStartResult {
        return when (result) {
            is Either.Left -> mapStartingSuccess(result.value)
            is Either.Right -> handleStartingError(result.value)
        }
    }

    private fun mapStartingSuccess(result: ContactCodeStartFlowSuccess): ContactCodeAuthStartResult.Success {
        return ContactCodeAuthStartResult.Success(
            contact = result.contact,
            timeToReRequestCode = result.timeToReRequestCode,
        )
    }

    /**
     * Only a Common error of type UNAUTHENTICATED leads to a token refresh and a repeated start;
     * other Common types and other error subclasses are turned directly into a failure result.
     */
    private suspend fun handleStartingError(error: ContactCodeStartFlowError): ContactCodeAuthStartResult {
        return when {
            error is ContactCodeStartFlowError.Common && error.errorType == ContactCodeStartFlowErrorType.UNAUTHENTICATED -> {
                refreshWithRepeatStart(error)
            }
            else -> errorBuilder.buildStartingAuthError(error)
        }
    }

    private suspend fun proceedComplete(completeData: ContactCodeData.Complete): ContactCodeAuthCompleteResult {
        val result = when (completeData) {
            is ContactCodeData.Complete.Login -> {
                // Login completion passes null for localeTag and agreements; only the registration
                // branch sends them.
                loginByContactCodeFlowInteractor.completeFlow(
                    code = completeData.code,
                    localeTag = null,
                    agreements = null,
                )
            }
            is ContactCodeData.Complete.Registration -> {
                registrationByContactCodeFlowInteractor.completeFlow(
                    code = completeData.code,
                    localeTag = completeData.localeTag,
                    agreements = completeData.agreements,
                )
            }
        }

        return handleCompleteResult(result)
    }

    private suspend fun handleCompleteResult(
        result: Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError>,
    ): ContactCodeAuthCompleteResult {
        return when (result) {
            is Either.Left -> handleCompletionSuccess(result.value)
            is Either.Right -> handleCompletionError(result.value)
        }
    }

    /**
     * Credentials are saved before the account manager is updated, and the returned Success copies
     * the token, id, contact and names from the interactor result.
     */
    private fun handleCompletionSuccess(result: ContactCodeCompleteFlowSuccess): ContactCodeAuthCompleteResult.Success {
        saveCompleteFlowData(result.contact)
        tutuIdAccountManager.updateAccount()

        return ContactCodeAuthCompleteResult.Success(
            accessToken = result.accessToken,
            accountId = result.accountId,
            contact = result.contact,
            firstName = result.firstName,
            lastName = result.lastName,
        )
    }

    private suspend fun handleCompletionError(error: ContactCodeCompleteFlowError): ContactCodeAuthCompleteResult {
        return when {
            // This retry uses refreshToken instead of the saved-or-loaded token, and the error
            // built from the original error is passed to repeatOrError.
            error is ContactCodeCompleteFlowError.Common && error.errorType == ContactCodeCompleteFlowErrorType.CLIENT_NOT_FOUND -> {
                // Unknown client: drop stored credentials and retry with a refreshed token
                currentAccountCredentialRepo.cleanTokenData()
                currentAccountCredentialRepo.setClientId("")
                TokenFlowUtils.withTokenFeatureFlow(
                    getTokenLambda = tokenFlowDelegate::refreshToken,
                    block = { completeRepeater.repeatOrError { errorBuilder.buildCompletionAuthError(error) } },
                    errorBuilder = errorBuilder::buildCompletionAuthError,
                )
            }
            else -> errorBuilder.buildCompletionAuthError(error)
        }
    }

    private suspend fun refreshWithRepeatStart(
        error: ContactCodeStartFlowError,
    ): ContactCodeAuthStartResult {
        // Token data is cleared before refreshToken runs, and the start is replayed through
        // startRepeater, which calls start again with its captured startData.
        currentAccountCredentialRepo.cleanTokenData()

        return TokenFlowUtils.withTokenFeatureFlow(
            getTokenLambda = tokenFlowDelegate::refreshToken,
            block = {
                startRepeater.repeatOrError { errorBuilder.buildStartingAuthError(error) }
            },
            errorBuilder = errorBuilder::buildStartingAuthError,
        )
    }

    private fun initStartRepeater(startData: ContactCodeData.Start) {
        // A null repeater means this is the first start call. A changed contact, locale or flow
        // type means the old repeater's captured data no longer matches.
        if (startRepeater == null || startData != currentStartData) {
            startRepeater = SuspendFlowRepeater(
                operationToRepeat = { start(startData) },
            )
        }
    }

    private fun initCompleteRepeater(completeData: ContactCodeData.Complete) {
        // Like the start repeater, this one is rebuilt when completeData changes, so a replay sends
        // the latest code.
        if (completeRepeater == null || completeData != currentCompleteData) {
            currentCompleteData = completeData
            completeRepeater = SuspendFlowRepeater(
                operationToRepeat = { complete(completeData) },
            )
        }
    }

    private fun saveCompleteFlowData(contact: Contact) {
        // A phone contact is stored as CredentialData.Phone with rawPhone, and an email contact as
        // CredentialData.Email; both take the contact's rawString.
        val data = when (contact) {
            is Contact.Phone -> CredentialData.Phone(rawPhone = contact.rawString)
            is Contact.Email -> CredentialData.Email(contact.rawString)
        }
        currentAccountCredentialRepo.saveCredentialData(data)
    }
}
