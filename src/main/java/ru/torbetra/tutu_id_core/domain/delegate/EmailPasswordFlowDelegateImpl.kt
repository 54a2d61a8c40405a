/*
 * Signs in by email and password once a token is at hand; an unknown client is registered again and the sign-in repeated once.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResultError
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.interactor.email.password.EmailPasswordFlowInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.helpers.TokenFlowUtils

@Singleton
internal class EmailPasswordFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val emailPasswordFlowInteractor: EmailPasswordFlowInteractor,
    private val tokenFlowDelegate: TokenFlowDelegate,
    private val tutuIdAccountManager: TutuIdAccountManager,
) : EmailPasswordFlowDelegate {

    /**
     * Passes three pieces to TokenFlowUtils.withTokenFeatureFlow: the saved-or-load token getter,
     * a login block that may retry once, and mapTokenError, which turns a TokenAuthResultError
     * into this flow's error type.
     */
    override suspend fun loginWithPassword(username: String, password: String): EmailPasswordAuthResult =
        TokenFlowUtils.withTokenFeatureFlow(
            getTokenLambda = tokenFlowDelegate::getSavedOrLoadAccessToken,
            block = { proceedLogin(username, password, canRepeat = true) },
            errorBuilder = ::mapTokenError,
        )

    /**
     * Here Either.Left carries the finished result and Either.Right carries an
     * EmailPasswordFlowError. The canRepeat flag bounds the recursion: the first call passes true
     * and the retry passes false, so one loginWithPassword makes at most two interactor logins.
     */
    private suspend fun proceedLogin(username: String, password: String, canRepeat: Boolean): EmailPasswordAuthResult =
        when (val result = emailPasswordFlowInteractor.login(username, password)) {
            is Either.Left -> {
                // On success the entered username is stored as the account's email credential
                // before the account manager refresh. The interactor's value is then returned
                // unchanged.
                currentAccountCredentialRepo.saveCredentialData(CredentialData.Email(username))
                tutuIdAccountManager.updateAccount()
                result.value
            }
            is Either.Right -> {
                val error = result.value
                // Only ClientNotFound on the first attempt leads to a retry. For example, if
                // ClientNotFound comes back twice, the second call has canRepeat false and falls
                // through to mapFlowError, which yields
                // EmailPasswordAuthResultError.ClientNotFound.
                if (error is EmailPasswordFlowError.ClientNotFound && canRepeat) {
                    // The stored token data and client id are reset before the token is fetched
                    // again.
                    currentAccountCredentialRepo.cleanTokenData()
                    currentAccountCredentialRepo.setClientId("")
                    // The retry fetches the token with refreshToken instead of the saved-or-load
                    // getter. Token failures on this path are mapped by mapTokenError as well.
                    TokenFlowUtils.withTokenFeatureFlow(
                        getTokenLambda = tokenFlowDelegate::refreshToken,
                        block = { proceedLogin(username, password, canRepeat = false) },
                        errorBuilder = ::mapTokenError,
                    )
                } else {
                    // Reached by every error other than a first-time ClientNotFound.
                    mapFlowError(error)
                }
            }
        }

    /**
     * Maps each flow error to the result error of the same name, carrying over its errorData or
     * throwable. A when used as an expression must be exhaustive and has no else here, so a new
     * flow error case will not compile until it gets a branch.
     */
    private fun mapFlowError(error: EmailPasswordFlowError): EmailPasswordAuthResultError = when (error) {
        is EmailPasswordFlowError.Common -> EmailPasswordAuthResultError.Common(error.errorData)
        is EmailPasswordFlowError.Validation -> EmailPasswordAuthResultError.Validation(error.errorData)
        is EmailPasswordFlowError.LoginOrPasswordIncorrect -> EmailPasswordAuthResultError.LoginOrPasswordIncorrect(error.errorData)
        // NoInternet is matched by equality, not by type, and carries no data.
        EmailPasswordFlowError.NoInternet -> EmailPasswordAuthResultError.NoInternet
        is EmailPasswordFlowError.AttemptsLimitReached -> EmailPasswordAuthResultError.AttemptsLimitReached(error.errorData)
        is EmailPasswordFlowError.AlreadyAuthenticated -> EmailPasswordAuthResultError.AlreadyAuthenticated(error.errorData)
        is EmailPasswordFlowError.LoginMethodNotAvailable -> EmailPasswordAuthResultError.LoginMethodNotAvailable(error.errorData)
        is EmailPasswordFlowError.IdentityNotFound -> EmailPasswordAuthResultError.IdentityNotFound(error.errorData)
        is EmailPasswordFlowError.Unauthenticated -> EmailPasswordAuthResultError.Unauthenticated(error.errorData)
        is EmailPasswordFlowError.ClientNotFound -> EmailPasswordAuthResultError.ClientNotFound(error.errorData)
        is EmailPasswordFlowError.Unavailable -> EmailPasswordAuthResultError.Unavailable(error.errorData)
        is EmailPasswordFlowError.AccountDeactivated -> EmailPasswordAuthResultError.AccountDeactivated(error.errorData)
        is EmailPasswordFlowError.Unknown -> EmailPasswordAuthResultError.Unknown(error.throwable)
    }

    /**
     * Covers the four token failure cases. Each becomes the same-named email-password error, so
     * callers see a single error type whether the token step or the login step failed.
     */
    private fun mapTokenError(error: TokenAuthResultError): EmailPasswordAuthResultError = when (error) {
        TokenAuthResultError.NoInternet -> EmailPasswordAuthResultError.NoInternet
        is TokenAuthResultError.Unknown -> EmailPasswordAuthResultError.Unknown(error.throwable)
        is TokenAuthResultError.DeviceData -> EmailPasswordAuthResultError.DeviceData(error.deviceErrorData)
        is TokenAuthResultError.Common -> EmailPasswordAuthResultError.Common(error.errorData)
    }
}
