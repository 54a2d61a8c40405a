/*
 * Builds the widget component through the Dagger-generated factory, so callers can create it like
 * a constructor without naming the generated class.
 */
package ru.torbetra.feed.review_tags.presentation.widget

fun HotelReviewTagsWidgetComponent(
    config: HotelReviewTagsWidgetConfig,
    dependencies: HotelReviewTagsWidgetDependencies,
    outputHandler: HotelReviewTagsWidgetOutputHandler,
): HotelReviewTagsWidgetComponent {
    return DaggerHotelReviewTagsWidgetComponent.factory()
        .build(
            config = config,
            dependencies = dependencies,
            outputHandler = outputHandler,
        )
}
