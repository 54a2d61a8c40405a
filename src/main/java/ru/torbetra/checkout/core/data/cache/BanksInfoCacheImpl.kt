/*
 * Stores the used SBP bank names as a JSON list in a preference data store.
 */
package ru.torbetra.checkout.core.data.cache

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import kotlinx.coroutines.flow.first

/**
 * Names are kept as one JSON array string under a single key, so each save rewrites the whole set.
 */
internal class BanksInfoCacheImpl @Inject constructor(
    private val context: Context,
    private val gson: Gson,
) : BanksInfoCache {

    /**
     * One Set<String> type serves both directions, reading the stored JSON and writing it back.
     */
    private val type = object : TypeToken<Set<String>>() {}.type

    override suspend fun getUsedBankNames(): Set<String> {
        // A missing key yields an empty set rather than null.
        return context.banksInfoDataStore.data.first()[usedBanksKey]
            ?.let { json -> gson.fromJson<Set<String>>(json, type) }
            .orEmpty()
    }

    override suspend fun saveUsedBankName(bankName: String) {
        // Adding to a set ignores repeats: with {"A"} stored, saving "A" writes {"A"} again, and
        // saving "B" writes {"A","B"}.
        val names = getUsedBankNames() + bankName
        context.banksInfoDataStore.edit { preferences -> preferences[usedBanksKey] = gson.toJson(names, type) }
    }

    private companion object {
        val usedBanksKey = stringPreferencesKey("used_bank_names")
    }
}
