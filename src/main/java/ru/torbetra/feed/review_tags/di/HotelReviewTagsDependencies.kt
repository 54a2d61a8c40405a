/*
 * Holds the HTTP client, server-type provider and error mapper supplied from outside the
 * component. As a component dependency, its properties provide those types to the graph.
 */
package ru.torbetra.feed.review_tags.di

import javax.inject.Inject

import okhttp3.OkHttpClient

import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

class HotelReviewTagsDependencies @Inject constructor(
    val okHttpClient: OkHttpClient,
    val serverTypeProvider: ServerTypeProvider,
    val commonErrorMapper: CommonErrorMapper
)
