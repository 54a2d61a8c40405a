/*
 * The accounts of other apps last confirmed by the server, kept while the component lives.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ValidatedAccountsInMemoryCache @Inject constructor() {

    @Volatile
    var accounts: ValidatedAccounts? = null
}
