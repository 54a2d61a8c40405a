/*
 * Loads a carrier's reviews together with the number of ratings that the carrier has.
 */
package ru.torbetra.ratings.domain

import io.reactivex.Single
import ru.torbetra.ratings.domain.models.Carrier
import ru.torbetra.ratings.domain.models.Review

internal interface RatingsInteractor {

    /** Gives the number of ratings and the reviews to show. */
    fun getReviews(carrier: Carrier): Single<Pair<Int, List<Review>>>
}
