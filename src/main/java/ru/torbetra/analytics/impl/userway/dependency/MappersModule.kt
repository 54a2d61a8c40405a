/*
 * Binds the tracker's model mappers.
 */
package ru.torbetra.analytics.impl.userway.dependency

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.analytics.impl.userway.model.mapper.ConfigurationMapper
import ru.torbetra.analytics.impl.userway.model.mapper.Mapper
import ru.torbetra.analytics.impl.userway.model.mapper.TrackMapper
import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration
import ru.torbetra.analytics.impl.userway.model.memory.track.Track
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence
import ru.torbetra.analytics.impl.userway.tracker.TutuAnalyticConfig

/**
 * Lets callers inject a mapper by its generic Mapper<From, To> type instead of the concrete class.
 */
@Module
internal interface MappersModule {
    /**
     * Track to stored row; the component keeps one instance.
     */
    @Binds
    @Singleton
    fun bindTrackMapper(impl: TrackMapper): Mapper<Track, TrackPersistence>

    /**
     * Injection matches the exact type arguments, so only a request for Mapper<TutuAnalyticConfig,
     * Configuration> resolves to ConfigurationMapper.
     */
    @Binds
    @Singleton
    fun bindConfigurationMapper(impl: ConfigurationMapper): Mapper<TutuAnalyticConfig, Configuration>
}
