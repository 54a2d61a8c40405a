/*
 * Signs in by a reference token with the client id of this device (registering it first when needed).
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResult
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResultError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractor
import ru.torbetra.tutu_id_core.domain.interactor.LoginByReferenceTokenInteractor
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo

@Singleton
internal class LoginByReferenceTokenDelegateImpl @Inject constructor(
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val clientIdInteractor: ClientIdInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val loginByReferenceTokenInteractor: LoginByReferenceTokenInteractor,
) : LoginByReferenceTokenDelegate {

    override suspend fun loginByReferenceToken(referenceToken: String): LoginByReferenceAuthResult {
        // Either.Left holds the client id. On Either.Right, each ClientIdError is mapped to the
        // same-named result error and returned at once, so the login interactor is never called
        // without a client id.
        val clientId = when (val result = clientIdInteractor.getClientId()) {
            is Either.Left -> result.value
            is Either.Right -> return when (val error = result.value) {
                // NoInternet is matched by equality and carries no data.
                ClientIdError.NoInternet -> LoginByReferenceAuthResultError.NoInternet
                is ClientIdError.Unknown -> LoginByReferenceAuthResultError.Unknown(error.throwable)
                is ClientIdError.Common -> LoginByReferenceAuthResultError.Common(error.errorData)
                is ClientIdError.Unauthenticated -> LoginByReferenceAuthResultError.Unauthenticated(error.errorData)
            }
        }
        // The interactor's result is returned unchanged whether it succeeds or fails. Only a
        // Success triggers the side effects below.
        return loginByReferenceTokenInteractor.login(referenceToken, clientId).also { result ->
            if (result is LoginByReferenceAuthResult.Success) {
                // On success the stored credential data is cleared before the account manager
                // refresh, unlike the email flow, which stores an email credential.
                currentAccountCredentialRepo.cleanCredentialData()
                tutuIdAccountManager.updateAccount()
            }
        }
    }
}
