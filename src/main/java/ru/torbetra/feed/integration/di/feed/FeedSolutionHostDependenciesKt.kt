/*
 * Reaches host dependencies by casting the application context; a non-implementing application
 * throws ClassCastException.
 */
@file:JvmName("FeedSolutionHostDependenciesKt")

package ru.torbetra.feed.integration.di.feed

import android.content.Context

internal fun Context.getFeedSolutionHostDependencies(): FeedSolutionHostDependencies {
    // The application class is expected to implement the provider
    return (applicationContext as FeedSolutionHostDependenciesProvider).feedSolutionHostDependencies
}
