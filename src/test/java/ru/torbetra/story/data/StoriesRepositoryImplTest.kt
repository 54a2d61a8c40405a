/*
 * Runs the real StoriesRepositoryImpl, with its read, likes and shown-feed storages on one
 * preferences file and its real mappers. Underneath is a fake API that decodes a fixed JSON feed
 * or throws a given exception. The first test marks a story read, loads the feed, marks it shown
 * and loads it again, checking the previews and the previousVersion sent on each load. The second
 * checks how a missing connection is reported by the repository and by LoadStoriesFeedUseCase.
 */
package ru.torbetra.story.data

import android.app.Application
import android.content.Context
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.story.data.mapper.ButtonModelMapper
import ru.torbetra.story.data.mapper.FeedErrorMapper
import ru.torbetra.story.data.mapper.FeedbackMapper
import ru.torbetra.story.data.mapper.SlotModelMapper
import ru.torbetra.story.data.mapper.StoryMapper
import ru.torbetra.story.data.mapper.StorySlideMapper
import ru.torbetra.story.data.model.StoriesFeedResponse
import ru.torbetra.story.data.model.StoriesListApiRequest
import ru.torbetra.story.data.model.StoriesListApiResponse
import ru.torbetra.story.domain.model.Feed
import ru.torbetra.story.domain.model.StoriesFeed
import ru.torbetra.story.domain.model.StoryPreview
import ru.torbetra.story.domain.model.error.StoriesFeedError
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoriesRepositoryImplTest {

    /** Answers the feed call from a JSON body, the way the Retrofit converter would, or throws. */
    private class FakeStoriesApi(private val feedJson: String?, private val failure: Exception? = null) : StoriesApi {
        /**
         * The previousVersion of every loadFeed call, in call order, recorded even when the call
         * then throws.
         */
        val previousVersions = mutableListOf<String?>()

        override suspend fun loadFeed(feed: String, previousVersion: String?): StoriesFeedResponse {
            previousVersions += previousVersion
            failure?.let { throw it }
            // ignoreUnknownKeys lets the extra field pass, and with explicitNulls off, absent
            // nullable fields decode as null.
            return Json { ignoreUnknownKeys = true; explicitNulls = false }
                .decodeFromString(StoriesFeedResponse.serializer(), feedJson!!)
        }

        /**
         * Neither test loads full stories, so reaching this fails the test.
         */
        override suspend fun loadStories(request: StoriesListApiRequest): StoriesListApiResponse =
            throw UnsupportedOperationException()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One file holds the state of all three storages.
     */
    private val prefs = context.getSharedPreferences("stories_test", Context.MODE_PRIVATE)

    private fun repository(api: StoriesApi) = StoriesRepositoryImpl(
        StoriesReadStorage(prefs),
        LikesStateStorage(prefs),
        FeedShownStorage(prefs, context),
        StoryMapper(StorySlideMapper(ButtonModelMapper(), SlotModelMapper()), FeedbackMapper()),
        FeedErrorMapper(),
        api,
    )

    @Test
    fun `the feed carries the stored read state and, once shown, the version it was shown in`() = runTest {
        val api = FakeStoriesApi(
            """{"storiesAutoSwitch":true,"stories":[
                {"id":"s1","analyticsName":"one","title":"First","thumb":"https://img/1.png","extra":1},
                {"id":"s2","analyticsName":"two","title":"Second","thumb":"https://img/2.png"}]}"""
        )
        val repository = repository(api)
        // Marked before the feed is loaded, so s2's preview already carries the read flag.
        repository.setStoryRead("s2")

        val feed = repository.getStoriesFeed(Feed.DEFAULT)
        repository.markFeedAsShown(Feed.DEFAULT)
        // The result is ignored; this call only records the previousVersion sent after
        // markFeedAsShown.
        repository.getStoriesFeed(Feed.DEFAULT)

        // In this Either a loaded feed is Left. Previews follow the response order, each with its
        // story's read flag.
        assertEquals(
            Either.Left<StoriesFeed, StoriesFeedError>(
                StoriesFeed(
                    listOf(
                        StoryPreview("s1", "one", false, "First", "https://img/1.png"),
                        StoryPreview("s2", "two", true, "Second", "https://img/2.png"),
                    ),
                    storiesAutoSwitch = true,
                )
            ),
            feed,
        )
        // Never shown before: no previous version; after markFeedAsShown the stored one is sent.
        assertEquals(listOf(null, ""), api.previousVersions)
    }

    @Test
    fun `without internet the feed is a NoInternet error and the use case gives no feed`() = runTest {
        val repository = repository(FakeStoriesApi(null, NoInternetException()))

        // The exception is mapped to the NoInternet error, carried as Right.
        assertEquals(Either.Right<StoriesFeed, StoriesFeedError>(StoriesFeedError.NoInternet), repository.getStoriesFeed(Feed.START))
        // The use case turns the error into no feed, that is, null.
        assertNull(LoadStoriesFeedUseCase(repository).execute(Feed.START))
    }
}
