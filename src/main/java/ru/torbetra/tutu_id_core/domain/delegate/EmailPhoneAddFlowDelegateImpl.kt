/*
 * Runs the two-step flow for adding an email or phone to the current account: start requests a
 * code for a contact, and complete submits that code. Each public call goes through
 * TokenFlowUtils.withTokenFeatureFlow with a saved-or-loaded access token, then hands the
 * interactor's Either result to a success mapper or an error handler. Certain errors trigger
 * recovery: the stored token data is cleared, the token is refreshed, and the call is replayed
 * through a SuspendFlowRepeater. Those repeaters and the last contact are held in mutable fields,
 * so the state persists between calls on this singleton.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.delegate.builder.EmailPhoneAddAuthResultErrorBuilder
import ru.torbetra.tutu_id_core.domain.interactor.EmailPhoneAddInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingResult
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteErrorType
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddGetCodeSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartErrorType
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater
import ru.torbetra.tutu_id_core.helpers.TokenFlowUtils
import ru.torbetra.tutu_id_core.helpers.repeatOrError

/**
 * Singleton scope means every caller shares the repeaters and currentContact held below.
 */
@Singleton
internal class EmailPhoneAddFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val emailPhoneAddInteractor: EmailPhoneAddInteractor,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val tutuIdAccountManager: TutuIdAccountManager,
    val errorBuilder: EmailPhoneAddAuthResultErrorBuilder
) : EmailPhoneAddFlowDelegate {

    /**
     * Replays complete with the code and locale captured when it was built; used only by the
     * CLIENT_NOT_FOUND recovery.
     */
    private var completeRepeater: SuspendFlowRepeater<EmailPhoneAddAuthCompletionResult>? = null
    /**
     * Replays start with the arguments captured when it was built; used only by the
     * UNAUTHENTICATED recovery.
     */
    private var startRepeater: SuspendFlowRepeater<EmailPhoneAddAuthStartingResult>? =
        null
    /**
     * Contact from the previous start call, which initStartRepeater compares against to decide
     * whether to rebuild startRepeater.
     */
    private var currentContact: String = ""
    private var currentSessionId: String = ""
    private var currentLocaleTag: String = ""
    private var currentFlowType: TutuIdFlowType? = null
    private var currentCode: String = ""
    private var currentCompleteLocaleTag: String = ""

    override suspend fun start(
        contact: String,
        sessionId: String,
        localeTag: String,
        tutuIdFlowType: TutuIdFlowType
    ): EmailPhoneAddAuthStartingResult {
        // Must run before currentContact is updated, so the comparison sees the previous contact
        // rather than this one.
        initStartRepeater(contact, sessionId, localeTag, tutuIdFlowType)
        currentContact = contact
        // The token comes from getSavedOrLoadAccessToken, the data step is proceedStart, and
        // buildStartingAuthError serves as the error mapper.
        return TokenFlowUtils.withTokenFeatureFlow(
            getTokenLambda = tokenFlowDelegate::getSavedOrLoadAccessToken,
            block = { proceedStart(contact, sessionId, localeTag, tutuIdFlowType) },
            errorBuilder = errorBuilder::buildStartingAuthError
        )
    }

    override suspend fun complete(
        code: String,
        localeTag: String
    ): EmailPhoneAddAuthCompletionResult {
        initCompleteRepeater(code, localeTag)
        return TokenFlowUtils.withTokenFeatureFlow(
            getTokenLambda = tokenFlowDelegate::getSavedOrLoadAccessToken,
            block = { proceedComplete(code, localeTag) },
            errorBuilder = errorBuilder::buildCompletionAuthError
        )
    }

    private suspend fun proceedStart(
        contact: String,
        sessionId: String,
        localeTag: String,
        tutuIdFlowType: TutuIdFlowType
    ): EmailPhoneAddAuthStartingResult {
        // In this flow Either.Left carries the success value and Either.Right carries the error.
        val result = emailPhoneAddInteractor.startFlow(contact, sessionId, localeTag, tutuIdFlowType)
        return when (result) {
            is Either.Left -> mapCodeGettingSuccess(result.value)
            is Either.Right -> handleCodeGettingError(result.value)
        }
    }

    private suspend fun proceedComplete(
        code: String,
        localeTag: String
    ): EmailPhoneAddAuthCompletionResult {
        // Same Left-is-success convention as proceedStart.
        val result = emailPhoneAddInteractor.completeFlow(code, localeTag)
        return when (result) {
            is Either.Left -> handleCompletionSuccess(result.value)
            is Either.Right -> handleCompletionError(result.value)
        }
    }

    private fun mapCodeGettingSuccess(result: EmailPhoneAddGetCodeSuccess): EmailPhoneAddAuthStartingResult =
        EmailPhoneAddAuthStartingResult.Success(
            contact = result.contact,
            timeToReRequestCode = result.timeToReRequestCode
        )

    private suspend fun handleCodeGettingError(
        error: EmailPhoneAddStartError
    ): EmailPhoneAddAuthStartingResult {
        return when (error) {
            is EmailPhoneAddStartError.Common -> {
                // An UNAUTHENTICATED common error is the only start error that triggers a token
                // refresh and retry; every other error is mapped directly.
                if (error.errorType == EmailPhoneAddStartErrorType.UNAUTHENTICATED) {
                    refreshWithRepeatStart(error)
                } else {
                    errorBuilder.buildStartingAuthError(error)
                }
            }
            else -> errorBuilder.buildStartingAuthError(error)
        }
    }

    private fun handleCompletionSuccess(
        result: EmailPhoneAddCompleteSuccess
    ): EmailPhoneAddAuthCompletionResult {
        // The credential is saved before updateAccount runs, so the account update happens after
        // the new contact is stored.
        saveCompleteFlowData(result.contact)
        tutuIdAccountManager.updateAccount()
        return EmailPhoneAddAuthCompletionResult.Success(
            accessToken = result.accessToken,
            accountId = result.accountId,
            contactAddress = result.contact,
            firstName = result.firstName,
            lastName = result.lastName,
            needUpgradeSecurityLevel = result.needUpgradeSecurityLevel,
        )
    }

    private suspend fun handleCompletionError(
        error: EmailPhoneAddCompleteError
    ): EmailPhoneAddAuthCompletionResult {
        return when (error) {
            is EmailPhoneAddCompleteError.Common -> {
                // CLIENT_NOT_FOUND is the only completion error that is retried; other common
                // errors and non-common errors go straight to buildCompletionAuthError.
                if (error.errorType == EmailPhoneAddCompleteErrorType.CLIENT_NOT_FOUND) {
                    // Drop the stale client and token, then repeat the completion with a fresh token
                    currentAccountCredentialRepo.cleanTokenData()
                    currentAccountCredentialRepo.setClientId("")
                    // The token comes from refreshToken here rather than from the saved token,
                    // because the token data was just cleared.
                    return TokenFlowUtils.withTokenFeatureFlow(
                        getTokenLambda = tokenFlowDelegate::refreshToken,
                        block = {
                            completeRepeater.repeatOrError { errorBuilder.buildCompletionAuthError(error) }
                        },
                        errorBuilder = errorBuilder::buildCompletionAuthError
                    )
                } else {
                    errorBuilder.buildCompletionAuthError(error)
                }
            }
            else -> errorBuilder.buildCompletionAuthError(error)
        }
    }

    private suspend fun refreshWithRepeatStart(
        error: EmailPhoneAddStartError
    ): EmailPhoneAddAuthStartingResult {
        // Clears the stored token data before refreshToken runs, so the replayed start uses the
        // refreshed token.
        currentAccountCredentialRepo.cleanTokenData()
        return TokenFlowUtils.withTokenFeatureFlow(
            getTokenLambda = tokenFlowDelegate::refreshToken,
            block = {
                startRepeater.repeatOrError {
                    // The fallback builds its result from the original UNAUTHENTICATED error, so a
                    // failed replay still reports that error.
                    errorBuilder.buildStartingAuthError(error)
                }
            },
            errorBuilder = errorBuilder::buildStartingAuthError
        )
    }

    private fun initStartRepeater(
        contact: String,
        sessionId: String,
        localeTag: String,
        tutuIdFlowType: TutuIdFlowType
    ) {
        // Example: start("a") creates the repeater, and a later start("a") reuses it. A later
        // start("b") rebuilds it, because "b" differs from "a".
        if (startRepeater == null || contact != currentContact || sessionId != currentSessionId ||
            localeTag != currentLocaleTag || tutuIdFlowType != currentFlowType
        ) {
            currentSessionId = sessionId
            currentLocaleTag = localeTag
            currentFlowType = tutuIdFlowType
            startRepeater = SuspendFlowRepeater({
                // The repeater re-enters start, which calls initStartRepeater again with the same
                // contact, so the existing repeater is kept.
                start(contact, sessionId, localeTag, tutuIdFlowType)
            })
        }
    }

    private fun initCompleteRepeater(code: String, localeTag: String) {
        // Built when none exists yet or when the code or locale differs from the last build;
        // a replay with the same code and locale keeps the existing repeater.
        if (completeRepeater == null || code != currentCode || localeTag != currentCompleteLocaleTag) {
            currentCode = code
            currentCompleteLocaleTag = localeTag
            completeRepeater = SuspendFlowRepeater({
                complete(code, localeTag)
            })
        }
    }

    /**
     * Maps each Contact variant to the matching CredentialData variant, carrying over rawString;
     * the when must stay exhaustive over Phone and Email.
     */
    private fun saveCompleteFlowData(flowContacts: Contact) {
        currentAccountCredentialRepo.saveCredentialData(
            when (flowContacts) {
                is Contact.Phone -> CredentialData.Phone(flowContacts.rawString)
                is Contact.Email -> CredentialData.Email(flowContacts.rawString)
            }
        )
    }
}
