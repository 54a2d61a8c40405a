/*
 * Implemented by the application class so feed code reaches host dependencies.
 */
package ru.torbetra.feed.integration.di.feed

interface FeedSolutionHostDependenciesProvider {
    val feedSolutionHostDependencies: FeedSolutionHostDependencies
}
