/*
 * Maps the TutuIdRemoteConfig response to its model.
 */
package ru.torbetra.tutu_id_core.data.mapper.config

import ru.torbetra.tutu_id_core.domain.model.AccountSharingConfig
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.TutuIdRemoteConfigResponse

/**
 * Stateless and has no fields, so one instance can serve any number of calls.
 */
@Singleton
internal class TutuIdRemoteConfigMapper @Inject constructor() {

    /**
     * Each nullable flag in the response defaults to false, so a missing field turns that feature
     * off. For example, a response with only autologinToNativeEnabled = true maps to logged-in
     * autologin false, native autologin true and delegation false.
     */
    fun map(response: TutuIdRemoteConfigResponse): TutuIdRemoteConfig =
        TutuIdRemoteConfig(
            accountSharingConfig = AccountSharingConfig(
                autologinToLoggedInEnabled = response.autologinToLoggedInEnabled ?: false,
                autologinToNativeEnabled = response.autologinToNativeEnabled ?: false,
                delegationFromTemporaryEnabled = response.delegationFromTemporaryEnabled ?: false,
            )
        )
}
