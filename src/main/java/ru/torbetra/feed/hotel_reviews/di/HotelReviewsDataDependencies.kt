/*
 * What the reviews data graph takes from its host: the HTTP client and the server choice.
 */
package ru.torbetra.feed.hotel_reviews.di

import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

class HotelReviewsDataDependencies(
    val okHttpClient: OkHttpClient,
    val serverTypeProvider: ServerTypeProvider,
)
