/*
 * Shared string constants for analytics event parameters, so that callers need not repeat string
 * literals. Most are parameter keys, but some hold fixed values instead, such as purchase,
 * booking, googlepay and card. AnalyticProduct.getParam uses PRODUCT as its key. Several constant
 * names differ from the strings they send, so a maintainer should search by the string value when
 * matching reports to code.
 */
package ru.torbetra.analytics.api.event.param

/**
 * Campaign and source keys use the common utm_ naming for marketing attribution.
 */
const val UTM_CAMPAIGN = "utm_campaign"
const val FEATURE = "feature"
const val UTM_SOURCE = "utm_source"
const val ERROR_ID = "error_id"
const val COMPONENT_VERSION = "component_version"
const val ORDER_TYPE = "order_type"
const val AVIA_ORDER_NUMBER = "avia_order_number"
const val TARGET_PAGE = "target_page"

//parameter
const val VALUE_UNKNOWN_ERROR = "unknown_error"
/**
 * These three hold fixed values rather than parameter keys: purchase, booking and booking_redeem.
 */
const val TYPE_PURCHASE = "purchase"
const val TYPE_BOOKING = "booking"
const val TYPE_BOOKING_REDEEM = "booking_redeem"
const val FIELD_ID_FILLED = "field_is_filled"
const val VALIDATION_ERRORS = "validation_errors"
const val PURCHASE_TYPE = "purchase_type"
const val FIELD_ALTERNATIVE = "field_alternative"
const val FILTER_FIELD_ALTERNATIVE = "filter_field_alternative"
const val FILTER_FIELD_ALTERNATIVE_IS_SELECTED = "filter_field_alternative_is_selected"
const val DOCUMENT_TYPE = "document_type"
/**
 * Fixed payment method strings, distinct from the PAYMENT_TYPE key declared below them.
 */
const val GPAY_PAYMENT_TYPE = "googlepay"
const val CARD_PAYMENT_TYPE = "card"
const val PAYMENT_TYPE = "payment_type"
const val PASSENGER = "passenger"
const val PASSENGERS = "passengers"
const val PASSENGERS_LIST = "passengers_list"
const val AVIA_BAGGAGE = "avia_baggage"
const val REFUND_TERMS = "refund_terms"
const val AVIA_REFUNDABILITY = "avia_refundability"
const val CHECKBOX_ALTERNATIVE = "checkbox_alternative"
const val PRICE = "price"
const val PASSENGER_NUMBER = "passenger_number"
const val CERTIFICATE_NUMBER = "certificate_number"
const val CERTIFICATE_AMOUNT = "certificate_amount"
const val PARENT_ELEMENT_UUID = "parent_element_uuid"
const val SERVICE_CLASS = "service_class"
const val AVIA_FARE_FAMILY_NAME = "avia_fare_family_name"
const val CARRIER_IDS_LIST = "carrier_ids_list"
const val PASSENGER_COUNT = "passenger_count"
const val TRAIN_SEAT_NUMBER_LIST = "train_seat_number_list"
const val TRAIN_SEAT_NUMBER = "train_seat_number"
const val TRAIN_CAR_NUMBER = "train_car_number"
const val TRAIN_SERVICE_CLASS = "train_service_class"
/**
 * These _PAGE constants send plain names such as train_category, train_services and train_final,
 * with no page suffix.
 */
const val TRAIN_CATEGORY_PAGE = "train_category"
const val TRAIN_TICKETS_PRICE = "train_tickets_price"
const val TRAIN_PAGE_SERVICES = "train_services"
const val TRAIN_AVAILABLE_CAR_TYPE = "train_available_car_type"
const val TRAIN_REFUND_TICKETS_PRICE = "train_refund_tickets_price"
const val TRAIN_CATEGORY_TYPE = "train_category_type"
const val TRAIN_PAGE_FINAL = "train_final"
const val TRAIN_INTIAL_TICKETS_PRICE = "train_tickets_price"
const val GOOGLE_PAY_AVAILABLE = "google_pay_available"
const val UNREAD_NOTIFICATION_COUNT = "unread_notification_count"
const val PUSHES_ALLOWED = "pushes_allowed"
const val NOTIFICATION_TYPE = "notification_type"
/**
 * The Kotlin name carries a USERWAY prefix, but the string sent is plain search_id.
 */
const val USERWAY_SEARCH_ID = "search_id"
const val CHILD_AGE = "child_age"
const val BLOCK = "block"
const val ADULT_COUNT = "adult_count"
const val CHILD_COUNT = "child_count"
const val INFANT_COUNT = "infant_count"
const val DEPARTURE_DATE = "departure_date"
const val RETURN_DATE = "return_date"
const val ROUTE_TYPE = "route_type"
const val ARRIVAL = "arrival"
const val DEPARTURE = "departure"
const val PAGE = "page"
const val DEPARTURE_GEO_ID = "departure_geo_id"
const val ARRIVAL_GEO_ID = "arrival_geo_id"
/**
 * Bus IDs are sent under city_id keys and train IDs under station_code keys, not under geo_id as
 * the constant names suggest.
 */
const val BUS_DEPARTURE_GEO_ID = "bus_departure_city_id"
const val BUS_ARRIVAL_GEO_ID = "bus_arrival_city_id"
/**
 * The plane constants send the unprefixed departure_city_id and arrival_city_id keys.
 */
const val PLANE_DEPARTURE_GEO_ID = "departure_city_id"
const val PLANE_ARRIVAL_GEO_ID = "arrival_city_id"
const val TRAIN_DEPARTURE_GEO_ID = "train_departure_station_code"
const val TRAIN_ARRIVAL_GEO_ID = "train_arrival_station_code"
const val OFFER_POSITION = "offer_position"
const val ORDER_ID = "order_id"
const val BOOKING_UPSALE_AVAILABLE = "booking_upsale_available"
const val COUNTRY_CODE = "country_code"
/**
 * The string sent is hotels_offers_count, with the plural hotels that the constant name lacks.
 */
const val HOTEL_OFFERS_COUNT = "hotels_offers_count"
const val TARIFFS_CARD_COUNT = "tariffs_card_count"
const val TARIFF_TYPE = "tariff_type"
const val AVIA_FLIGHT_NUMBER = "avia_flight_number"
const val POSITION_CLICK = "position_click"
const val AUTOFILL = "autofill"
const val POSITION = "position"
const val PASSENGER_PAID_COUNT = "passenger_paid_count"
const val TRAIN_NUMBER = "train_number"
const val CUSTOMER = "customer"
const val ORDER_HASH = "order_hash"
/**
 * Sent as bus_external_order_id, not bus_order_id.
 */
const val BUS_ORDER_ID = "bus_external_order_id"
const val TRAIN_SEATS_TAGS_COUNT = "train_seats_tags_count"
const val TRAIN_SEATS_TAG_ID = "train_seats_tag_id"
const val TRAIN_SEATS_TAGS_LIST = "train_seats_tags_list"
const val PARTNER = "partner"
/**
 * The key that AnalyticProduct.getParam pairs with a product's paramValue.
 */
const val PRODUCT = "product"
const val AMOUNT = "amount"
/**
 * These match the AnalyticProduct paramValue strings, so either source gives the same avia, train
 * or bus value.
 */
const val PRODUCT_AVIA = "avia"
const val PRODUCT_TRAIN = "train"
const val PRODUCT_BUS = "bus"
