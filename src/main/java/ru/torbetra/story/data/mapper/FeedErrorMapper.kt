/*
 * Sorts failures from loading stories into domain error types, with one entry point for the feed
 * and one for the stories list.
 */
package ru.torbetra.story.data.mapper

import javax.inject.Inject

import retrofit2.HttpException

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.story.domain.model.error.StoriesFeedError
import ru.torbetra.story.domain.model.error.StoriesListError

@SolutionScope
class FeedErrorMapper @Inject constructor() {
    fun map(throwable: Throwable) = when {
        throwable is NoInternetException -> StoriesFeedError.NoInternet
        // Only HTTP 404 becomes NotFound; a 500 response, for example, falls through to Unknown,
        // which keeps the original throwable.
        throwable is HttpException && throwable.code() == 404 -> StoriesFeedError.NotFound
        else -> StoriesFeedError.Unknown(throwable)
    }

    /**
     * The list variant has no NotFound case, so a 404 passed here ends as Unknown.
     */
    fun mapStoriesListError(throwable: Throwable) = when {
        throwable is NoInternetException -> StoriesListError.NoInternet
        else -> StoriesListError.Unknown(throwable)
    }
}
