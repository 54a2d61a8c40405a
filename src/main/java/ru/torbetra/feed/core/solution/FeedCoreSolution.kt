/*
 * Entry point that builds the feed core API by delegating both arguments to FeedCoreComponent's
 * companion builder.
 */
package ru.torbetra.feed.core.solution

/**
 * Собирает [FeedCoreSolutionApi]. Чтобы добавить его себе в ДИ, используйте вызов
 * FeedCoreSolution.buildApi()
 */
object FeedCoreSolution {

	fun buildApi(dependencies: FeedCoreDependencies, config: FeedCoreSolutionConfig): FeedCoreSolutionApi {
		return FeedCoreComponent.Companion
			.build(dependencies, config)
	}
}
