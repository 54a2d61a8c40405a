/*
 * Checks at the server which accounts found in other apps are still valid.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts

interface AccountValidationInteractor {
    suspend fun validate(accounts: Map<ShareableAppType, TutuIdAccountInfo>): ValidatedAccounts
}
