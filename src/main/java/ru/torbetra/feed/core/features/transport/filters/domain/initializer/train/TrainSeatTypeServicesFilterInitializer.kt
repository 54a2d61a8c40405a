/*
 * Builds the services filter for a batch of train offers by collecting the distinct services
 * listed in the seat groups of single-train variants. Duplicates collapse in the set, and the
 * filter is filled only when at least two different services exist.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainServicesFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
internal class TrainSeatTypeServicesFilterInitializer @Inject constructor() :
    SingleTrainFilterInitializer<TrainServicesFilter> {

    override fun initialize(offers: NonEmptyList<TrainOffer<*>>): TrainServicesFilter {
        // Offers whose asSellable() is null and variants other than SingleTrain add nothing, so an
        // all-unsellable batch ends as an empty set.
        val seatServices = offers
            .asSequence()
            .mapNotNull { it.asSellable() }
            .flatMap { it.variants }
            .filterIsInstance<TrainOfferVariant.SingleTrain>()
            .flatMap { it.seatGroupInfos.asSequence() }
            .flatMap { it.services.asSequence() }
            .toSet()
            .takeIf { it.size > 1 }

        // Null means fewer than two services; for example, one service repeated across ten seat
        // groups yields a one-element set and so EMPTY.
        return if (seatServices != null) {
            TrainServicesFilter(availableValues = seatServices)
        } else {
            TrainServicesFilter.EMPTY
        }
    }
}
