/*
 * Keeps the credentials in shared preferences, one file per auth server address, so each stand has its own account.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.SessionSecurityLevel
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.Clock
import javax.inject.Inject

/**
 * Every write goes through change, which stamps the update time in the same edit. getUpdatedAt
 * therefore moves on any write, including a clean. Reads rebuild each model from separate keys on
 * every call.
 */
internal class CurrentAccountCredentialLocalStorageImpl @Inject constructor(
    context: Context,
    baseUrlProvider: BaseUrlProvider,
    private val clock: Clock,
) : CurrentAccountCredentialLocalStorage {

    /**
     * The file name is fixed at construction from the base address at that moment, so this
     * instance keeps the same file afterwards. The hash is printed as unsigned hex: a hashCode of
     * -1 becomes ffffffff, giving tutu_id_credentials_ffffffff.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(
        PREFERENCES_NAME + baseUrlProvider.baseUrl.hashCode().toUInt().toString(16),
        Context.MODE_PRIVATE,
    )

    override var clientId: String?
        get() = preferences.getString(KEY_CLIENT_ID, null)
        set(value) = change { putString(KEY_CLIENT_ID, value) }

    /**
     * A missing id reads as an empty string rather than null.
     */
    override var identityId: String
        get() = preferences.getString(KEY_IDENTITY_ID, null).orEmpty()
        set(value) = change { putString(KEY_IDENTITY_ID, value) }

    /**
     * A missing access token reads as empty. The -1 default for the expiry is mapped to null, so
     * an absent key gives a null expiresAt.
     */
    override fun getTokenData(): TokenData =
        TokenData(
            accessToken = preferences.getString(KEY_ACCESS_TOKEN, null).orEmpty(),
            refreshToken = preferences.getString(KEY_REFRESH_TOKEN, null),
            expiresAt = preferences.getLong(KEY_EXPIRES_AT, NO_VALUE).takeIf { it != NO_VALUE },
        )

    override fun saveTokenData(tokenData: TokenData) = change {
        putString(KEY_ACCESS_TOKEN, tokenData.accessToken)
        putString(KEY_REFRESH_TOKEN, tokenData.refreshToken)
        // A null expiresAt removes the key, so no expiry from an earlier token is left behind.
        if (tokenData.expiresAt != null) putLong(KEY_EXPIRES_AT, tokenData.expiresAt) else remove(KEY_EXPIRES_AT)
    }

    /**
     * Removes only the three token keys. Client id, identity, credential and user info stay,
     * though the update time is still stamped.
     */
    override fun cleanTokenData() = change {
        remove(KEY_ACCESS_TOKEN)
        remove(KEY_REFRESH_TOKEN)
        remove(KEY_EXPIRES_AT)
    }

    override fun getCredential(): Pair<String, String>? {
        // Both parts must be present; if either key is missing the result is null.
        val type = preferences.getString(KEY_CREDENTIAL_TYPE, null) ?: return null
        val value = preferences.getString(KEY_CREDENTIAL_VALUE, null) ?: return null
        return type to value
    }

    /**
     * A null credential writes null to both keys. In SharedPreferences that removes them, so
     * getCredential then returns null.
     */
    override fun saveCredential(credential: Pair<String, String>?) = change {
        putString(KEY_CREDENTIAL_TYPE, credential?.first)
        putString(KEY_CREDENTIAL_VALUE, credential?.second)
    }

    override fun getUserInfo(): UserInfoResult.Success? {
        // User info exists only while an account id is stored. Missing names and phone read as
        // empty, and a missing email reads as null.
        val accountId = preferences.getString(KEY_ACCOUNT_ID, null) ?: return null
        return UserInfoResult.Success(
            accountId = accountId,
            firstName = preferences.getString(KEY_FIRST_NAME, null).orEmpty(),
            lastName = preferences.getString(KEY_LAST_NAME, null).orEmpty(),
            contactPhone = preferences.getString(KEY_PHONE, null).orEmpty(),
            contactEmail = preferences.getString(KEY_EMAIL, null),
            sessionSecurityLevel = SessionSecurityLevel.fromValue(preferences.getString(KEY_SECURITY_LEVEL, null)),
        )
    }

    override fun saveUserInfo(userInfo: UserInfoResult.Success?) = change {
        putString(KEY_ACCOUNT_ID, userInfo?.accountId)
        putString(KEY_FIRST_NAME, userInfo?.firstName)
        putString(KEY_LAST_NAME, userInfo?.lastName)
        putString(KEY_PHONE, userInfo?.contactPhone)
        putString(KEY_EMAIL, userInfo?.contactEmail)
        // Saving null clears all six keys, so getUserInfo then returns null.
        putString(KEY_SECURITY_LEVEL, userInfo?.sessionSecurityLevel?.name)
    }

    /**
     * Reads 0 until the first write through change.
     */
    override fun getUpdatedAt(): Long = preferences.getLong(KEY_UPDATED_AT, 0L)

    private inline fun change(crossinline block: SharedPreferences.Editor.() -> Unit) {
        // The caller's edits and the timestamp go into one editor. They are applied together by
        // edit's default apply.
        preferences.edit {
            block()
            putLong(KEY_UPDATED_AT, clock.millis())
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "tutu_id_credentials_"
        /**
         * Marks an absent expiry. A stored expiresAt of -1 would therefore read back as null.
         */
        const val NO_VALUE = -1L
        const val KEY_CLIENT_ID = "client_id"
        const val KEY_IDENTITY_ID = "identity_id"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_EXPIRES_AT = "expires_at"
        const val KEY_CREDENTIAL_TYPE = "credential_type"
        const val KEY_CREDENTIAL_VALUE = "credential_value"
        const val KEY_ACCOUNT_ID = "account_id"
        const val KEY_FIRST_NAME = "first_name"
        const val KEY_LAST_NAME = "last_name"
        const val KEY_PHONE = "phone"
        const val KEY_EMAIL = "email"
        const val KEY_SECURITY_LEVEL = "security_level"
        const val KEY_UPDATED_AT = "updated_at"
    }
}
