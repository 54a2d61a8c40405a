/*
 * Runs the sign-in with an account of another app of the family and gives the accounts found.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.DisableLoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.ShareableAppState
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType

interface LoginByTutuAppFlowDelegate {
    suspend fun loginByApp(appType: ShareableAppType): LoginByAnotherTutuAppResult
    suspend fun disableLoginByAnotherTutuApp(): DisableLoginByAnotherTutuAppResult
    suspend fun getShareableAppStates(): List<ShareableAppState>
}
