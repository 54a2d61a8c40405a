/*
 * Credentials of the current account: client id, identity, tokens, sign-in contact and user info.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult

/**
 * Each kind of data has its own save and clean pair, so tokens, credentials and user info can be
 * cleared one at a time.
 */
interface CurrentAccountCredentialRepo {
    var identityId: String
    val credentialData: CredentialData

    fun getClientId(): String?
    fun setClientId(clientId: String)

    /**
     * Returns TokenData rather than null; the credential facade checks its isEmpty to decide
     * whether a user is signed in.
     */
    fun getTokenData(): TokenData
    fun saveTokenData(tokenData: TokenData)
    fun cleanTokenData()

    fun saveCredentialData(credentialData: CredentialData)
    fun cleanCredentialData()

    /**
     * Typed as Success, so only a successful user-info result can be stored here.
     */
    fun getUserInfo(): UserInfoResult.Success
    fun saveUserInfo(userInfo: UserInfoResult.Success)
    fun cleanUserInfo()
}
