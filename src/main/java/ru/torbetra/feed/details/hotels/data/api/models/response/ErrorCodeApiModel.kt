/*
 * Lists the error codes a hotel API response can carry, decoded by kotlinx.serialization from
 * their exact constant names.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

/**
 * With no SerialName annotations, each constant's name is its wire value, so renaming or
 * misspelling one changes which responses decode.
 */
@Serializable
enum class ErrorCodeApiModel {
    /**
     * ErrorInfoApiModel falls back to this constant when a response omits its code field.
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
    ERR_CODE_B2B_CONTRACT_NOT_FOUND,
}
