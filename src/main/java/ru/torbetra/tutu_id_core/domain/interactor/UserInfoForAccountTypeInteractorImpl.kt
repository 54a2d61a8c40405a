/*
 * Loads the user's info after a sign-in and stores it for the current account.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import javax.inject.Inject
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo

/**
 * Each call goes to the user-info repo. Nothing is cached in this class.
 */
internal class UserInfoForAccountTypeInteractorImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val userInfoRepo: UserInfoRepo,
) : UserInfoForAccountTypeInteractor {

    /**
     * The repo's result is returned unchanged. Only a Success is saved to the credential repo, so
     * an error leaves the stored user info as it was.
     */
    override suspend fun getUserInfoAsLoggedIn(): UserInfoResult =
        userInfoRepo.getUserInfo().also { result ->
            if (result is UserInfoResult.Success) currentAccountCredentialRepo.saveUserInfo(result)
        }
}
