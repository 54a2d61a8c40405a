/*
 * Builds the review-tags graph from the module's bindings and the outside dependencies. It exposes
 * only the public tags API, with SolutionScope objects shared per component.
 */
package ru.torbetra.feed.review_tags.di

import dagger.Component

import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
@Component(
    modules = [HotelReviewTagsModule::class],
    dependencies = [HotelReviewTagsDependencies::class]
)
interface HotelReviewTagsComponent {

    val tagsApi: HotelReviewTagsApi
}
