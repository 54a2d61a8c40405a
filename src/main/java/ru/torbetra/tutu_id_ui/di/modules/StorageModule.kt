/*
 * Dagger module that gives the solution scope a PreferencesDataSource backed by a Preferences
 * DataStore file named tutu_id_social_network.
 */
package ru.torbetra.tutu_id_ui.di.modules

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSourceImpl

@Module
class StorageModule {

    /**
     * SolutionScope keeps one data source per component instance.
     */
    @SolutionScope
    @Provides
    fun providesSocialNetworkPreferencesDataSource(context: Context): PreferencesDataSource =
        PreferencesDataSourceImpl(context.socialNetworkDataStore)

    private companion object {
        // The preferencesDataStore delegate holds a single DataStore per process for this name, so
        // every Context reading this property shares one store. Two stores open on the same file
        // would conflict.
        val Context.socialNetworkDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "tutu_id_social_network"
        )
    }
}
