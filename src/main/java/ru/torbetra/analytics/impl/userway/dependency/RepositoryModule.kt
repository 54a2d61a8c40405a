/*
 * Binds the userway storage layer as singletons: a preference-backed key-value store, an in-memory
 * context repository, and Room-backed track and work repositories. The Room database is also
 * provided once, so every consumer in the component shares the same database instance.
 */
package ru.torbetra.analytics.impl.userway.dependency

import android.content.Context
import androidx.room.Room
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContextRepository
import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContextRepositoryImpl
import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStoragePreference
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepositoryRoom
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepository
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepositoryRoom

@Module
internal interface RepositoryModule {

    @Binds
    @Singleton
    fun bindKeyValueStorage(impl: KeyValueStoragePreference): KeyValueStorage

    @Binds
    @Singleton
    fun bindMetricaContextRepository(impl: MetricaContextRepositoryImpl): MetricaContextRepository

    @Binds
    @Singleton
    fun bindTrackRepository(impl: TrackRepositoryRoom): TrackRepository

    @Binds
    @Singleton
    fun bindWorkRepository(impl: WorkRepositoryRoom): WorkRepository

    companion object {

        @Provides
        @Singleton
        fun provideMetricaDataBase(context: Context): MetricaDataBase {
            // With fallbackToDestructiveMigration, a schema version change that has no matching
            // migration makes Room drop and recreate the tables. Stored rows are lost instead of
            // the app crashing when the database opens.
            return Room.databaseBuilder(
                context, MetricaDataBase::class.java, "metrica-data-base"
            ).fallbackToDestructiveMigration().build()
        }
    }
}
