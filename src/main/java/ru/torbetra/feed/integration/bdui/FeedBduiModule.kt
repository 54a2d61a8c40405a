/*
 * Wires the feed BDUI objects for one ScreenScope. A base BduiSolutionConfig, the HTTP client, one
 * BduiSolutionIO and a BduiSolutionDependencies bundle are each provided once per component. These
 * are combined into a BduiRepo, and FeedBduiProviderImpl is bound as FeedBduiProvider. Because of
 * the scope, the BduiSolutionIO placed in the bundle is the same instance that FeedBduiApi
 * exposes.
 */
package ru.torbetra.feed.integration.bdui

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import ru.torbetra.bdui.data.BduiLoadDataStrategy
import ru.torbetra.bdui.domain.BduiRepo
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.solution.BduiSolutionFactory
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.network.api.http.OkHttpClientFactory

@Module
internal interface FeedBduiModule {

    @Binds
    @ScreenScope
    fun bindBduiProvider(impl: FeedBduiProviderImpl): FeedBduiProvider

    companion object {

        @Provides
        @ScreenScope
        fun provideBduiSolutionConfig(): BduiSolutionConfig {
            // FeedBduiProviderImpl replaces the area name in its per-area copies, while the repo
            // below keeps this base name and changes only the load strategy.
            return BduiSolutionConfig(
                areaName = AreaName(""),
            )
        }

        @Provides
        @ScreenScope
        fun provideOkHttpClient(okHttpClientFactory: OkHttpClientFactory): OkHttpClient {
            // Scoped, so every consumer in one component shares this single default client from
            // the factory.
            return okHttpClientFactory.defaultClient()
        }

        @Provides
        @ScreenScope
        fun provideBduiSolutionIO(): BduiSolutionIO {
            return BduiSolutionIO()
        }

        @Provides
        @ScreenScope
        fun provideBduiSolutionDependencies(
            context: Context,
            analytics: Analytics,
            okHttpClient: OkHttpClient,
            localeProvider: LocaleProvider,
            bduiSolutionIO: BduiSolutionIO,
        ): BduiSolutionDependencies {
            // Several fields come straight from the core component instead of
            // FeedBduiDependencies; FeedBduiComponent.create builds both from the core component
            // of the same Context.
            val tutuCoreComponent = context.getTutuCoreComponent()
            return BduiSolutionDependencies(
                context = context,
                analytics = analytics,
                localeProvider = localeProvider,
                bduiSolutionIO = bduiSolutionIO,
                okHttpClient = okHttpClient,
                serverTypeProvider = tutuCoreComponent.serverTypeProvider,
                systemSettingsManager = tutuCoreComponent.systemSettingsManager,
                globalAuthStateFlowProvider = tutuCoreComponent.globalAuthStateFlowProvider,
                dispatchersProvider = tutuCoreComponent.dispatchersProvider,
                systemTimeProvider = tutuCoreComponent.systemTimeProvider
            )
        }

        @Provides
        @ScreenScope
        fun provideBduiRepo(
            bduiSolutionConfig: BduiSolutionConfig,
            bduiSolutionDependencies: BduiSolutionDependencies,
        ): BduiRepo {
            // The repo is fixed to NETWORK_ONLY, while on-screen rendering in FeedBduiProviderImpl
            // uses CACHED_DATA_PRIORITY; the same dependency bundle serves both.
            return BduiSolutionFactory(
                config = bduiSolutionConfig.copy(
                    bduiLoadDataStrategy = BduiLoadDataStrategy.NETWORK_ONLY
                ),
                dependencies = bduiSolutionDependencies
            ).makeBduiRepository()
        }
    }
}
