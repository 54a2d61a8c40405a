package ru.torbetra.feed.solution.presentation.feed.model.informing

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreInformersApi
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo
import ru.torbetra.foundation.solution.ScreenScope

/** Asks for a search's informers ahead of the feeds: the transport ones from the repo, the hotel ones through the hotels feed. */
@ScreenScope
class FeedUserInformingPreloader @Inject constructor(
	private val repo: FeedInformersRepo,
	private val hotelsFeedCoreInformersApi: HotelsFeedCoreInformersApi,
	private val transportRequestBuilder: TransportFeedInformersRequestBuilder,
	private val accommodationBuilder: HotelsFeedInformersAccommodationRequestBuilder,
) {

	fun preload(searchParams: FeedSearchParams) {
		transportRequestBuilder.build(searchParams)?.let(repo::preload)
		accommodationBuilder.build(searchParams)?.let(hotelsFeedCoreInformersApi::preload)
	}
}
