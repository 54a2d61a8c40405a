/*
 * Reports the car types found among a train offer's variants as the train_available_car_type
 * analytics parameter, turning each car type into its raw analytics string before wrapping the
 * whole list.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.solution.analytics.common.userway.events.params.TrainCarTypeUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class TrainAvailableCarTypesUserWayParam(private val offer: TrainOffer<*>) :
    AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = Pair("train_available_car_type", paramValue())

    private fun paramValue(): AnalyticsParam {
        return offer.variants
            .mapNotNull {
                // MultiTrain variants have no single car type, so mapNotNull drops them; an offer
                // with only such variants yields an empty list, and repeated car types are kept as
                // they appear.
                when (it) {
                    is TrainOfferVariant.MultiTrain -> null
                    is TrainOfferVariant.SingleTrain -> it.carType
                    is TrainOfferVariant.SingleTrainHope -> it.carType
                    is TrainOfferVariant.SingleTrainUnsellable -> it.carType
                }
            }
            .map { TrainCarTypeUserWayParam(it).rawValue }
            .getAnalyticsParam()
    }
}
