/*
 * Stores a debug-only flag for remembering the current A/B variants in a preferences store, and
 * reads it as false when it has never been set.
 */
package ru.torbetra.ab.impl.data

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.torbetra.foundation.solution.data.preferences.Preference
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource

class DebugAbCampaignsSettings @Inject constructor(
    abSettingsDataSource: PreferencesDataSource
) {

    private val preference: Preference<Boolean> = abSettingsDataSource
        .booleanPreference(key = REMEMBER_CURRENT_VARIANTS_KEY, defaultValue = false)

    suspend fun setRememberCurrentVariantsSetting(rememberCurrentVariants: Boolean) {
        preference.set(value = rememberCurrentVariants)
    }

    suspend fun getRememberCurrentVariantsSetting(): Boolean {
        // Reads the current value by taking the first emission of the preference flow, suspending
        // until one arrives.
        return preference.flow.first()
    }
}

private const val REMEMBER_CURRENT_VARIANTS_KEY = "remember_current_ab_variants"
