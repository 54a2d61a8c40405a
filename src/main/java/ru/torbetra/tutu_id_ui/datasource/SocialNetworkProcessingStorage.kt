/*
 * Persists which social network sign-in is in progress, as a string preference that holds the
 * SocialNetwork name. saveCurrent writes the name and clearCurrent writes an empty string.
 * getCurrentBlocking reads the value back synchronously.
 */
package ru.torbetra.tutu_id_ui.datasource

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.data.preferences.Preference
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.tutu_id_ui.presentation.model.SocialNetwork

@SolutionScope
internal class SocialNetworkProcessingStorage @Inject constructor(
    private val socialNetworkPreferencesDataSource: PreferencesDataSource,
) {

    private val processingSocialNetworkPref: Preference<String> =
        socialNetworkPreferencesDataSource.stringPreference(
            PROCESSING_SOCIAL_NETWORK,
            ""
        )

    suspend fun saveCurrent(socialNetwork: SocialNetwork) {
        // Storing the name ties saved values to constant names, so a renamed constant is no longer
        // found by valueOf.
        processingSocialNetworkPref.set(socialNetwork.name)
    }

    // Пустая строка означает, что соцсеть не сохранена
    fun getCurrentBlocking(): SocialNetwork? {
        // runBlocking blocks the calling thread until the preference flow emits its first value.
        // firstOrNull gives null if the flow ends without one. A stored string matching no
        // constant is not turned into null here.
        return runBlocking {
            processingSocialNetworkPref.flow.firstOrNull()
                ?.takeIf { it.isNotEmpty() }
                ?.let(SocialNetwork::valueOf)
        }
    }

    suspend fun clearCurrent() {
        processingSocialNetworkPref.set("")
    }

    companion object {
        private const val PROCESSING_SOCIAL_NETWORK = "processing_social_network"
    }
}
