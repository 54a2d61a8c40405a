/*
 * Keeps the found upsales in memory, and the user's option and seat choices per upsale as JSON in
 * a preference data store, so the choices are applied again to a later search.
 */
package ru.torbetra.checkout.core.data.cache

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale

/**
 * Upsale lists live only in memory and are lost with the process, while the chosen option alias
 * and seats per upsale alias are written to the upsales data store.
 */
internal class UpsalesCacheImpl @Inject constructor(
    private val context: Context,
    gson: Gson,
) : UpsalesCache {

    /**
     * Serialises clear and the read-then-write of each setter, so two concurrent choices cannot
     * overwrite each other's entries; the getters of choices read without it.
     */
    private val mutex = Mutex()
    private var upsales: List<Upsale> = emptyList()

    /**
     * JSON shapes used: a seat list, a map from upsale alias to option alias, and a map from
     * upsale alias to its seat list.
     */
    private val seatsListType = object : TypeToken<List<SelectedSeat>>() {}.type
    private val aliasesType = object : TypeToken<Map<String, String>>() {}.type
    private val seatsType = object : TypeToken<Map<String, List<SelectedSeat>>>() {}.type
    /**
     * A copy of the injected Gson with the seat list serializer and deserializer added; the
     * injected instance is left unchanged.
     */
    private val gson = gson.newBuilder()
        .registerTypeAdapter(seatsListType, ListWithSelectedSeatsSerializer())
        .registerTypeAdapter(seatsListType, ListWithSelectedSeatsDeserializer())
        .create()

    override suspend fun set(upsales: List<Upsale>) = mutex.withLock { this.upsales = upsales }

    override suspend fun get(): List<Upsale> = mutex.withLock { upsales }

    /**
     * Empties the list and removes both stored choice keys in one edit, so a later search starts
     * with no remembered choices.
     */
    override suspend fun clear() = mutex.withLock {
        upsales = emptyList()
        context.upsalesDataStore.edit { preferences ->
            preferences.remove(aliasesKey)
            preferences.remove(seatsKey)
        }
        Unit
    }

    override suspend fun setSelectedOptionAlias(upsaleAlias: Upsale.Alias, optionAlias: Upsale.Option.Alias) = mutex.withLock {
        // Adding a pair replaces an earlier choice for the same upsale: {"a":"x"} plus "a" to "y"
        // becomes {"a":"y"}.
        val aliases = readAliases() + (upsaleAlias.value to optionAlias.value)
        context.upsalesDataStore.edit { preferences -> preferences[aliasesKey] = gson.toJson(aliases, aliasesType) }
        Unit
    }

    override suspend fun getSelectedOptionAliases(): Map<Upsale.Alias, Upsale.Option.Alias> =
        readAliases().entries.associate { (upsaleAlias, optionAlias) ->
            Upsale.Alias(upsaleAlias) to Upsale.Option.Alias(optionAlias)
        }

    override suspend fun setSelectedSeats(upsaleAlias: Upsale.Alias, selectedSeats: List<SelectedSeat>) = mutex.withLock {
        // Replaces the whole seat list of that upsale; an empty list keeps its entry rather than
        // removing it.
        val seats = readSeats() + (upsaleAlias.value to selectedSeats)
        context.upsalesDataStore.edit { preferences -> preferences[seatsKey] = gson.toJson(seats, seatsType) }
        Unit
    }

    override suspend fun getSelectedSeats(): Map<Upsale.Alias, List<SelectedSeat>> =
        readSeats().mapKeys { (upsaleAlias, _) -> Upsale.Alias(upsaleAlias) }

    /**
     * Runs inside the lock when a setter calls it and outside it from the getter, so it must not
     * take the mutex itself: Mutex is not reentrant and the setter would wait forever.
     */
    private suspend fun readAliases(): Map<String, String> =
        context.upsalesDataStore.data.first()[aliasesKey]
            ?.let { json -> gson.fromJson<Map<String, String>>(json, aliasesType) }
            .orEmpty()

    private suspend fun readSeats(): Map<String, List<SelectedSeat>> =
        context.upsalesDataStore.data.first()[seatsKey]
            ?.let { json -> gson.fromJson<Map<String, List<SelectedSeat>>>(json, seatsType) }
            .orEmpty()

    private companion object {
        val aliasesKey = stringPreferencesKey("selected_option_aliases")
        val seatsKey = stringPreferencesKey("selected_seats")
    }
}
