/*
 * Loads story feeds and story lists from the network and adds the locally stored read, like and
 * feed-shown state. Each network call runs inside runCatching and folds into Either, with success
 * on Left and a mapped domain error on Right. Failures and partly broken responses are reported to
 * Telemetry, tagged PREVIEW for the feed and CONTENT for stories.
 */
package ru.torbetra.story.data

import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import retrofit2.HttpException
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.foundation.utils.Either
import ru.torbetra.story.data.mapper.FeedErrorMapper
import ru.torbetra.story.data.mapper.StoryMapper
import ru.torbetra.story.data.model.StoriesFeedResponse
import ru.torbetra.story.data.model.StoriesListApiRequest
import ru.torbetra.story.data.model.StoryApiModel
import ru.torbetra.story.data.model.StoryPreviewApiModel
import ru.torbetra.story.domain.model.Feed
import ru.torbetra.story.domain.model.StoriesFeed
import ru.torbetra.story.domain.model.Story
import ru.torbetra.story.domain.model.StoryPreview
import ru.torbetra.story.domain.model.error.StoriesFeedError
import ru.torbetra.story.domain.model.error.StoriesListError
import ru.torbetra.story.domain.repo.StoriesRepository
import ru.torbetra.story.telemetry.TelemetryStoryComponent
import ru.torbetra.story.telemetry.TelemetryStoryComponent.CONTENT
import ru.torbetra.story.telemetry.TelemetryStoryComponent.PREVIEW
import ru.torbetra.story.telemetry.TelemetryStoryError
import ru.torbetra.story.telemetry.TelemetryStoryError.EMPTY
import ru.torbetra.story.telemetry.TelemetryStoryError.HTTP_400
import ru.torbetra.story.telemetry.TelemetryStoryError.HTTP_500
import ru.torbetra.story.telemetry.TelemetryStoryError.PARSE
import ru.torbetra.story.telemetry.createTelemetryStoryError

@SolutionScope
class StoriesRepositoryImpl @Inject constructor(
    private val storiesReadStorage: StoriesReadStorage,
    private val likesStateStorage: LikesStateStorage,
    private val feedShownStorage: FeedShownStorage,
    private val storyMapper: StoryMapper,
    private val feedErrorMapper: FeedErrorMapper,
    private val api: StoriesApi
) : StoriesRepository {

    override fun markFeedAsShown(feed: Feed) {
        // Saves the current app version for this feed, and the next getStoriesFeed sends it as the
        // previous version.
        feedShownStorage.markFeedAsShown(feed)
    }

    override suspend fun getStoriesFeed(feed: Feed): Either<StoriesFeed, StoriesFeedError> {
        return runCatching {
            val feedName = feed.name
            // Null when the feed was never marked shown, otherwise the version saved by
            // markFeedAsShown.
            val lastVersionWhenFeedShown = feedShownStorage.getLastVersionWhenFeedShown(feed)
            api.loadFeed(feedName, lastVersionWhenFeedShown).mapToStoriesFeed()
        }.fold(
            onSuccess = { Either.Left(it) },
            onFailure = {
                it.logErrorToTelemetry(TelemetryStoryComponent.PREVIEW)
                Either.Right(feedErrorMapper.map(it))
            }
        )
    }

    override suspend fun getStoriesList(
        ids: Set<String>
    ): Either<List<Story>, StoriesListError> {
        // Any exception from the request or the mapping is logged by logErrorToTelemetry and
        // turned into a StoriesListError.
        return runCatching {
            val response = api.loadStories(StoriesListApiRequest(ids))
            // Worked case: 5 entries with one null leave 4 stories, so the size check below sends
            // one PARSE metric.
            val stories = response.stories.filterNotNull()
            // Some entries could not be parsed by the backend response model
            if (stories.size != response.stories.size) {
                Telemetry.sendMetric(createTelemetryStoryError(CONTENT, PARSE))
            }
            // At most one EMPTY metric is sent per call, however many stories lack slides.
            if (stories.any { it.slides.isEmpty() }) {
                Telemetry.sendMetric(createTelemetryStoryError(CONTENT, EMPTY))
            }
            // Stories without slides are dropped, not mapped. If every entry is null or empty, the
            // result is an empty Left, not an error.
            stories
                .mapNotNull { if (it.slides.isEmpty()) null else it.toStoryDomain() }
        }.fold(
            onSuccess = { Either.Left(it) },
            onFailure = {
                it.logErrorToTelemetry(TelemetryStoryComponent.CONTENT)
                Either.Right(feedErrorMapper.mapStoriesListError(it))
            }
        )
    }

    override suspend fun setStoryRead(id: String) {
        storiesReadStorage.setStoryRead(id)
    }

    override suspend fun setStoryIsLiked(storyId: String, isEnabled: Boolean) {
        likesStateStorage.setStoryIsLiked(storyId, isEnabled)
    }

    override suspend fun getStoryIsLiked(storyId: String): Boolean {
        return likesStateStorage.getStoryIsLiked(storyId)
    }

    /**
     * Only HTTP 4xx, HTTP 5xx and timeout-type IO errors send a metric. For example, 404 sends
     * HTTP_400 and 503 sends HTTP_500, while a 3xx code or a parse exception sends nothing.
     */
    private fun Throwable.logErrorToTelemetry(telemetryStoryComponent: TelemetryStoryComponent) {
        when (this) {
            is HttpException -> when (code()) {
                in 400..499 -> Telemetry.sendMetric(createTelemetryStoryError(telemetryStoryComponent, HTTP_400))
                in 500..599 -> Telemetry.sendMetric(createTelemetryStoryError(telemetryStoryComponent, HTTP_500))
                else -> null
            }
            is SocketTimeoutException, is InterruptedIOException -> Telemetry.sendMetric(
                createTelemetryStoryError(telemetryStoryComponent, TelemetryStoryError.TIMEOUT)
            )
            else -> null
        }
    }

    private fun StoriesFeedResponse.mapToStoriesFeed(): StoriesFeed {
        // One PARSE metric is sent per response, however many previews came back null.
        if (stories.any { it == null }) {
            Telemetry.sendMetric(createTelemetryStoryError(PREVIEW, PARSE))
        }
        val storiesPreview = stories.mapNotNull { it?.createStoryPreview() }
        return StoriesFeed(storiesPreview, storiesAutoSwitch)
    }

    private suspend fun StoryApiModel.toStoryDomain(): Story {
        // The like state is read from LikesStateStorage before mapping, because storyMapper.map
        // takes it as an argument.
        val isLiked = getStoryIsLiked(this.id)
        val mappedStory = this.let { storyMapper.map(it, isLiked) }
        // The read flag is filled in after mapping, from StoriesReadStorage keyed by the mapped
        // story's id.
        return mappedStory.let { story ->
            story.copy(
                slides = story.slides,
                hasRead = storiesReadStorage.isStoryRead(story.id)
            )
        }
    }

    private fun StoryPreviewApiModel.createStoryPreview(): StoryPreview {
        // The read state is captured when the feed loads, so a story marked read afterwards shows
        // as unread until the feed is fetched again.
        return StoryPreview(
            id,
            analyticsName,
            storiesReadStorage.isStoryRead(id),
            title,
            thumb
        )
    }
}
