/*
 * Dagger graph of the reviews data: exposes the reviews repository, built over the host's HTTP
 * client and server choice.
 */
package ru.torbetra.feed.hotel_reviews.di

import dagger.Component
import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo

@Component(
    dependencies = [HotelReviewsDataDependencies::class],
    modules = [HotelReviewsDataModule::class],
)
interface HotelReviewsDataComponent {

    val hotelReviewsRepo: HotelReviewsRepo

    @Component.Factory
    interface Factory {
        fun build(dependencies: HotelReviewsDataDependencies): HotelReviewsDataComponent
    }
}
