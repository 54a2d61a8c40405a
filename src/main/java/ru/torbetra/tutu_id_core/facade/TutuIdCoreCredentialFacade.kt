/*
 * What the core knows about the signed-in user.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

interface TutuIdCoreCredentialFacade {
    /** True when a user (not only the device) is signed in. */
    fun isLogined(): Boolean
    suspend fun getCredentialData(): CredentialData
    suspend fun getUserInfoData(isFullUserInfoRequested: Boolean): UserInfoResult
}
