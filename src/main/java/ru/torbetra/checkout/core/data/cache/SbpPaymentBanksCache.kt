/*
 * Stores a list of BankInfoApiModel as one JSON string in the context's preferences DataStore,
 * under a key the caller picks, and reads it back. save and get use the same Gson list type, so
 * what one writes the other can parse; get stops after a 100 ms timeout instead of waiting on the
 * store.
 */
package ru.torbetra.checkout.core.data.cache

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.torbetra.checkout.core.data.api.models.BankInfoApiModel

/**
 * Кэш списка банков для системы быстрых платежей.
 * Данные хранятся в [DataStore]-хранилище [context].
 * Для сериализации модели используется [gson].
 *
 * @property gson Используется для сериализации модели [BankInfoApiModel].
 *
 * @see BankInfoApiModel
 */
class SbpPaymentBanksCache @Inject constructor(
    private val context: Context,
    private val gson: Gson,
) {
    /**
     * Built once on first use; the TypeToken keeps the element type, so Gson yields
     * BankInfoApiModel items rather than generic maps.
     */
    private val type: Type by lazy { object : TypeToken<List<BankInfoApiModel>>() {}.type }

    /**
     * Сохраняет список банков. [key] - Ключ, по которым сохраняются данные.
     */
    suspend fun save(key: String, banks: List<BankInfoApiModel>) {
        // The edit block is applied as one write and replaces any value already stored under the
        // same key.
        context.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = gson.toJson(banks, type)
        }
    }

    /**
     * Получает список банков. [key] - Ключ, по которым сохраняются данные.
     * Если данных нет, то возвращает null.
     * Если данные не удалось получить за [GET_TIMEOUT_MS], то возвращает null.
     */
    suspend fun get(key: String): List<BankInfoApiModel>? {
        // Null can mean a timeout or a missing key: the data flow does not complete, so when the
        // key is absent mapNotNull drops every emission and the call waits the full 100 ms.
        return withTimeoutOrNull(GET_TIMEOUT_MS) {
            context.dataStore.data
                .mapNotNull { it[stringPreferencesKey(key)] }
                .map { gson.fromJson<List<BankInfoApiModel>>(it, type) }
                .firstOrNull()
        }
    }

    private companion object {
        private const val GET_TIMEOUT_MS = 100L
    }
}
