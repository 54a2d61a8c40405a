/*
 * Implements the feed search-form interactor by mapping feed-side values through SearchDataMapper
 * and saving them in SearchFormRepo; geo points pass through unmapped.
 */
package ru.torbetra.feed.integration.domain.search

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.feed.integration.domain.mappers.SearchDataMapper
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.TravelDate
import ru.torbetra.search.data.SearchFormRepo
import ru.torbetra.search.domain.model.GeoPoint

internal class FeedSearchFormInteractorImpl @Inject constructor(
    private val repo: SearchFormRepo,
    private val searchDataMapper: SearchDataMapper,
) : FeedSearchFormInteractor {

    /**
     * concatArray subscribes in order, so the outbound date is saved before the return date's save
     * starts; a null returnDate becomes Completable.complete(), leaving only the outbound write.
     */
    override fun setDates(
        date: TravelDate,
        returnDate: TravelDate?,
    ): Completable =
        Completable.concatArray(
            repo.saveDate(searchDataMapper.mapDate(date, isReturn = false)),
            returnDate?.let { searchDataMapper.mapDate(it, isReturn = true) }?.let { repo.saveDate(it) }
                ?: Completable.complete(),
        )

    /**
     * The mapper turns the feed type into a product value, and only that value is saved.
     */
    override fun setFeedType(feedType: FeedType): Completable = searchDataMapper
        .mapTransport(feedType)
        .let(repo::saveSelectedProduct)

    override fun setGeoPoint(geoPoint: GeoPoint): Completable = repo.saveSuggest(geoPoint)

    override fun getCachedGeoPoints(): Single<List<GeoPoint>> = repo.getCachedGeoPointsDescOrder(2)
}
