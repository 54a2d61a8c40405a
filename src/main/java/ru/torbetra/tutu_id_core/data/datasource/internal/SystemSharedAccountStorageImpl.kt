/*
 * Each app keeps one system account of the shared type, named by the app, with the account info as JSON user data.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuIdAccountInfo
import android.accounts.Account
import android.accounts.AccountManager
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper
import ru.torbetra.tutu_id_core.data.model.AppType

internal class SystemSharedAccountStorageImpl @Inject constructor(
    private val accountManager: AccountManager,
    private val accountInfoMapper: TutuIdAccountInfoMapper,
    private val accountNameCreator: TutuIdAccountNameCreator,
    private val appType: AppType,
) : SystemSharedAccountStorage {

    /**
     * Entries whose name does not parse to an app type, or whose user data does not map to account
     * info, are dropped rather than failing the whole read. If two names parse to the same type,
     * toMap keeps the later one.
     */
    override fun getAccounts(): Map<ShareableAppType, TutuIdAccountInfo> =
        accountManager.getAccountsByType(ACCOUNT_TYPE)
            .mapNotNull { account ->
                val sharedType = accountNameCreator.parseAppType(account.name) ?: return@mapNotNull null
                accountInfoMapper.fromJson(accountManager.getUserData(account, KEY_ACCOUNT_INFO))
                    ?.let { sharedType to it }
            }
            .toMap()

    override fun saveAccount(appType: ShareableAppType, accountInfo: TutuIdAccountInfo) {
        // The account name depends only on the app type, so saving twice for the same app updates
        // one system account instead of adding a second.
        val account = Account(accountNameCreator.createName(appType), ACCOUNT_TYPE)
        // The account is added only when no account of this type already has the name. Otherwise
        // only its user data is overwritten below.
        if (accountManager.getAccountsByType(ACCOUNT_TYPE).none { it.name == account.name }) {
            accountManager.addAccountExplicitly(account, null, null)
        }
        accountManager.setUserData(account, KEY_ACCOUNT_INFO, accountInfoMapper.toJson(accountInfo))
        // Records the running app as the writer. this.appType is the app running this code, while
        // the appType parameter names the app the account belongs to, and the two may differ.
        accountManager.setUserData(account, KEY_OWNER, this.appType.value)
    }

    /**
     * Removes every account of this type whose name matches the app's generated name. If none
     * exists, nothing happens.
     */
    override fun removeAccount(appType: ShareableAppType) {
        accountManager.getAccountsByType(ACCOUNT_TYPE)
            .filter { it.name == accountNameCreator.createName(appType) }
            .forEach { accountManager.removeAccountExplicitly(it) }
    }

    private companion object {
        const val ACCOUNT_TYPE = "ru.torbetra.tutuid"
        const val KEY_ACCOUNT_INFO = "account_info"
        const val KEY_OWNER = "owner"
    }
}
