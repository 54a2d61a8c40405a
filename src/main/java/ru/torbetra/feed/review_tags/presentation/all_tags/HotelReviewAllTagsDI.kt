/*
 * Shorthand that builds the all-tags component from Dagger's generated factory, passing each
 * argument on by name.
 */
package ru.torbetra.feed.review_tags.presentation.all_tags

internal fun HotelReviewAllTagsComponent(
    config: HotelReviewAllTagsConfig,
    dependencies: HotelReviewAllTagsDependencies,
    outputHandler: HotelReviewAllTagsOutputHandler,
) = DaggerHotelReviewAllTagsComponent
    .factory()
    .build(
        config = config,
        dependencies = dependencies,
        outputHandler = outputHandler,
    )
