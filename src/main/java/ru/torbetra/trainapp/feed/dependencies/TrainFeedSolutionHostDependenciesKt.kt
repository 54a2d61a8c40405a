/*
 * Exposes the feed search-params builder as a top-level property, read again from the app-wide
 * holder on every access.
 */
@file:JvmName("TrainFeedSolutionHostDependenciesKt")

package ru.torbetra.trainapp.feed.dependencies

import ru.torbetra.feed.integration.deeplink.FeedSearchParamsBuilder
import ru.torbetra.trainapp.TrainAppComponentsInitializer

val feedSearchParamsBuilder: FeedSearchParamsBuilder
    get() {
        val deps = TrainAppComponentsInitializer.Holder.feedSolutionHostDependencies
        // The cast throws ClassCastException if the holder holds any other
        // FeedSolutionHostDependencies implementation.
        return (deps as TrainFeedSolutionHostDependencies).feedSearchParamsBuilder
    }
