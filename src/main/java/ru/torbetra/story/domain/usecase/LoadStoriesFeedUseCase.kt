/*
 * Loads a stories feed through the repository and keeps only the feed itself, so every kind of
 * error, including NotFound and NoInternet, comes back as null.
 */
package ru.torbetra.story.domain.usecase

import javax.inject.Inject

import ru.torbetra.story.domain.model.Feed
import ru.torbetra.story.domain.model.StoriesFeed
import ru.torbetra.story.domain.repo.StoriesRepository

class LoadStoriesFeedUseCase @Inject constructor(
    private val storiesRepository: StoriesRepository
) {
    suspend fun execute(feed: Feed): StoriesFeed? {
        val result = storiesRepository.getStoriesFeed(feed)
        return result.getLeftOrNull()
    }
}
