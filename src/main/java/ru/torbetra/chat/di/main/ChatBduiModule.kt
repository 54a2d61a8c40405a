/*
 * Wires the Bdui stack and stories rendering for one chat screen. The config and the dependencies
 * feed provideBduiRepo, which builds a repository through BduiSolutionFactory. The config,
 * dependencies, repository, composable dependencies and application info then go into
 * ChatBduiProvider. StoriesSolutionFactory is used in two places: the composable stories previews
 * and the fragment factory for the story details dialog. Every provision is @ScreenScope, so all
 * consumers in one screen component share a single instance of each.
 */
package ru.torbetra.chat.di.main

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentFactory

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
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.bdui.ui.composable.dependencies.StoriesProvider
import ru.torbetra.chat.ui.bdui.ChatBduiProvider
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.helper.fragmentFactory
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.story.solution.StoriesBduiInfo
import ru.torbetra.story.solution.StoriesSolutionFactory

import java.util.UUID

@Module
object ChatBduiModule {

    @Provides
    @ScreenScope
    fun provideBduiSolutionConfig(): BduiSolutionConfig {
        return BduiSolutionConfig(
            areaName = AreaName(""),
        )
    }

    /**
     * The config and dependencies passed here are the same screen-scoped instances that
     * provideBduiRepo receives. They come without the NETWORK_ONLY override, which that method
     * applies only to its own copy.
     */
    @Provides
    @ScreenScope
    fun provideChatBduiProvider(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
        bduiRepo: BduiRepo,
        bduiComposableDependencies: BduiComposableDependencies,
        applicationInfoProvider: ApplicationInfoProvider,
    ): ChatBduiProvider {
        return ChatBduiProvider(
            bduiSolutionConfig = bduiSolutionConfig,
            bduiSolutionDependencies = bduiSolutionDependencies,
            bduiRepo = bduiRepo,
            bduiComposableDependencies = bduiComposableDependencies,
            applicationInfoProvider = applicationInfoProvider,
        )
    }

    @Provides
    @ScreenScope
    fun provideComposableDependencies(
        storiesSolutionFactory: StoriesSolutionFactory
    ): BduiComposableDependencies {
        // Bdui blocks render stories through this provider, which delegates to the stories
        // solution's preview flow.
        return BduiComposableDependencies(
            storiesProvider = object : StoriesProvider {
                @Composable
                override fun Stories(
                    areaName: String,
                    uuid: UUID?,
                    blockUuidElement: UUID,
                    feed: String
                ) {
                    // The Bdui uuid (nullable) becomes areaUuid. areaName and blockUuidElement pass
                    // through unchanged, and feed goes as a separate argument.
                    storiesSolutionFactory.StoriesPreviewsFlow(
                        StoriesBduiInfo(
                            areaName = areaName,
                            areaUuid = uuid,
                            blockUuidElement = blockUuidElement
                        ),
                        feed,
                    )
                }
            }
        )
    }


    @Provides
    @ScreenScope
    fun provideBduiSolutionDependencies(
        context: Context,
        analytics: Analytics,
        okHttpClient: OkHttpClient,
        localeProvider: LocaleProvider,
        bduiSolutionIO: BduiSolutionIO,
        systemSettingsManager: SystemSettingsManager,
    ): BduiSolutionDependencies {
        // Four values are looked up from the core component reached through the context rather
        // than injected from this graph, so they depend on the Context bound in
        // ChatScreenComponent.Factory.
        return BduiSolutionDependencies(
            context = context,
            analytics = analytics,
            localeProvider = localeProvider,
            bduiSolutionIO = bduiSolutionIO,
            okHttpClient = okHttpClient,
            serverTypeProvider = getTutuCoreComponent(context).serverTypeProvider,
            systemSettingsManager = systemSettingsManager,
            globalAuthStateFlowProvider = getTutuCoreComponent(context).globalAuthStateFlowProvider,
            dispatchersProvider = getTutuCoreComponent(context).dispatchersProvider,
            systemTimeProvider = getTutuCoreComponent(context).systemTimeProvider
        )
    }

    @Provides
    @ScreenScope
    fun provideBduiRepo(
        bduiSolutionConfig: BduiSolutionConfig,
        bduiSolutionDependencies: BduiSolutionDependencies,
    ): BduiRepo {
        // copy overrides only loadDataStrategy, so this repository loads from the network alone.
        // The shared BduiSolutionConfig instance used by ChatBduiProvider keeps its own strategy.
        return BduiSolutionFactory(
            bduiSolutionConfig.copy(
                bduiLoadDataStrategy = BduiLoadDataStrategy.NETWORK_ONLY
            ),
            bduiSolutionDependencies
        ).makeBduiRepository()
    }

    @Provides
    @ScreenScope
    fun provideBduiSolutionIO(): BduiSolutionIO {
        // One empty IO per screen. Because it is screen-scoped, this same instance is the one
        // passed into BduiSolutionDependencies.
        return BduiSolutionIO()
    }

    @Provides
    @ScreenScope
    fun provideFragmentFactory(storiesSolutionFactory: StoriesSolutionFactory): FragmentFactory {
        // Maps a fragment key to an instance. Only the story details dialog key yields a fragment
        // here; every other key yields null.
        return fragmentFactory {
            when (it) {
                StoriesSolutionFactory.STORY_DETAILS_DIALOG_FRAGMENT -> storiesSolutionFactory.makeDetailsFlow()
                else -> null
            }
        }
    }
}
