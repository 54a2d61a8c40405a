/*
 * Decides whether the has-places filter is available. isSupported is true only when at least one
 * offer has a SingleTrainHope or SingleTrainUnsellable variant and at least one offer has a
 * SingleTrain or MultiTrain variant.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.initializer.SingleTransportFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainHasPlacesFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class TrainHasPlacesFilterInitializer @Inject constructor() :
    SingleTransportFilterInitializer<TrainOffer<*>, TrainHasPlacesFilter> {

    override fun initialize(offers: NonEmptyList<TrainOffer<*>>): TrainHasPlacesFilter {
        val isSupported = offers.checkSupport()
        return TrainHasPlacesFilter(isSupported = isSupported)
    }

    private fun NonEmptyList<TrainOffer<*>>.checkSupport(): Boolean {
        // The two checks scan the offers independently, so the two conditions can be met by
        // different offers or by one offer holding both kinds. The && skips the second scan when
        // the first finds nothing. For example, offers with only SingleTrain variants give false.
        return any { offer ->
            offer.variants.any { variant ->
                variant is TrainOfferVariant.SingleTrainHope
                        || variant is TrainOfferVariant.SingleTrainUnsellable
            }
        } && any { offer ->
            offer.variants.any { variant ->
                variant is TrainOfferVariant.SingleTrain
                        || variant is TrainOfferVariant.MultiTrain
            }
        }
    }
}
