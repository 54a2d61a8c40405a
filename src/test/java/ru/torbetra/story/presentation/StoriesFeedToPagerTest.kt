/*
 * Connects the stories feed and pager view models through one StoriesSolutionIO, over the real
 * repository backed by an in-memory fake API. Every dispatcher the provider gives is unconfined,
 * and analytics is stubbed. The first test loads the previews, taps the second, collects the
 * output the feed emits and builds the pager from that output's config, then checks which stories
 * and slides the pager shows. The second test composes StoryScreen in a ComponentActivity for one
 * hand-built story and looks for its slide text in the semantics tree.
 */
package ru.torbetra.story.presentation

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.resumeComposeDispatcher
import ru.torbetra.story.data.FeedShownStorage
import ru.torbetra.story.data.LikesStateStorage
import ru.torbetra.story.data.StoriesApi
import ru.torbetra.story.data.StoriesReadStorage
import ru.torbetra.story.data.StoriesRepositoryImpl
import ru.torbetra.story.data.mapper.ButtonModelMapper
import ru.torbetra.story.data.mapper.FeedErrorMapper
import ru.torbetra.story.data.mapper.FeedbackMapper
import ru.torbetra.story.data.mapper.SlotModelMapper
import ru.torbetra.story.data.mapper.StoryMapper
import ru.torbetra.story.data.mapper.StorySlideMapper
import ru.torbetra.story.data.model.StoriesFeedResponse
import ru.torbetra.story.data.model.StoriesListApiRequest
import ru.torbetra.story.data.model.StoriesListApiResponse
import ru.torbetra.story.presentation.details.DaggerStoriesPagerComponent
import ru.torbetra.story.presentation.details.model.StoriesPagerIO
import ru.torbetra.story.presentation.details.model.StoriesPagerScreenDependencies
import ru.torbetra.story.presentation.details.model.StoriesViewState
import ru.torbetra.story.presentation.details.model.StoryProgressState
import ru.torbetra.story.presentation.details.model.item.SlotUiModel
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel
import ru.torbetra.story.presentation.details.model.item.StoryUiModel
import ru.torbetra.story.presentation.details.ui.StoryScreen
import ru.torbetra.story.presentation.details.ui.StoryScreenState
import ru.torbetra.story.presentation.feed.DaggerStoriesFeedComponent
import ru.torbetra.story.presentation.feed.model.FeedProgressState
import ru.torbetra.story.presentation.feed.model.StoriesFeedDependencies
import ru.torbetra.story.presentation.model.ContentTextUiModel
import ru.torbetra.story.solution.StoriesFeedConfig
import ru.torbetra.story.solution.StoriesSolutionCoordinator
import ru.torbetra.story.solution.StoriesSolutionIO
import ru.torbetra.story.solution.StoriesSolutionOutput

/** The preview row shows a feed's stories, and a tap opens the full-screen pager at that story with its slides loaded. */
@RunWith(RobolectricTestRunner::class)
class StoriesFeedToPagerTest {

    /** The story feed server (answers as the stand-in's stories area does). */
    private class FeedApi : StoriesApi {
        /**
         * Lenient decoding, and absent nullable fields decode as null.
         */
        private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

        /**
         * The feed argument is ignored, so every feed has the same two stories.
         */
        override suspend fun loadFeed(feed: String, previousVersion: String?): StoriesFeedResponse =
            json.decodeFromString(
                StoriesFeedResponse.serializer(),
                """{"storiesAutoSwitch":false,"stories":[
                    {"id":"s1","analyticsName":"s1","title":"Скидки","thumb":"https://img/1.png"},
                    {"id":"s2","analyticsName":"s2","title":"Новое","thumb":"https://img/2.png"}]}""",
            )

        /**
         * Returns one story per requested id, in request order, each with a single slide whose id
         * is the story id plus "-0". For ids [s2], the body holds one story, s2, with slide s2-0.
         */
        override suspend fun loadStories(request: StoriesListApiRequest): StoriesListApiResponse =
            json.decodeFromString(
                StoriesListApiResponse.serializer(),
                request.ids.joinToString(",", """{"stories":[""", "]}") { id ->
                    """{"id":"$id","analyticsName":"$id","closable":true,"showSlideBar":true,"slides":[
                        {"id":"$id-0","cross":{"color":"#FFFFFF","backgroundColor":"#000000"},"alignment":"top",
                         "background":{"type":"color","color":"#1E4E9E"},
                         "slots":[{"type":"text","text":{"text":"Текст $id","color":"#FFFFFF"}}]}]}"""
                },
            )
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val prefs = context.getSharedPreferences("stories_job_test", 0)
    /**
     * One repository instance serves both the feed and the pager.
     */
    private val repository = StoriesRepositoryImpl(
        StoriesReadStorage(prefs),
        LikesStateStorage(prefs),
        FeedShownStorage(prefs, context),
        StoryMapper(StorySlideMapper(ButtonModelMapper(), SlotModelMapper()), FeedbackMapper()),
        FeedErrorMapper(),
        FeedApi(),
    )
    /**
     * Unconfined dispatchers run coroutines at once on the calling thread, so results are there
     * without waiting.
     */
    private val dispatchers = object : DispatchersProvider {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val single = Dispatchers.Unconfined
    }
    private val analytics = object : Analytics {
        override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
        override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) = Unit
    }

    @Test
    fun `a tapped preview opens the pager at that story of the feed`() {
        val io = StoriesSolutionIO()
        val outputs = mutableListOf<StoriesSolutionOutput>()
        // Unconfined, so collection starts inside launch, before the tap emits anything.
        val listener = CoroutineScope(Dispatchers.Unconfined)
        listener.launch { io.outputFlow.collect { outputs += it } }

        // "support" is the feed name that the pager config later carries.
        val feed = DaggerStoriesFeedComponent.factory().create(
            StoriesFeedConfig("support"),
            StoriesFeedDependencies(analytics, dispatchers, OkHttpClient(), context, io, repository),
        ).viewModel
        feed.loadStories()
        // Runs whatever was posted to the main looper, so the load finishes before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the first value of the state flow, which must already be Success or the cast
        // fails.
        val previews = (runBlocking { feed.viewStateFlow.first() }.progressState as FeedProgressState.Success).previews
        assertEquals(2, previews.size)

        // Index 1 and id s2 name the same preview, the second one.
        feed.onStoryPreviewClicked(1, "s2")
        shadowOf(Looper.getMainLooper()).idle()
        // The outputs have been collected, so the listener's coroutine is stopped here.
        listener.cancel()
        // Exactly one preview-click output must have been emitted.
        val opened = outputs.filterIsInstance<StoriesSolutionOutput.OnStoryPreviewClicked>().single().storyDetailsConfig
        assertEquals("s2" to "support", opened.storyId to opened.feed)

        // The pager shares the repository and io, and gets a coordinator over io and a new
        // StoriesPagerIO.
        val pager = DaggerStoriesPagerComponent.factory().create(
            opened,
            StoriesPagerScreenDependencies(analytics, dispatchers, repository, io, StoriesSolutionCoordinator(io, StoriesPagerIO())),
        ).viewModel
        // Lets the load the pager started at creation finish.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = runBlocking { pager.getViewStateFlow().first() } as StoriesViewState.Success
        // The pager holds every story of the feed, in feed order, and starts at the tapped one.
        assertEquals(listOf("s1", "s2"), shown.storiesStates.map { it.storyId })
        assertEquals(1, shown.startStoryIndex)
        // The tapped story has loaded its single slide through loadStories.
        val story = (shown.storiesStates[1].progressState as StoryProgressState.Success).story
        assertEquals("s2-0", story.slides.single().id)
    }

    @Test
    fun `a story without a slide bar still shows its slide`() {
        resumeComposeDispatcher()
        val white = PlainColor("#FFFFFFFF")
        val slide = StorySlideUiModel(
            "s3-0", "s3", StorySlideUiModel.Cross(white, white), StorySlideUiModel.VerticalAlignment.TOP,
            StorySlideUiModel.Background.Color(PlainColor("#FF1E4E9E")), null, null,
            persistentListOf(SlotUiModel.Title(ContentTextUiModel(PlainText("Текст s3"), white), SlotUiModel.Title.Size.LARGE)),
        )
        // A state for story s3 that is already loaded, with one slide and a one-page pager, so no
        // repository is needed.
        val state = StoryScreenState("s3", 0).apply {
            progressState = StoryProgressState.Success(StoryUiModel("s3", false, "s3", null, false, true, false, persistentListOf(slide), false, null), null)
            slidesPagerState = PagerState { 1 }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { KiteTheme(true) { StoryScreen(state, { 0 }, { false }, {}, {}, {}) } }
        // Runs pending composition and layout.
        shadowOf(Looper.getMainLooper()).idle()

        // setContent adds a ComposeView whose first child is the Compose root, which exposes the
        // semantics owner.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
        // Collects the Text values of a node and then those of all its descendants, depth first.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        // The slide's title text is present in the composed semantics.
        assertTrue("Текст s3" in texts(root.semanticsOwner.unmergedRootSemanticsNode))
    }
}
