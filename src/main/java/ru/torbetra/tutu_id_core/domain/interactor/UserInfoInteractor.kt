/*
 * Gives the current user's info, stored or loaded from the server.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

interface UserInfoInteractor {
    suspend fun getCurrentUserInfo(updateFromNetwork: Boolean): UserInfoResult
}
