/*
 * Remembers the names of the banks the user has paid through by SBP.
 */
package ru.torbetra.checkout.core.data.cache

interface BanksInfoCache {
    suspend fun getUsedBankNames(): Set<String>

    suspend fun saveUsedBankName(bankName: String)
}
