/*
 * Stored credentials of the current account of this app on the current stand.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

interface CurrentAccountCredentialLocalStorage {
    var clientId: String?
    var identityId: String

    fun getTokenData(): TokenData
    fun saveTokenData(tokenData: TokenData)
    fun cleanTokenData()

    /** The sign-in contact as its stored type and value, or null. */
    fun getCredential(): Pair<String, String>?
    fun saveCredential(credential: Pair<String, String>?)

    fun getUserInfo(): UserInfoResult.Success?
    fun saveUserInfo(userInfo: UserInfoResult.Success?)

    /** Time (ms) of the last change of the stored account. */
    fun getUpdatedAt(): Long
}
