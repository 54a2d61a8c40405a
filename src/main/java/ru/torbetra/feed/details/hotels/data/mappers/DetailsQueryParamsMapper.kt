/*
 * Wraps every query parameter key, so date becomes detailsQueryParams[date] with the same value.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import javax.inject.Inject

class DetailsQueryParamsMapper @Inject constructor() {
    fun map(params: Map<String, String>): Map<String, String> =
        params.map { (key, value) -> "detailsQueryParams[$key]" to value }.toMap()
}
