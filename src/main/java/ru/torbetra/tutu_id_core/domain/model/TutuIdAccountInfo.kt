/*
 * Account data one app keeps in the shared storages: the user and, per app, the credentials that app holds.
 */
package ru.torbetra.tutu_id_core.domain.model

data class TutuIdAccountInfo(
    val userInfo: UserInfo,
    val apps: Map<ShareableAppType, AppInfo>,
) {
    data class UserInfo(
        val accountId: String,
        val firstName: String,
        val lastName: String,
        val contactEmail: String,
        val contactPhone: String,
    )

    /**
     * Credentials of one app. isNative is true while the app holds only its device (anonymous)
     * account; updatedAt is the time (ms) of the last change.
     */
    data class AppInfo(
        val accessToken: String,
        val refreshToken: String?,
        val clientId: String,
        val identityId: String,
        val isNative: Boolean,
        val updatedAt: Long,
    )
}
