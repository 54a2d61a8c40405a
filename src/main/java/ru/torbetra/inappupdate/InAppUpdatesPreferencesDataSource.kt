/*
 * Keeps one boolean flag, false by default, in PreferencesDataSource, with suspend calls to read
 * and write it.
 */
package ru.torbetra.inappupdate

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.torbetra.foundation.solution.data.preferences.Preference
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource

class InAppUpdatesPreferencesDataSource @Inject constructor(dataSource: PreferencesDataSource) {

    /**
     * Suspends until the preference flow emits, then returns that first value and stops
     * collecting.
     */
    suspend fun isInUppUpdateAvailable(): Boolean = booleanPreference.flow.first()

    suspend fun setIsInUppUpdateAvailable(value: Boolean) = booleanPreference.set(value)

    private val booleanPreference: Preference<Boolean> = dataSource.booleanPreference(
        IS_IN_UPDATE_AVAILABLE_KEY,
        false,
    )

    private companion object {
        const val IS_IN_UPDATE_AVAILABLE_KEY = "IS_IN_UPDATE_AVAILABLE_KEY"
    }
}
