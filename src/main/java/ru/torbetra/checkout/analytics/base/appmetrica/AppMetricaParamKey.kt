/*
 * Holds the parameter key strings used in AppMetrica event maps; CART_ID and PRODUCT are the ones
 * the tracker adds to every event.
 */
package ru.torbetra.checkout.analytics.base.appmetrica

internal object AppMetricaParamKey {

    const val CART_ID = "cartId"
    const val PRODUCT = "product"
    const val ERROR_CODE = "errorCode"
    const val PASSENGER_COUNT = "passengerCount"
    const val ADULT_COUNT = "adultCount"
    const val CHILD_COUNT = "childCount"
    const val BABY_COUNT = "babyCount"
    const val FROM = "from"
    const val TO = "to"
    const val FROM_CODE = "fromCode"
    const val TO_CODE = "toCode"

    const val CHECKBOX_ALTERNATIVE = "checkbox_alternative"

    const val ALERT_TYPE = "alertType"

    const val OFFERS_COUNT = "offersCount"

    const val DATE_FORWARD = "dateForward"
    const val DATE_BACKWARD = "dateBackward"
    const val PRODUCT_LIST = "productList"

    const val PAYMENT_TYPE = "paymentType"
    /**
     * Differs from PAYMENT_TYPE only in spelling, so the two produce separate entries in a sent
     * map.
     */
    const val PAYMENT_TYPE_UNDERSCORE = "payment_type"

    const val TURN = "turn"

    const val GOOGLE_PAY_AVAILABLE = "googlePayAvailable"

    const val BLOCK = "block"
}
