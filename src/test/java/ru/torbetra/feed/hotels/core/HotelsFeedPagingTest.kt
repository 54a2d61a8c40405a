/*
 * Builds the full hotels feed stack (request mapper, response fetcher, state mapper with its
 * sub-mappers, state repo and interactor) over an in-memory SearchApi. It drives the paging use
 * case that OffersModule provides on top of that stack. The API records each request body and
 * answers through the replaceable response lambda, which by default decodes PAGE. Each collection
 * of the paging flow first emits Either.Right(Unit) and then Either.Left with either the page
 * (next token and elements) or the error nested as a Right. JUnit makes a new instance per test,
 * so requests, response and the interactor start fresh each time.
 */
package ru.torbetra.feed.hotels.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import retrofit2.Response
import ru.torbetra.feed.hotels.core.data.api.SearchApi
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel
import ru.torbetra.feed.hotels.core.data.fetcher.HotelsFeedErrorParser
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcher
import ru.torbetra.feed.hotels.core.data.mapper.GeoCenterMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelElementMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelHeaderMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelNearestPlaceMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferPartnerMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelOffersPageKeyMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelOffersSortOrderMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelOffersSortOrderTypeMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelRoomOfferMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelSelectionInfoMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelTextWithImageMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelTypeMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelTypeSummaryMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedFiltersSummaryMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedSearchSummaryMapper
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedStateMapper
import ru.torbetra.feed.hotels.core.data.mapper.ImageMapper
import ru.torbetra.feed.hotels.core.data.mapper.PriceMapper
import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper
import ru.torbetra.feed.hotels.core.data.mapper.StarRatingMapper
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelButtonFiltersMapper
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelFiltersMapper
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelOptionFiltersMapper
import ru.torbetra.feed.hotels.core.data.mapper.filter.HotelRangeFilterMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.HotelFiltersToRequestApiModelMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsRequestApiModelMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchOptionsRequestApiModelMapper
import ru.torbetra.feed.hotels.core.data.repo.HotelsFeedStateRepoImpl
import ru.torbetra.feed.hotels.core.di.OffersModule
import ru.torbetra.feed.hotels.core.domain.getOrNull
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.model.HotelElement
import ru.torbetra.feed.hotels.core.domain.model.HotelHeader
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedZeroNightsSearchError
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.domain.repo.InformersRepo
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.mappers.GeoTypeMapper
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.MeasurableMetric
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.foundation.utils.Either

class HotelsFeedPagingTest {

    /**
     * Same decoding rules as the app side needs here: unknown keys are skipped and absent nullable
     * fields decode as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    private val requests = mutableListOf<SearchHotelsRequestApiModel>()
    /**
     * Built again on every call, so a test can swap in an error response before loading.
     */
    private var response: () -> Response<SearchHotelsResponseApiModel> = {
        Response.success(json.decodeFromString(SearchHotelsResponseApiModel.serializer(), PAGE))
    }

    private val searchApi = object : SearchApi {
        // The body is recorded only after response() returns, so a lambda that throws leaves
        // requests empty.
        override suspend fun searchHotels(body: SearchHotelsRequestApiModel) = response().also { requests += body }
        // These endpoints throw when called, which fails any test that reaches them.
        override suspend fun searchHotelsOld(body: SearchHotelsRequestApiModel) = error("unused")
        override suspend fun searchHotelsOnMap(body: SearchHotelsOnMapRequestApiModel) = error("unused")
    }

    private val interactor = run {
        // Any exception from Telemetry.set is swallowed, so building the interactor goes on even
        // when that call fails.
        runCatching { Telemetry.set(NoTelemetry) }
        val searchIdProvider = object : SearchIdProvider {
            // A fixed id, expected as the request's searchId "search-1".
            override fun get() = SearchId(NonEmptyString.unsafeCreate("search-1"))
            // Does nothing, so the id stays the same on every reload.
            override fun generate() = Unit
        }
        // One price mapper and one hotel type mapper are shared by all the mappers that take them.
        val priceMapper = PriceMapper()
        val hotelTypeMapper = HotelTypeMapper()
        val repo = HotelsFeedStateRepoImpl(
            SearchHotelsRequestApiModelMapper(
                searchIdProvider, GeoTypeMapper(), SortOrderStringApiModelMapper(),
                HotelFiltersToRequestApiModelMapper(), SearchOptionsRequestApiModelMapper(),
            ),
            SearchHotelsWithSummaryResponseApiModelFetcher(searchApi, HotelsFeedErrorParser()),
            HotelsFeedStateMapper(
                HotelFiltersMapper(HotelRangeFilterMapper(), HotelButtonFiltersMapper(), HotelOptionFiltersMapper()),
                HotelOffersSortOrderMapper(HotelOffersSortOrderTypeMapper()),
                HotelsFeedSearchSummaryMapper(
                    HotelTypeSummaryMapper(hotelTypeMapper, priceMapper), priceMapper, HotelSelectionInfoMapper(priceMapper),
                ),
                HotelsFeedFiltersSummaryMapper(priceMapper),
                GeoCenterMapper(),
                HotelElementMapper(
                    HotelOfferMapper(
                        ImageMapper(), StarRatingMapper(), hotelTypeMapper,
                        HotelRoomOfferMapper(HotelOfferPartnerMapper(), priceMapper), HotelNearestPlaceMapper(),
                    ),
                    HotelTextWithImageMapper(),
                    HotelHeaderMapper(),
                ),
                HotelOffersPageKeyMapper(),
            ),
        )
        // Informers play no part here: an empty flow, and preload does nothing.
        val informersRepo = object : InformersRepo {
            override fun get(): Flow<FeedInformers> = emptyFlow()
            override fun preload(request: InformerRequest) = Unit
        }
        // With Dispatchers.Unconfined, coroutines the interactor launches start at once in the
        // calling thread and run until their first suspension.
        HotelsFeedInteractor(CoroutineScope(Dispatchers.Unconfined), informersRepo, repo)
    }

    /**
     * Every test calls this with a null first argument and the same search parameters.
     */
    private val getPagingOffers = OffersModule().provideGetPagingHotelOffersUc(interactor)

    /**
     * Two nights from 10 to 12 January, and two adults plus one child aged 5 for three guests.
     * These match the nightCount 2 and guestsCount 3 that the first test expects.
     */
    private val searchParams = HotelsSearchParams(
        geoPointId = "77",
        geoType = null,
        checkInDate = LocalDate.of(2026, 1, 10),
        checkOutDate = LocalDate.of(2026, 1, 12),
        adultCount = 2,
        childrenAges = listOf(5),
        totalGuests = 3,
        additionalOfferPartners = emptySet(),
        destinationName = "Kazan",
    )

    @Test
    fun firstPageIsRequestedForTheSearchAndLoadedAsHotelElements() = runBlocking {
        // take(2) ends the flow after the start marker and the first page result.
        val results = getPagingOffers(null, searchParams).take(2).toList()

        assertEquals(Either.Right<Any, Unit>(Unit), results.first())
        // getOrNull yields the page pair only for the Left case, and the !! fails the test if the
        // load ended in an error.
        val (nextPageToken, elements) = results.last().getOrNull()!!
        assertEquals("token-2", nextPageToken)
        val offer = elements[0] as HotelOffer
        // 4500.0 is the amount of the only reservation offer in PAGE.
        assertEquals("Hotel Volga" to 4500.0, offer.hotelName to offer.price.amount)
        assertEquals(2 to 3, offer.nightCount to offer.guestsCount)
        // The second element comes from PAGE's "header" entry.
        assertEquals("Nearby", (elements[1] as HotelHeader).text?.value)
        // After the first page the interactor's sorting state holds PRICE_ASC, matching PAGE's
        // "order_by".
        assertEquals(HotelOffersSortOrder.Type.PRICE_ASC, interactor.sortingFlow.value.getOrNull()?.appliedSortOrder)

        val request = requests.single()
        // The dates reach the request as ISO strings, next to the geo id and the fixed search id.
        assertEquals(listOf("77", "2026-01-10", "2026-01-12", "search-1"), listOf(request.geoPointId, request.options.checkinDate, request.options.checkoutDate, request.searchId))
        // The one child age becomes a single guest entry with children [5].
        assertEquals(listOf(5), request.options.guests.single().children)
    }

    @Test
    fun serverErrorOfEqualDatesEndsThePageWithTheZeroNightsError() = runBlocking {
        // A 400 whose body carries the check-in-not-before-check-out code.
        response = { Response.error(400, """{"code":"ERR_CODE_CHECKIN_EQUALS_OR_AFTER_CHECKOUT"}""".toResponseBody()) }

        val result = getPagingOffers(null, searchParams).take(2).toList().last()

        // The outer Left is the page outcome and the inner Right holds the zero-nights error, so
        // the flow emits the error as a value instead of failing.
        assertEquals(Either.Left<Any, Unit>(Either.Right<Any, Any>(HotelsFeedZeroNightsSearchError)), result)
    }

    /** Other filters or another order load the first page again, and the shown list's first page follows it. */
    @Test
    fun anotherOrderLoadsTheFirstPageAgainThroughTheFirstPagesFlow() = runBlocking {
        // The collecting coroutine writes here while the test body reads the size, so the list
        // must allow that.
        val results = CopyOnWriteArrayList<Either<Either<Pair<String?, List<HotelElement>>, HotelsFeedError>, Unit>>()
        // take(4) covers two loads: a start marker plus a result for the first load, then the same
        // for the reload.
        val collecting = launch { getPagingOffers(null, searchParams).take(4).toList(results) }
        // Polls every 10 ms for up to 5 s until the first load's two emissions arrive. The delay
        // also lets the collector run.
        withTimeout(5000) { while (results.size < 2) delay(10) }

        // Changing the order makes the interactor request the first page again with the new sort.
        interactor.applyHotelOffersSortOrder(HotelOffersSortOrder.Type.PRICE_DESC)
        // Waits, for up to 5 s, until the fourth emission ends the collection.
        withTimeout(5000) { collecting.join() }

        // The reload starts with its own Right(Unit) marker, and its page follows with the same
        // token from PAGE.
        assertEquals(Either.Right<Any, Unit>(Unit), results[2])
        assertEquals("token-2", results[3].getOrNull()?.first)
        // One request for the first load and one for the reload.
        assertEquals(2, requests.size)
        assertEquals(SortOrderStringApiModel.PRICE_DESC, requests.last().order)
    }

    /**
     * Drops every metric and log, and the measure calls do nothing.
     */
    private object NoTelemetry : Telemetry {
        override fun sendMetric(metric: Metric) = Unit
        override fun sendLog(log: Log) = Unit
        override fun startMetricMeasure(metric: MeasurableMetric, isOverwriteExisting: Boolean) = Unit
        override fun stopMetricMeasure(metric: MeasurableMetric) = Unit
    }

    private companion object {
        /**
         * One hotel offer and one header, a next-page token of "token-2", and meta that gives the
         * price_asc order and two nights.
         */
        val PAGE = """
            {"elements": [
              {"offer": {"display_name": "Hotel Volga", "localization": "Kazan", "star_rating": 4, "rating": 8.7,
                "review_count": 120, "amenity_groups": [], "images": [{"medium_url": "https://img.test/1.jpg"}],
                "type": "HOTEL_CONTENT_TYPE_HOTEL", "geo_id": "501", "hash": "h1",
                "room_offers": [{"room_content": {"room_name": "Standard"},
                  "reservation_offers": [{"allotment": 3, "price": {"amount": 4500.0, "currency": "RUB"}}]}],
                "location": {"longitude": 49.1, "latitude": 55.8}, "features": {"tutu_verified": true}}},
              {"header": {"text": "Nearby"}}
            ],
            "search_hash": "hash-1", "next_page_token": "token-2",
            "meta": [{"selection_info": {"selection_name": "main", "min_price": {"amount": 4500.0, "currency": "RUB"},
              "total_size": 1, "summary": {"groups": []}, "order_by": "price_asc", "night_count": 2}}]}
        """.trimIndent()
    }
}
