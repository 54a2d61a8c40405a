/*
 * Builds the hotel reviews screen's view model through its Dagger component, using the real
 * repository and mappers over a fake reviews server, with fakes for stories, A/B campaigns,
 * analytics, auth and dispatchers. Building the screen loads the detailed rating and the first
 * page. The tests then drive it through its output channel, which asks for a sorting, its input
 * channel, which applies one, and onLoadMoreReviews, idling the main looper between steps. The
 * server logs each request and can hold answers until the test releases them, so the second test
 * can finish two overlapping sorting loads in reverse order.
 */
package ru.torbetra.feed.hotel_reviews.presentation

import android.os.Looper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsFooterConfig
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenDependencies
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput
import ru.torbetra.feed.hotel_reviews.data.api.HotelReviewsApi
import ru.torbetra.feed.hotel_reviews.data.api.response.HotelDetailedRatingResponse
import ru.torbetra.feed.hotel_reviews.data.api.response.HotelReviewsResponse
import ru.torbetra.feed.hotel_reviews.data.mappers.HotelDetailedRatingResponseMapperImpl
import ru.torbetra.feed.hotel_reviews.data.mappers.HotelRatingColorMapper
import ru.torbetra.feed.hotel_reviews.data.mappers.HotelReviewsResponseMapperImpl
import ru.torbetra.feed.hotel_reviews.data.repo.HotelReviewsRepoImpl
import ru.torbetra.feed.hotel_reviews.di.DaggerHotelReviewsScreenComponent
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.hotel_reviews.presentation.model.HotelReviewsViewModel
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelDetailedRatingViewState
import ru.torbetra.feed.hotel_stories.data.HotelStoriesApi
import ru.torbetra.feed.hotel_stories.data.HotelStoriesRepoImpl
import ru.torbetra.feed.hotel_stories.data.HotelStoryCategoriesRepoImpl
import ru.torbetra.feed.hotel_stories.data.HotelStoryPayloadRepoImpl
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesCategoryInteractor
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetDependencies
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapperImpl
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.HotelDetailsQueryParams
import ru.torbetra.foundation.formatters.ZonedDateTimeParserImpl
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaign
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import java.util.Locale

/** A hotel's reviews open with its detailed rating and the first page; a chosen sorting reloads them, and more pages load on scroll. */
@RunWith(RobolectricTestRunner::class)
class HotelReviewsScreenTest {

    /** The hotel reviews server (no stand-in serves it): 25 reviews, 10 a page; ascending rating gives other ids. */
    private class ReviewsServer : HotelReviewsApi {
        /**
         * One entry per getReviews call, holding offset, sort and order. It is logged before any
         * waiting, so a held request is already counted.
         */
        val requests = mutableListOf<String>()

        /** While set, each reviews request waits until its own answer is let go. */
        var slow = false
        /**
         * Filled in call order while slow is set, so answers[0] belongs to the first held request.
         * Only the test completes them.
         */
        val answers = mutableListOf<CompletableDeferred<Unit>>()

        /**
         * Fixed rating data for any hotel id, with 25 reviews and one category score.
         */
        override suspend fun getDetailedRating(hotelId: String) = HotelDetailedRatingResponse(
            HotelDetailedRatingResponse.Data(
                geoId = hotelId, summaryRating = 8.7, summaryRatingText = "Отлично", summaryRatingColor = "RATING_COLOR_VERY_HIGH",
                reviewsCount = 25, ratings = listOf(HotelDetailedRatingResponse.Data.Rating("Чистота", 9.1, "RATING_COLOR_VERY_HIGH")),
                source = "tutu", availableReviewsFromPartners = emptyList(),
            ),
        )

        override suspend fun getReviews(
            hotelId: String, limit: Int, offset: Int, sort: String, order: String, partners: String?, topics: String?,
        ): HotelReviewsResponse {
            // Logged on every call, whether slow is set or not.
            requests += "offset=$offset sort=$sort order=$order"
            // Suspends on a new deferred that is added to answers, and resumes only once the test
            // completes that entry.
            if (slow) CompletableDeferred<Unit>().also { answers += it }.await()
            // Builds indices from offset up to min(offset + limit, 25), exclusive: offset 0 gives
            // 0..9, offset 10 gives 10..19, offset 20 gives 20..24. Ids begin with "a" when order
            // is asc and "r" otherwise, so a page shows which order it was loaded in.
            val reviews = (offset until minOf(offset + limit, 25)).map { index ->
                HotelReviewsResponse.Review(
                    id = (if (order == "asc") "a" else "r") + index, summaryRating = 9.0, summaryRatingColor = "RATING_COLOR_VERY_HIGH",
                    texts = listOf(HotelReviewsResponse.Review.Text("pros", "Тихо")),
                    dateTime = "2024-02-20T10:00:00+03:00", author = HotelReviewsResponse.Review.User("Анна"),
                    roomName = HotelReviewsResponse.Review.RoomName("Стандарт"), source = HotelReviewsResponse.Review.Source("tutu"),
                    trip = HotelReviewsResponse.Review.Trip(HotelReviewsResponse.Review.Trip.Kind("Отдых"), null),
                )
            }
            return HotelReviewsResponse(reviews = reviews, totalCount = 25, topics = emptyList())
        }
    }

    /** The hotel stories server, which this screen's stories widget would call (the screen itself does not). */
    private val storiesApi = object : HotelStoriesApi {
        // Each stories call throws if it is ever made.
        override suspend fun getStoriesConfig() = error("not called")
        override suspend fun getStoryFeeds(geoId: String) = error("not called")
        override suspend fun getStoryPayload(geoId: String) = error("not called")
    }

    /** No A/B campaign is assigned: every campaign answers its default variant. */
    private val noCampaigns = object : SolutionAbCampaignsManager {
        // Every campaign resolves to its default variant, and no plain campaign counts as on, so
        // no outcome depends on A/B assignment.
        override fun <V : SolutionAbCampaign.Variant> getVariant(abCampaign: SolutionAbCampaign<V>): V = abCampaign.defaultVariant
        override fun <V : SolutionAbCampaign.Variant> saveVariant(abCampaign: SolutionAbCampaign<V>) = Unit
        override fun <V : SolutionAbCampaign.Variant> getAndSaveVariant(abCampaign: SolutionAbCampaign<V>): V = abCampaign.defaultVariant
        override fun checkVariantIsOnAndSave(abCampaign: PlainSolutionAbCampaign) = false
        override fun checkVariantIsOn(abCampaign: PlainSolutionAbCampaign) = false
    }

    /**
     * Only names sent through sendEvent are recorded; send is ignored.
     */
    private val sentEvents = mutableListOf<String>()
    private val analytics = object : Analytics {
        override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
        override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) {
            sentEvents += eventName
        }
    }
    /**
     * Unconfined dispatchers start the screen's coroutines in the calling thread, so most loading
     * has run by the end of the call or of the next idle().
     */
    private val dispatchers = object : DispatchersProvider {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
        override val single = Dispatchers.Unconfined
    }
    /**
     * Always returns the same search id, and generate does nothing.
     */
    private val searchId = object : SearchIdProvider {
        override fun get() = SearchId(NonEmptyString.unsafeCreate("search-1"))
        override fun generate() = Unit
    }
    /**
     * A logged-out user with empty email and tokens.
     */
    private val guest = object : AuthDataProvider {
        override fun getEmail() = ""
        override fun getInstallationId() = "reviews-test"
        override fun getTutuIdAccessToken() = ""
        override fun getLegacyReferenceToken() = ""
        override fun isLogined() = false
        override fun isLoginedFlow() = MutableStateFlow(false)
    }

    /**
     * Unlimited channels never suspend a send, so the test can read outputs with tryReceive after
     * the call that sent them.
     */
    private val io = SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>(Channel(Channel.UNLIMITED), Channel(Channel.UNLIMITED))

    /**
     * The config turns off stories and topics. The stories dependencies are still built, all over
     * the throwing stories fake.
     */
    private fun open(server: ReviewsServer): HotelReviewsViewModel {
        val colorMapper = HotelRatingColorMapper()
        val errors = CommonErrorMapperImpl()
        val locale = object : LocaleProvider { override val locale: Locale = Locale("ru") }
        // One categories repository is shared by the stories widget dependencies and its category
        // interactor.
        val stories = HotelStoryCategoriesRepoImpl(storiesApi, errors)
        return DaggerHotelReviewsScreenComponent.factory().build(
            RuntimeEnvironment.getApplication(),
            HotelReviewsConfig(
                fromScreen = HotelReviewsConfig.Screen.HOTEL_DETAILS,
                searchGeoId = GeoPointId.createOrNull("1")!!,
                hotelId = GeoPointId.createOrNull("777")!!,
                hotelName = "Гостиница",
                features = HotelReviewsConfig.Features(isHotelStoriesEnabled = false, isTopicsEnabled = false),
                footerConfig = HotelReviewsFooterConfig.ShowDetails,
                checkInDate = LocalDate.of(2026, 7, 1),
                checkOutDate = LocalDate.of(2026, 7, 3),
                adultCount = 2,
                childrenAges = emptyList(),
                detailsQueryParams = HotelDetailsQueryParams(emptyMap()),
                nearestPlace = null,
            ),
            HotelReviewsScreenDependencies(
                inputOutput = io,
                hotelReviewsRepo = HotelReviewsRepoImpl(
                    server, HotelDetailedRatingResponseMapperImpl(colorMapper),
                    HotelReviewsResponseMapperImpl(ZonedDateTimeParserImpl(), colorMapper), errors,
                ),
                analytics = analytics,
                searchIdProvider = searchId,
                localeProvider = locale,
                dispatchers = dispatchers,
                hotelStoriesDependencies = HotelStoriesWidgetDependencies(
                    HotelStoriesRepoImpl(storiesApi), HotelStoryPayloadRepoImpl(storiesApi, errors), stories,
                    object : AdvertisingIdProvider { override fun getAdvertisingId() = "" },
                    guest, analytics, dispatchers, searchId, HotelStoriesCategoryInteractor(stories),
                ),
                abCampaignsManager = noCampaigns,
            ),
        ).viewModel
    }

    /**
     * Five rounds of main-looper idling, so work posted while earlier work ran also runs before
     * the assertions.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Blocks until the flow gives its first item list and returns it.
     */
    private fun HotelReviewsViewModel.items() = runBlocking { bookingReviewItemsFlow.first() }

    /**
     * Keeps only review rows in list order and drops placeholders and other items.
     */
    private fun HotelReviewsViewModel.reviewIds() = items().filterIsInstance<HotelBookingReviewItem.Data>().map { it.reviewId }

    @Test
    fun `the reviews open with the rating, reload in the chosen sorting and page on`() {
        val server = ReviewsServer()
        val viewModel = open(server)
        idle()

        // Building the screen and idling is enough for the rating to reach its Data state and for
        // the first page, r0..r9, to show.
        assertTrue(runBlocking { viewModel.hotelDetailedRatingViewStateFlow.first() } is HotelDetailedRatingViewState.Data)
        assertEquals((0 until 10).map { "r$it" }, viewModel.reviewIds())

        // The sorting is not changed here: the screen emits ChooseSorting with the current NEWEST,
        // and the choice comes back as an input.
        viewModel.onSelectSortingClicked()
        assertEquals(HotelReviewsScreenOutput.ChooseSorting(HotelReviewsSorting.NEWEST), io.listenOutput().tryReceive().getOrNull())
        io.input(HotelReviewsScreenInput.ApplySorting(HotelReviewsSorting.RATING_DESC))
        idle()
        // Asked after the reload, so the next page continues in the new sorting.
        viewModel.onLoadMoreReviews()
        idle()

        // Three requests: the first page, the reload at offset 0 after the sorting change, and the
        // next page at offset 10.
        assertEquals(3, server.requests.size)
        val (first, sorted, more) = server.requests
        // Both loads start at offset 0 but differ in sort or order, which shows that the sorting
        // reached the server.
        assertTrue(first.startsWith("offset=0 ") && sorted.startsWith("offset=0 ") && first != sorted)
        // The next page differs from the reload only by its offset, so it keeps the chosen
        // sorting.
        assertEquals(sorted.replace("offset=0 ", "offset=10 "), more)
        // Pages are appended, giving 20 reviews r0..r19; the reloaded order was not asc, so the
        // prefix stays "r".
        assertEquals((0 until 20).map { "r$it" }, viewModel.reviewIds())
        // The further page is reported to AppMetrica under the screen.element.action name.
        assertTrue(sentEvents.toString(), "HotelsOffers.FeedbackMore.Shown" in sentEvents)
    }

    @Test
    fun `a sorting chosen while the one before still loads shows the reviews of the last one`() {
        val server = ReviewsServer()
        val viewModel = open(server)
        idle()
        // From here every reviews request waits to be released; the first page was loaded before
        // this.
        server.slow = true

        // Starts a RATING_DESC load, which is held as answers[0].
        io.input(HotelReviewsScreenInput.ApplySorting(HotelReviewsSorting.RATING_DESC))
        idle()
        // A RATING_ASC load starts while the first is still held, and is held as answers[1].
        io.input(HotelReviewsScreenInput.ApplySorting(HotelReviewsSorting.RATING_ASC))
        idle()
        // With both loads pending, the list ends in a shimmer placeholder.
        assertEquals(HotelBookingReviewItem.ShimmerReviewItem, viewModel.items().last())

        // The later sorting's answer arrives first.
        server.answers[1].complete(Unit)
        idle()
        // The earlier RATING_DESC answer arrives last and must not replace the shown list with its
        // "r" ids.
        server.answers[0].complete(Unit)
        idle()
        // Only the last chosen sorting's page shows: ten ascending reviews a0..a9.
        assertEquals((0 until 10).map { "a$it" }, viewModel.reviewIds())
    }
}
