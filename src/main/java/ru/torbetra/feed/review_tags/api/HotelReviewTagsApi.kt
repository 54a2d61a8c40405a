/*
 * Entry point of the review-tags feature: callers pass HotelReviewTagsDependencies and get the
 * load use case from a Dagger-built component.
 */
package ru.torbetra.feed.review_tags.api

import ru.torbetra.feed.review_tags.di.DaggerHotelReviewTagsComponent
import ru.torbetra.feed.review_tags.di.HotelReviewTagsDependencies
import ru.torbetra.feed.review_tags.domain.usecase.LoadHotelReviewTagsUc

interface HotelReviewTagsApi {

    val loadHotelReviewTagsUc: LoadHotelReviewTagsUc

    companion object {

        fun build(
            dependencies: HotelReviewTagsDependencies,
        ): HotelReviewTagsApi {
            // Each call builds a new component graph, so objects scoped to that graph are not
            // shared between the results of separate build calls.
            return DaggerHotelReviewTagsComponent.builder()
                .hotelReviewTagsDependencies(dependencies)
                .build()
                .tagsApi
        }
    }
}
