/*
 * Dagger graph of the stories data: the stories, payload and category repositories and the
 * category interactor, built over the host's HTTP client and server choice.
 */
package ru.torbetra.feed.hotel_stories.di

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesCategoryInteractor
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesRepo
import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo

@Singleton
@Component(
    dependencies = [HotelStoriesDependencies::class],
    modules = [HotelStoriesModule::class],
)
interface HotelStoriesComponent {

    val hotelStoriesRepo: HotelStoriesRepo

    val hotelStoryPayloadRepo: HotelStoryPayloadRepo

    val hotelStoryCategoriesRepo: HotelStoryCategoriesRepo

    val hotelStoriesCategoryInteractor: HotelStoriesCategoryInteractor

    @Component.Factory
    interface Factory {
        fun build(dependencies: HotelStoriesDependencies): HotelStoriesComponent
    }
}
