/*
 * Loads the current user's info from the server.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

interface UserInfoRepo {
    suspend fun getUserInfo(): UserInfoResult
}
