/*
 * Signs in with an account that another app of the family holds on this device.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts

interface LoginByAnotherTutuAppInteractor {
    /** Accounts of other apps that the server confirmed; found ones are also remembered. */
    suspend fun findValidatedAccounts(): ValidatedAccounts

    suspend fun loginByApp(appType: ShareableAppType): LoginByAnotherTutuAppResult
}
