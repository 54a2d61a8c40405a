/*
 * Lists the error codes a response can carry. kotlinx.serialization decodes each one from a string
 * that must equal a constant's name exactly, because no constant has a SerialName.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
enum class ErrorCodeApiModel {
    /**
     * ErrorInfoApiModel uses this as its code when a response omits the field. Renaming any
     * constant changes the string it decodes from.
     */
    ERR_CODE_UNKNOWN,
    ERR_CODE_INTERNAL_SERVER_ERROR,
    ERR_CODE_CHECKIN_EQUALS_OR_AFTER_CHECKOUT,
    ERR_CODE_EMPTY_SEARCH_OPTIONS,
    ERR_CODE_HOTEL_NOT_FOUND,
    ERR_CODE_EMPTY_HOTEL_ID,
    ERR_CODE_EMPTY_REGION_ID,
    ERR_CODE_INVALID_CHECKIN_DATE,
    ERR_CODE_INVALID_CHECKOUT_DATE,
    ERR_CODE_EMPTY_CHECKIN_DATE,
    ERR_CODE_EMPTY_CHECKOUT_DATE,
    ERR_CODE_EMPTY_GUESTS,
    ERR_CODE_INVALID_SEARCH_FILTER,
    ERR_CODE_INVALID_SEARCH_ORDERING,
    ERR_CODE_NO_ROOM_OFFERS_IN_RESULT,
    ERR_CODE_INVALID_GEO_TYPE,
    ERR_CODE_INVALID_OFFERS_COMBINATION,
    ERR_CODE_OFFERS_NOT_FOUND,
    ERR_CODE_NOT_REFUNDABLE_TEST_HOTEL,
    ERR_CODE_ORDER_NOT_FOUND,
    ERR_CODE_BOOKINGS_OUTDATED,
    ERR_CODE_ORDER_NOT_CANCELLABLE,
    ERR_CODE_UNKNOWN_PAYMENT_TYPE,
    ERR_CODE_BOOKINGS_NOT_FINISHED,
    ERR_CODE_NO_PAYMENT_IN_ORDER,
    ERR_CODE_NO_PAYMENT_RECEIPT,
    ERR_CODE_INVALID_AGREEMENT_TYPE,
    ERR_CODE_INVALID_GUESTS,
    ERR_CODE_ALREADY_PAYED,
    ERR_CODE_ACTION_NOT_PERMITTED,
    ERR_CODE_B2B_CONTRACT_NOT_FOUND
}
