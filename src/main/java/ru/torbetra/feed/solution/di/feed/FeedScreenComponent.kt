/*
 * Builds the feed screen's object graph from the analytics, avia, train, bus and general screen
 * modules, drawing external bindings from FeedScreenDependencies. It exposes the view model, the
 * FeedBduiProvider and the informers UI API.
 */
package ru.torbetra.feed.solution.di.feed

import dagger.Component
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Only the provision methods of FeedScreenDependencies become available to this graph.
 */
@Component(
    modules = [
        FeedScreenModule::class,
        FeedScreenAnalyticsModule::class,
        FeedScreenAviaModule::class,
        FeedScreenTrainModule::class,
        FeedScreenBusModule::class,
    ],
    dependencies = [
        FeedScreenDependencies::class,
    ],
)
@ScreenScope
interface FeedScreenComponent {

    val viewModel: FeedViewModel
    val bduiProvider: FeedBduiProvider
    val informersApi: InformersFeature.UiApi

    /** Builds the feed screen's component from the screen's dependencies. */
    object Holder {
        internal fun build(dependencies: FeedScreenDependencies): FeedScreenComponent =
            DaggerFeedScreenComponent.builder()
                .feedScreenDependencies(dependencies)
                .build()
    }
}
