/*
 * Loads the user's info right after a sign-in and stores it for the current account.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

interface UserInfoForAccountTypeInteractor {
    suspend fun getUserInfoAsLoggedIn(): UserInfoResult
}
