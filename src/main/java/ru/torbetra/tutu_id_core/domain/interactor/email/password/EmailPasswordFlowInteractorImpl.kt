/*
 * Signs in by email and password, stores the tokens and loads the user's info.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.password

import ru.torbetra.tutu_id_core.domain.model.EmailPasswordAuthResult
import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.interactor.AbsLoginInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.EmailPasswordFlowRepo

/**
 * saveTokenData is not declared here or in EmailPasswordFlowInteractor, so it comes from
 * AbsLoginInteractor, which is built with the same credential repo that this class also reads the
 * client id from.
 */
internal class EmailPasswordFlowInteractorImpl @Inject constructor(
    private val emailPasswordFlowRepo: EmailPasswordFlowRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
) : AbsLoginInteractor(currentAccountCredentialRepo), EmailPasswordFlowInteractor {

    /**
     * In this Either, Left holds the success and Right holds the error. A sign-in error from the
     * repo is passed on as it is. A successful sign-in still ends in an error if the user-info
     * call that follows fails.
     */
    override suspend fun login(username: String, password: String): Either<EmailPasswordAuthResult.Success, EmailPasswordFlowError> {
        // A missing client id becomes an empty string, and the login request is still sent with
        // it.
        val clientId = currentAccountCredentialRepo.getClientId().orEmpty()
        return when (val result = emailPasswordFlowRepo.login(username, password, clientId)) {
            is Either.Right -> Either.Right(result.value)
            is Either.Left -> {
                // The tokens are saved before the user-info call. They stay stored even when that
                // call fails and this method returns an error.
                saveTokenData(result.value)
                // On success, the access token comes from the login answer, the account id comes
                // from user info, and the email is the username exactly as the caller passed it.
                when (val userInfo = userInfoInteractor.getUserInfoAsLoggedIn()) {
                    is UserInfoResult.Success -> Either.Left(
                        EmailPasswordAuthResult.Success(
                            accessToken = result.value.accessToken,
                            accountId = userInfo.accountId,
                            email = username,
                        )
                    )
                    is UserInfoError -> Either.Right(
                        when (userInfo) {
                            // This when has no else branch. A new UserInfoError case stops it from
                            // compiling until the case is mapped here.
                            UserInfoError.NoInternet -> EmailPasswordFlowError.NoInternet
                            is UserInfoError.Unknown -> EmailPasswordFlowError.Unknown(userInfo.throwable)
                            is UserInfoError.Common -> EmailPasswordFlowError.Common(userInfo.errorData)
                            is UserInfoError.Unauthenticated -> EmailPasswordFlowError.Unauthenticated(userInfo.errorData)
                        }
                    )
                }
            }
        }
    }
}
