/*
 * Creates the story form screen's Dagger component through the generated factory, from the config
 * and the outer dependencies.
 */
package ru.torbetra.feed.hotel_stories.presentation.story_form

internal fun HotelStoryFormComponent(
    config: HotelStoryFormScreenConfig,
    dependencies: HotelStoryFormScreenDependencies,
): HotelStoryFormScreenComponent {
    return DaggerHotelStoryFormScreenComponent.factory().build(
        config = config,
        dependencies = dependencies,
    )
}
