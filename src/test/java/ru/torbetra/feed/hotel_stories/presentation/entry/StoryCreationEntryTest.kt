package ru.torbetra.feed.hotel_stories.presentation.entry

import android.os.Bundle
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.feed.hotel_stories.R
import ru.torbetra.feed.hotel_stories.coordinator.delegate.HotelStoriesEntryCoordinatorDelegate
import ru.torbetra.feed.hotel_stories.data.HotelStoriesApi
import ru.torbetra.feed.hotel_stories.data.HotelStoriesConfigResponseApiModel
import ru.torbetra.feed.hotel_stories.data.HotelStoriesResponseApiModel
import ru.torbetra.feed.hotel_stories.data.HotelStoryPayloadRepoImpl
import ru.torbetra.feed.hotel_stories.data.HotelStoryPayloadResponseApiModel
import ru.torbetra.feed.hotel_stories.data.NullableEmptyStringApiModel
import ru.torbetra.feed.hotel_stories.presentation.story_form.HotelStoryFormScreenConfig
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowConfig
import ru.torbetra.feed.hotel_stories.solution.story_creation.StoryCreationFlowOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapperImpl
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.AuthDataProvider

/** J11: the story creation starts at its entry: a signed-in guest of the hotel goes on to the story form with the story's payload; a signed-out user is sent to log in. */
@RunWith(RobolectricTestRunner::class)
class StoryCreationEntryTest {

    /** The hotel stories server: the guest has an order in the hotel. */
    private val api = object : HotelStoriesApi {
        override suspend fun getStoriesConfig(): HotelStoriesConfigResponseApiModel = error("not called")
        override suspend fun getStoryFeeds(geoId: String): HotelStoriesResponseApiModel = error("not called")
        override suspend fun getStoryPayload(geoId: String) = HotelStoryPayloadResponseApiModel(
            hotelId = NullableEmptyStringApiModel(geoId),
            hotelName = NullableEmptyStringApiModel("Hotel Moscow"),
            orderIdHash = NullableEmptyStringApiModel("o42"),
            storyName = NullableEmptyStringApiModel(null),
            userIdHash = NullableEmptyStringApiModel("u1"),
        )
    }

    private val analytics = object : Analytics {
        override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
        override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) = Unit
    }

    private fun user(signedIn: Boolean) = object : AuthDataProvider {
        override fun getEmail() = ""
        override fun getInstallationId() = "stories-test"
        override fun getTutuIdAccessToken() = if (signedIn) "token" else ""
        override fun getLegacyReferenceToken() = ""
        override fun isLogined() = signedIn
        override fun isLoginedFlow() = MutableStateFlow(signedIn)
    }

    private val navigations = mutableListOf<Pair<Int, Bundle?>>()
    private val navigator = object : Solution.Navigator {
        override fun navigateUp() = Unit
        @Deprecated("") override fun navigate(actionId: Int) = Unit
        @Deprecated("") override fun navigate(actionId: Int, args: Bundle?) = Unit
        override fun navigateSafe(actionId: Int) = navigateSafe(actionId, null)
        override fun navigateSafe(actionId: Int, args: Bundle?): Boolean = navigations.add(actionId to args)
        @Deprecated("") override fun back() = Unit
        @Deprecated("") override fun back(destination: Int, inclusive: Boolean) = Unit
        override fun backWithResult() = true
        override fun backWithResult(destination: Int, inclusive: Boolean) = true
        override fun currentDestinationId(): Int? = null
    }

    /** Opens the entry screen as the story creation flow does, and returns what the flow handed its host. */
    private fun openEntry(signedIn: Boolean): List<StoryCreationFlowOutput> {
        val outputs = mutableListOf<StoryCreationFlowOutput>()
        val scope = CoroutineScope(Dispatchers.Main)
        val io = SolutionScreenInputOutput<Unit, HotelStoriesEntryOutput>(Channel(Channel.UNLIMITED), Channel(Channel.UNLIMITED))
        HotelStoriesEntryCoordinatorDelegate(scope, io, { outputs += it }, StoryCreationFlowConfig("777", "hotel_details"))
            .onCreate(navigator) { outputs += it }
        val viewModel = HotelStoriesEntryComponent(
            HotelStoriesEntryScreenConfig("777", "hotel_details"),
            HotelStoriesEntryDependencies(io, HotelStoryPayloadRepoImpl(api, CommonErrorMapperImpl()), analytics, user(signedIn)),
        ).viewModel
        scope.launch { viewModel.stateFlow.collect {} }
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        scope.cancel()
        return outputs
    }

    @Test
    fun `a signed-in guest goes on to the story form and a signed-out user to the login`() {
        assertEquals(emptyList<StoryCreationFlowOutput>(), openEntry(signedIn = true))
        val (action, args) = navigations.single()
        assertEquals(R.id.action_promo_to_story_form, action)
        @Suppress("DEPRECATION")
        val form = args!!.get(args.keySet().single()) as HotelStoryFormScreenConfig
        assertEquals("777" to "hotel_details", form.hotelGeoId to form.sourcePage)
        assertEquals("o42", form.storyPayload.value["orderIdHash"])

        navigations.clear()
        assertEquals(listOf(StoryCreationFlowOutput.LoginRequest("hotel_details")), openEntry(signedIn = false))
        assertEquals(emptyList<Pair<Int, Bundle?>>(), navigations)
    }
}
