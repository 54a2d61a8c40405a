/*
 * Runs the password reset once a token is at hand; after the new password is set the user is signed in with the email.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartResult
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.delegate.builder.ResetPasswordAuthResultErrorBuilder
import ru.torbetra.tutu_id_core.domain.interactor.email.password.ResetPasswordFlowInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.TokenFlowUtils

/**
 * Each of the three steps runs inside TokenFlowUtils.withTokenFeatureFlow with the saved-or-loaded
 * access token. The interactor's Either is split so that Left is the success value and Right goes
 * to the error builder.
 */
@Singleton
internal class ResetPasswordFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val resetPasswordFlowInteractor: ResetPasswordFlowInteractor,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val errorBuilder: ResetPasswordAuthResultErrorBuilder,
) : ResetPasswordFlowDelegate {

    /**
     * Empty until a start succeeds and never cleared afterwards. On this singleton, a completion
     * saves the email of the latest successful start; with no successful start it saves nothing.
     */
    private var email: String = ""

    override suspend fun startFlow(email: String, localeTag: String?): ResetPasswordAuthStartResult =
        TokenFlowUtils.withTokenFeatureFlow(
            getTokenLambda = tokenFlowDelegate::getSavedOrLoadAccessToken,
            block = {
                when (val result = resetPasswordFlowInteractor.startFlow(email, localeTag)) {
                    is Either.Left -> {
                        // Stored only on success, so a start that fails leaves any earlier email
                        // in place.
                        this.email = email
                        // Echoes the email the caller passed, together with the interactor's
                        // timeToReRequestCode.
                        ResetPasswordAuthStartResult.Success(email, result.value.timeToReRequestCode)
                    }
                    is Either.Right -> errorBuilder.buildStartError(result.value)
                }
            },
            errorBuilder = errorBuilder::buildStartError,
        )

    /**
     * Only the code is sent. The result carries nothing from the interactor's success value, and
     * the stored email is neither read nor changed.
     */
    override suspend fun confirmFlow(code: String): ResetPasswordAuthConfirmationResult =
        TokenFlowUtils.withTokenFeatureFlow(
            getTokenLambda = tokenFlowDelegate::getSavedOrLoadAccessToken,
            block = {
                when (val result = resetPasswordFlowInteractor.confirmFlow(code)) {
                    is Either.Left -> ResetPasswordAuthConfirmationResult.Success
                    is Either.Right -> errorBuilder.buildConfirmationError(result.value)
                }
            },
            errorBuilder = errorBuilder::buildConfirmationError,
        )

    override suspend fun completeFlow(newPassword: String?): ResetPasswordAuthCompletionResult =
        TokenFlowUtils.withTokenFeatureFlow(
            getTokenLambda = tokenFlowDelegate::getSavedOrLoadAccessToken,
            block = {
                when (val result = resetPasswordFlowInteractor.completeFlow(newPassword)) {
                    is Either.Left -> {
                        // Saved before the account update, so the credential is in place when
                        // updateAccount runs. An empty email (no successful start) skips the save
                        // but not the update.
                        if (email.isNotEmpty()) currentAccountCredentialRepo.saveCredentialData(CredentialData.Email(email))
                        tutuIdAccountManager.updateAccount()
                        // The interactor's success value is already a completion result and is
                        // returned unchanged after both side effects.
                        result.value
                    }
                    is Either.Right -> errorBuilder.buildCompletionError(result.value)
                }
            },
            errorBuilder = errorBuilder::buildCompletionError,
        )
}
