/*
 * Builds an ACTION-type user-way analytics event with id checkout_continue_click, passing the base
 * class the page and a string params map assembled inside the super-constructor call. Nullable
 * arguments are omitted from the map rather than written as empty values.
 */
package ru.torbetra.checkout.analytics.base.userway.event.footer

import ru.torbetra.checkout.analytics.base.extensions.toParamValue
import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayFeature
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPaymentType
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPositionClick
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPurchaseType
import ru.torbetra.checkout.analytics.base.userway.event.models.UserWayAmount
import ru.torbetra.checkout.analytics.base.userway.event.models.UserWayGeoId
import ru.torbetra.checkout.analytics.base.userway.event.models.UserWayVoyagers
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.analytics.EventType

public class ContinueClickUserWayEvent(
    page: UserWayPage,
    paymentType: UserWayPaymentType?,
    positionClick: UserWayPositionClick,
    purchaseType: UserWayPurchaseType,
    amount: UserWayAmount,
    voyagersCount: UserWayVoyagers,
    departureGeoId: UserWayGeoId?,
    arrivalGeoId: UserWayGeoId?,
    paymentFeatures: NonEmptyList<UserWayFeature>?
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_continue_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = page,
    params = buildMap {
        /**
         * A null payment type adds no entry; otherwise its ready-made key/value pair is stored.
         */
        paymentType?.paramValuePair?.let { put(it.first, it.second) }
        purchaseType.paramValue.let {
            val pair = "purchase_type" to it
            put(pair.first, pair.second)
        }
        positionClick.paramValuePair.let { put(it.first, it.second) }
        /**
         * Voyager entries are copied after the payment entries, and the later amount put replaces
         * any amount key the voyagers map carried.
         */
        putAll(voyagersCount.paramsMap)
        ("amount" to amount.paramValue)
            .let { put(it.first, it.second) }
        departureGeoId?.paramValue?.let {
            val pair = "departure_city_id" to it
            put(pair.first, pair.second)
        }
        arrivalGeoId?.paramValue?.let {
            val pair = "arrival_city_id" to it
            put(pair.first, pair.second)
        }
        /**
         * The feature list becomes one features value built by toParamValue from each feature's
         * paramValue.
         */
        paymentFeatures?.let {
            ("features" to it.toParamValue(UserWayFeature::paramValue))
                .let { pair -> put(pair.first, pair.second) }
        }
    }

)
