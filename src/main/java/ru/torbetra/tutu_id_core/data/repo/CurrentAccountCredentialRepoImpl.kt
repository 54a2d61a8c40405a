/*
 * Credentials of the current account, kept in the local storage.
 */
package ru.torbetra.tutu_id_core.data.repo

import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.SessionSecurityLevel
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorage
import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapper
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo

/**
 * Exposes the current account's identity id, client id, tokens, credential and user info, all read
 * from and written to the local credential storage. The repository holds no state of its own, so a
 * new instance per injection sees the same data as any other. The credential is translated in both
 * directions: reads go through map and writes through mapToStored. Clearing the credential or user
 * info writes null rather than calling a separate delete.
 */
internal class CurrentAccountCredentialRepoImpl @Inject constructor(
    private val localStorage: CurrentAccountCredentialLocalStorage,
    private val credentialsMapper: CredentialsMapper,
) : CurrentAccountCredentialRepo {

    /**
     * Pure pass-through: every read and write goes straight to storage, with no caching here.
     */
    override var identityId: String
        get() = localStorage.identityId
        set(value) {
            localStorage.identityId = value
        }

    /**
     * Recomputed on every read, so each access maps the stored credential again.
     */
    override val credentialData: CredentialData
        get() = credentialsMapper.map(localStorage.getCredential())

    /**
     * An empty stored id counts as absent: "" gives null and "abc" gives "abc". So setClientId("")
     * reads back as null.
     */
    override fun getClientId(): String? = localStorage.clientId?.takeIf { it.isNotEmpty() }

    override fun setClientId(clientId: String) {
        localStorage.clientId = clientId
    }

    override fun getTokenData(): TokenData = localStorage.getTokenData()

    override fun saveTokenData(tokenData: TokenData) = localStorage.saveTokenData(tokenData)

    override fun cleanTokenData() = localStorage.cleanTokenData()

    override fun saveCredentialData(credentialData: CredentialData) =
        localStorage.saveCredential(credentialsMapper.mapToStored(credentialData))

    /**
     * Clearing is done by saving null through the same method that stores a credential.
     */
    override fun cleanCredentialData() = localStorage.saveCredential(null)

    /**
     * When storage has no user info, the shared EMPTY_USER_INFO object is returned instead of
     * null.
     */
    override fun getUserInfo(): UserInfoResult.Success =
        localStorage.getUserInfo() ?: EMPTY_USER_INFO

    override fun saveUserInfo(userInfo: UserInfoResult.Success) = localStorage.saveUserInfo(userInfo)

    /**
     * Like cleanCredentialData, this clears by saving null.
     */
    override fun cleanUserInfo() = localStorage.saveUserInfo(null)

    private companion object {
        // Fallback result with empty strings, no email and a WEAK security level. It is a single
        // shared instance returned on every miss.
        val EMPTY_USER_INFO = UserInfoResult.Success(
            accountId = "",
            firstName = "",
            lastName = "",
            contactPhone = "",
            contactEmail = null,
            sessionSecurityLevel = SessionSecurityLevel.WEAK,
        )
    }
}
