package ru.torbetra.foundation.solution.data.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/** One stored setting: its current value as a flow, its default and a way to change it */
interface Preference<T> {

    val default: T

    val flow: Flow<T>

    suspend fun set(value: T)

    /** Turns a value of a custom type into the string that is stored, and back */
    interface Mapper<T> {
        fun mapFromString(string: String): T
        fun mapToString(value: T): String
    }
}

interface PreferencesDataSource {

    fun booleanPreference(key: String, defaultValue: Boolean): Preference<Boolean>

    fun stringPreference(key: String, defaultValue: String): Preference<String>

    fun intPreference(key: String, defaultValue: Int): Preference<Int>

    fun stringSetPreference(key: String, defaultValue: Set<String>): Preference<Set<String>>

    fun <T> customTypePreference(key: String, defaultValue: T, mapper: Preference.Mapper<T>): Preference<T>

    /** Replaces all stored settings at once with what transform makes of them */
    suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences

    /** Removes every stored setting */
    suspend fun clear()
}
