/*
 * Runs the two steps of raising an account's security level: start asks for a code, and complete
 * submits it. Each step runs through TokenFlowUtils.withTokenFeatureFlow with the saved or loaded
 * access token. Its result comes from the interactor's Either, whose Left holds success and whose
 * Right holds the error. An UNAUTHENTICATED start error clears the stored token and refreshes it,
 * then re-runs start through a shared SuspendFlowRepeater. Completion errors are mapped straight
 * to results, with no refresh.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.delegate.builder.UpgradeSecurityLevelAuthResultErrorBuilder
import ru.torbetra.tutu_id_core.domain.interactor.UpgradeSecurityLevelInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelGetCodeSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartErrorType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartingResult
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.SuspendFlowRepeater
import ru.torbetra.tutu_id_core.helpers.TokenFlowUtils
import ru.torbetra.tutu_id_core.helpers.repeatOrError

/**
 * As a singleton, the one startRepeater is shared by every caller of this instance.
 */
@Singleton
internal class UpgradeSecurityLevelFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val upgradeSecurityLevelInteractor: UpgradeSecurityLevelInteractor,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val errorBuilder: UpgradeSecurityLevelAuthResultErrorBuilder
) : UpgradeSecurityLevelFlowDelegate {

    /**
     * Stays null until the first start call, and is never reset afterwards.
     */
    private var startRepeater: SuspendFlowRepeater<UpgradeSecurityLevelStartingResult>? = null

    private var startLocaleTag: String? = null
    private var startFlowType: TutuIdFlowType? = null

    override suspend fun start(
        localeTag: String,
        tutuIdFlowType: TutuIdFlowType
    ): UpgradeSecurityLevelStartingResult {
        // The repeater is built only on the first call, and it re-runs start with the latest
        // call's localeTag and tutuIdFlowType.
        initStartRepeater(localeTag, tutuIdFlowType)
        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlowDelegate::getSavedOrLoadAccessToken,
            { proceedStart(localeTag, tutuIdFlowType) },
            errorBuilder::buildStartingAuthError
        )
    }

    override suspend fun complete(
        code: String,
        localeTag: String
    ): UpgradeSecurityLevelAuthCompletionResult {
        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlowDelegate::getSavedOrLoadAccessToken,
            { proceedComplete(code, localeTag) },
            errorBuilder::buildCompletionAuthError
        )
    }

    private suspend fun proceedStart(
        localeTag: String,
        tutuIdFlowType: TutuIdFlowType
    ): UpgradeSecurityLevelStartingResult {
        // Left is the success branch here, so for example a Left carrying timeToReRequestCode
        // becomes Success(timeToReRequestCode).
        return when (val either = upgradeSecurityLevelInteractor.startFlow(localeTag, tutuIdFlowType)) {
            is Either.Left -> mapCodeGettingSuccess(either.value)
            is Either.Right -> handleCodeGettingError(either.value)
        }
    }

    private suspend fun proceedComplete(
        code: String,
        localeTag: String
    ): UpgradeSecurityLevelAuthCompletionResult {
        // A completion error goes straight to the error builder, with no token refresh or repeat
        // as in the start path.
        return when (val either = upgradeSecurityLevelInteractor.completeFlow(code, localeTag)) {
            is Either.Left -> handleCompletionSuccess(either.value)
            is Either.Right -> errorBuilder.buildCompletionAuthError(either.value)
        }
    }

    private fun mapCodeGettingSuccess(
        result: UpgradeSecurityLevelGetCodeSuccess
    ): UpgradeSecurityLevelStartingResult = with(result) {
        UpgradeSecurityLevelStartingResult.Success(timeToReRequestCode)
    }

    private suspend fun handleCodeGettingError(
        error: UpgradeSecurityLevelStartError
    ): UpgradeSecurityLevelStartingResult = when (error) {
        is UpgradeSecurityLevelStartError.Common -> {
            // Only a Common error of type UNAUTHENTICATED triggers the refresh and repeat; every
            // other error, Common or not, is built into an error result.
            when (error.errorType) {
                UpgradeSecurityLevelStartErrorType.UNAUTHENTICATED ->
                    refreshWithRepeatStart(error)
                else -> errorBuilder.buildStartingAuthError(error)
            }
        }

        else -> errorBuilder.buildStartingAuthError(error)
    }

    private fun handleCompletionSuccess(
        result: UpgradeSecurityLevelCompleteFlowSuccess
    ): UpgradeSecurityLevelAuthCompletionResult {
        // The account is updated before Success is returned, so callers see the raised level once
        // they get the result.
        tutuIdAccountManager.updateAccount()
        return UpgradeSecurityLevelAuthCompletionResult.Success
    }

    // Drops the stored token, refreshes it and repeats the start flow through the repeater
    private suspend fun refreshWithRepeatStart(
        error: UpgradeSecurityLevelStartError
    ): UpgradeSecurityLevelStartingResult {
        // The stored token data is cleared before the refresh.
        currentAccountCredentialRepo.cleanTokenData()
        return TokenFlowUtils.withTokenFeatureFlow(
            tokenFlowDelegate::refreshToken,
            {
                // The lambda gives the fallback result, built from the original UNAUTHENTICATED
                // error, which repeatOrError uses instead of a repeat.
                startRepeater.repeatOrError {
                    errorBuilder.buildStartingAuthError(error)
                }
            },
            errorBuilder::buildStartingAuthError
        )
    }

    private fun initStartRepeater(localeTag: String, tutuIdFlowType: TutuIdFlowType) {
        startLocaleTag = localeTag
        startFlowType = tutuIdFlowType
        if (startRepeater == null) {
            // The lambda calls the public start, so a repeat builds a fresh token flow again
            // instead of calling proceedStart directly.
            startRepeater = SuspendFlowRepeater({
                start(
                    localeTag = startLocaleTag ?: localeTag,
                    tutuIdFlowType = startFlowType ?: tutuIdFlowType,
                )
            })
        }
    }
}
