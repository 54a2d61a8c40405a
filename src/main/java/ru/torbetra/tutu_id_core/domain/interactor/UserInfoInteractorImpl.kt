/*
 * Gives the stored user info, or loads (and stores) it when asked to or when none is stored.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import javax.inject.Inject
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo

internal class UserInfoInteractorImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val userInfoRepo: UserInfoRepo,
) : UserInfoInteractor {

    override suspend fun getCurrentUserInfo(updateFromNetwork: Boolean): UserInfoResult {
        val stored = currentAccountCredentialRepo.getUserInfo()
        if (!updateFromNetwork && stored.accountId.isNotEmpty()) return stored
        return userInfoRepo.getUserInfo().also { result ->
            if (result is UserInfoResult.Success) currentAccountCredentialRepo.saveUserInfo(result)
        }
    }
}
