/*
 * Declares the search-form writes the feed uses: travel dates, feed type and selected geo point,
 * each as a Completable, plus a read of cached geo points.
 */
package ru.torbetra.feed.integration.domain.search

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.TravelDate
import ru.torbetra.search.domain.model.GeoPoint

interface FeedSearchFormInteractor {

    fun setDates(
        date: TravelDate,
        returnDate: TravelDate?,
    ): Completable

    fun setFeedType(feedType: FeedType): Completable

    fun setGeoPoint(geoPoint: GeoPoint): Completable

    fun getCachedGeoPoints(): Single<List<GeoPoint>>
}
