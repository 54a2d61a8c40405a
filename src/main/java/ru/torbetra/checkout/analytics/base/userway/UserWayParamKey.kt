/*
 * Holds the string keys under which user-way analytics parameters are sent. The tracker and the
 * external parameter provider write cart, product, search and purchase-type values under these
 * keys, and event parameters can use the same keys.
 */
package ru.torbetra.checkout.analytics.base.userway

/**
 * The keys are shared by every sender, so changing a value changes the key written for every event
 * that uses it.
 */
object UserWayParamKey {
    const val ALERT_TYPE = "alert_type"
    const val AMOUNT = "amount"
    const val ARRIVAL_CITY_ID = "arrival_city_id"
    const val AVIA_CHOOSE_SEATS = "avia_choose_seats"
    const val AVIA_CHOSEN_SEATS_UNAVAILABLE = "avia_chosen_seats_unavailable"
    const val BANK_NAME = "bank_name"
    const val BLOCK = "block"
    const val FEATURES = "features"
    const val CART_ID = "cart_id"
    const val CERTIFICATE_NUMBER = "certificate_number"
    const val CHECKBOX_ALTERNATIVE = "checkbox_alternative"
    const val DEPARTURE_CITY_ID = "departure_city_id"
    const val ERROR_ID = "error_id"
    const val FIELD_ALTERNATIVE = "field_alternative"
    const val FIELD_IS_FILLED =
        "field_is_filled"
    const val FIELD_NAME = "field_name"
    const val FORM_FIELD_NAME =
        "form_field_name"
    const val IS_BASE_SUGGEST =
        "is_base_suggest"
    const val NUMBER_OF_TYPED_SYMBOLS = "number_of_typed_symbols"
    const val PAYMENT_TYPE = "payment_type"
    const val PASSENGER_NUMBER = "passenger_number"
    const val POSITION_CLICK = "position_click"
    const val PRICE = "price"
    const val PRODUCT = "product"
    const val PURCHASE_TYPE = "purchase_type"
    const val SEARCH_ID = "search_id"
    const val TOTAL_NUMBER_OF_SUGGESTS = "total_number_of_suggests"
}
