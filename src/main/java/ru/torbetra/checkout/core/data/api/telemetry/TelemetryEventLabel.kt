/*
 * Names of the cart API requests in telemetry; each value is the request's metric label.
 */
package ru.torbetra.checkout.core.data.api.telemetry

/**
 * Each value becomes the "request" entry of an error log's data, the "request" label of the
 * request result counter, and the start of the log message, as in "checkout_book failed: ...".
 */
enum class TelemetryEventLabel(val value: String) {
    CREATE_CART("checkout_create_cart"),
    GET_CART("checkout_get_cart"),
    ADD_OFFER_PACK_TO_CART("checkout_add_offerPack_to_cart"),
    SEARCH_UPSALES("checkout_search_upsales"),
    ADD_UPSALES("checkout_add_upsales"),
    GET_CART_VOYAGERS("checkout_get_voyagers"),
    UPDATE_CART_VOYAGERS("checkout_update_voyagers"),
    GET_CART_CUSTOMER("checkout_get_customer"),
    UPDATE_CART_CUSTOMER("checkout_update_customer"),
    ACCEPT_CART_AGREEMENTS("checkout_accept_agreements"),
    VALIDATE_USER_INPUT("checkout_validate_user_input"),
    BOOK("checkout_book"),
    GET_PAYMENT_METHODS("checkout_get_payment_methods"),
    PAY("checkout_pay"),
    /**
     * Values do not always repeat the constant name: this one drops "get", and the two voyager
     * values drop "cart", so search telemetry by the value string.
     */
    GET_PAYMENT_STATUS("checkout_payment_status"),
    APPLY_COUPON("checkout_apply_coupon"),
    GET_META_ORDERS("checkout_get_meta_orders"),
    CANCEL_PAYMENT("checkout_cancel_payment"),
}
