/*
 * Contract for fetching story feeds and stories by id, and for storing per-story like and read
 * flags and marking feeds as shown. Fetches return Either with the data on Left and the typed
 * error on Right.
 */
package ru.torbetra.story.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.story.domain.model.Feed
import ru.torbetra.story.domain.model.StoriesFeed
import ru.torbetra.story.domain.model.Story
import ru.torbetra.story.domain.model.error.StoriesFeedError
import ru.torbetra.story.domain.model.error.StoriesListError

interface StoriesRepository {
    suspend fun getStoriesFeed(feed: Feed): Either<StoriesFeed, StoriesFeedError>
    suspend fun getStoriesList(ids: Set<String>): Either<List<Story>, StoriesListError>

    suspend fun getStoryIsLiked(storyId: String): Boolean
    suspend fun setStoryIsLiked(storyId: String, isEnabled: Boolean)

    fun markFeedAsShown(feed: Feed)
    suspend fun setStoryRead(id: String)
}
