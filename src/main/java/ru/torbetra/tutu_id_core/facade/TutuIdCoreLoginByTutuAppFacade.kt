/*
 * Sign-in with the account of another app of the family on this device.
 */
package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.DisableLoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.ShareableAppState
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType

interface TutuIdCoreLoginByTutuAppFacade {
    suspend fun getShareableAppStates(): List<ShareableAppState>
    suspend fun loginByAnotherTutuApp(appType: ShareableAppType): LoginByAnotherTutuAppResult
    suspend fun disableLoginByAnotherTutuApp(): DisableLoginByAnotherTutuAppResult
}
