/*
 * Account sharing settings that the auth server sends for this app.
 */
package ru.torbetra.tutu_id_core.domain.model

data class TutuIdRemoteConfig(
    val accountSharingConfig: AccountSharingConfig,
)
