/*
 * Holds the string names that analytics events and parameters are reported under, shared as
 * top-level constants across the event classes. BUS_DETAILS is sent as the page value by
 * BusRouteDetailsErrorShown, so editing it changes what that event sends. Most values are the
 * constant name in lower case; the entries that break that rule are noted below. The section
 * headings are loose groupings only, and many event names sit under the CONSTANTS heading.
 */
package ru.torbetra.analytics.api.event

// Events
const val BUS_DETAILS = "bus_details"
/**
 * Plain names with no action suffix, unlike the _tap and _click entries that follow.
 */
const val ORDERS = "orders"

/**
 * Value is the name in lower case, the pattern most entries here follow.
 */
const val SEARCH_TAP = "search_tap"

const val MAIN = "main"
const val MTP_MODAL_SHOWN = "mtp_modal_shown"
const val SUPPORT = "support"
const val PROFILE = "profile"

const val PROFILE_USER_DATA_TAP = "profile_user_data_tap"
const val USER_DATA_SAVE_TAP = "user_data_save_tap"
const val PROFILE_SEND_FEEDBACK_TAP = "profile_send_feedback_tap"
const val TRAIN_PROMOCODE_TAP = "train_promocode_tap"
const val TRAIN_PROMOCODE_ACTIVATE_TAP = "train_promocode_activate_tap"

const val TRAIN_CATEGORY = "train_category"
const val TRAIN_TARIFF = "train_tariff"
const val TRAIN_SELECT_PASSENGERS_NEW = "train_select_passengers_new"
const val PROFILE_ORDERS_TAP = "profile_orders_tap"
const val PROFILE_PASSENGERS_TAP = "profile_passengers_tap"
const val PROFILE_NOTIFICATIONS_TAP = "profile_notifications_tap"
const val GO_TO_NOTIFICATIONS_CLICK = "go_to_notifications_click"
/**
 * The passengers_ block mixes _click, _shown, _selected and _success suffixes, so copy the exact
 * string rather than deriving it from the prefix.
 */
const val PASSENGERS_ADD_NEW_CLICK = "passengers_add_new_click"
const val PASSENGERS_ADDED_FROM_LIST_SUCCESS = "passengers_added_from_list_success"
const val PASSENGERS_OPEN_LIST_CLICK = "passengers_open_list_click"
const val PASSENGERS_GENDER_CLICK = "passengers_gender_click"
const val PASSENGERS_AUTOFILL_CLICK = "passengers_autofill_click"
const val PASSENGERS_AUTOFILL_SHOWN = "passengers_autofill_shown"
const val PASSENGERS_BIRTH_DATE_FIELD_CLICK = "passengers_birth_date_field_click"
const val PASSENGERS_CITIZENSHIP_FIELD_CLICK = "passengers_citizenship_field_click"
const val PASSENGERS_CITIZENSHIP_CHOOSE_CLICK = "passengers_citizenship_choose_click"
const val PASSENGERS_DOCUMENT_FIELD_CLICK = "passengers_document_field_click"
const val PASSENGERS_DOCUMENT_SELECTED = "passengers_document_selected"
const val PASSENGERS_DOCUMENT_NUMBER_FIELD_CLICK = "passengers_document_number_field_click"
const val PASSENGERS_EMAIL_FIELD_CLICK = "passengers_email_field_click"
const val PASSENGERS_FATHER_NAME_FIELD_CLICK = "passengers_father_name_field_click"
const val PASSENGERS_FIRST_NAME_FIELD_CLICK = "passengers_first_name_field_click"
const val PASSENGERS_LAST_NAME_FIELD_CLICK = "passengers_last_name_field_click"
const val PASSENGERS_PHONE_FIELD_CLICK = "passengers_phone_field_click"
const val PASSENGERS_CONFIRM_ERROR_SHOWN = "passengers_confirm_error_shown"
const val PASSENGERS_CLEAR_CLICK = "passengers_clear_click"
const val PASSENGERS_SELECT_FROM_LIST_CLICK = "passengers_select_from_list_click"
const val PASSENGERS_DELETE_TAP = "passengers_delete_tap"


const val MAIN_SELECT_DATE_CLICK = "main_select_date_click"
const val SUPPORT_CHAT_SOCIAL_CLICK = "support_chat_social_click"
const val SUPPORT_CHAT_SOCIAL_CHOOSE_CLICK = "support_chat_social_choose_click"
const val SUPPORT_FAQ_CLICK = "support_faq_click"
/**
 * The value contains refund, which the constant name leaves out, so search by the value when
 * tracing this event.
 */
const val SUPPORT_ORDERS_CLICK = "support_refund_orders_click"
const val APPLICATION_FIRST_LAUNCH = "application_first_launch"
const val OPENING_APP_BY_PUSH = "opening_app_by_push"
/**
 * Passed positionally as the event name by DeeplinkNavigation, so changing it renames that event.
 */
const val DEEPLINK_NAVIGATION = "deeplink_navigation"
/**
 * The name says FAVOURITES while the value is shortened to favs. Favourites writes the same string
 * as a literal rather than using this constant, so the two must be changed together.
 */
const val PROFILE_FAVOURITES_CLICK = "profile_favs_click"
const val ONBOARDING_SLIDE_SHOW = "onboarding_slide_show"
const val ONBOARDING_SLIDE_CLOSE_CLICK = "onboarding_slide_close_click"
const val ONBOARDING_NEXT_SLIDE_CLICK = "onboarding_next_slide_click"
const val ONBOARDING_DONE_CLICK = "onboarding_done_click"
const val ONBOARDING_LOGIN_CLICK = "onboarding_login_click"
const val PROFILE_LOGIN_TAP = "profile_login_tap"
const val PROFILE_LOGOUT_TAP = "profile_logout_tap"
const val PROFILE_LOGOUT_CONFIRM_TAP = "profile_logout_confirm_tap"

// train
const val TRAIN_FINAL = "train_final"

// Revenue
const val REVENUE_VALUE = "value"
/**
 * This entry and REVENUE_VALUE are bare words without a product or page prefix, unlike the names
 * around them.
 */
const val REVENUE_CURRENCY = "currency"

// CONSTANTS
const val TRAIN_CONTINUE_CLICK = "train_continue_click"
/**
 * From here on, the entries are event and page names despite the CONSTANTS heading above.
 */
const val TRAIN_PASSENGERS = "train_passengers"
const val TRAIN_SEATS = "train_seats"
const val TRAIN_SEATS_SCHEME_SHOWN = "train_seats_scheme_shown"
/**
 * The names spell AUTO_CHOOSE with an underscore, while the values use autochoose as one word and
 * shorten wait screen to waitscreen.
 */
const val TRAIN_AUTO_CHOOSE_CLOSE_CLICK = "train_autochoose_close_click"
const val TRAIN_AUTO_CHOOSE_WAIT_SCREEN_START = "train_autochoose_waitscreen_start"
const val TRAIN_AUTO_CHOOSE_CARD_SHOW = "train_autochoose_card_show"
const val TRAIN_AUTO_CHOOSE_CONTINUE_CLICK = "train_autochoose_continue_click"
const val TRAIN_AUTO_CHOOSE_FAILED_CARD_SHOW = "train_autochoose_failed_card_show"
const val TRAIN_AUTO_CHOOSE_SEAT_CLICK = "train_autochoose_seat_click"
const val TRAIN_AUTO_CHOOSE_DETAIL_CLICK = "train_autochoose_detail_click"
/**
 * Unlike its neighbours, this value starts with refresh_query and ends with autochoose instead of
 * starting with train_autochoose_.
 */
const val TRAIN_AUTO_CHOOSE_REFRESH_QUERY = "refresh_query_autochoose"
const val TRAIN_SERVICES = "train_services"
/**
 * The name says UPSALE while the value is train_services_choose_click.
 */
const val TRAIN_UPSALE_CLICK = "train_services_choose_click"
/**
 * The value has no train_ prefix and is just validation_error.
 */
const val TRAIN_UPSALE_VALIDATION_ERROR = "validation_error"
/**
 * The value common_nfc_show shares no words with the constant name; search by the value when
 * matching reports.
 */
const val TRAIN_SERVICES_PAYMENT_METHODS_SHOWN = "common_nfc_show"
/**
 * The value uses payway and click where the name says payment method and selected.
 */
const val TRAIN_SERVICES_PAYMENT_METHOD_SELECTED = "train_payway_click"
const val TRAIN_SERVICES_ERROR_SHOWN = "train_services_error_shown"
/**
 * The value says fast_payment_info while the name says SBP_PROMO_INFO.
 */
const val TRAIN_SERVICES_SBP_PROMO_INFO_SELECTED = "train_fast_payment_info_click"
const val TRAIN_SERVICES_INFO_CLICK = "train_services_info_click"
const val TRAIN_SERVICES_INFO_TERMS_CLICK = "train_services_info_terms_click"
const val TRAIN_BILLING = "train_billing"
const val TRAIN_SUCCESS = "train_success"
const val TRAIN_SUCCESS_LOADED = "train_success_loaded"
const val TRAIN_PROMOCODE_SUCCESS = "train_promocode_success"
const val TRAIN_PROMOCODE_ERROR = "train_promocode_error"
const val TRAIN_BILLING_EXIT_SHOWN = "train_billing_exit_shown"
const val ORDER_DETAILS = "order_details"
const val ORDER_DETAILS_CLICK = "order_details_click"
/**
 * The value ends in _click although the name has no action word.
 */
const val BUS_REFUND_RULES = "bus_refund_rules_click"
const val ORDER_STATUS_REFRESH_CLICK = "order_status_refresh_click"
/**
 * The same string is used as the event name in BusSeats, written there as a literal.
 */
const val BUS_SEATS = "bus_seats"
/**
 * The same string is used as the event name in BusRouteDetailsShow, written there as a literal.
 */
const val BUS_ROUTE_DETAILS_SHOW = "bus_route_details_show"
/**
 * The same string is used as the event name in CheckboxConfirmationClick. The value puts agreement
 * before checkbox, the reverse order of the name.
 */
const val CHECKBOX_AGREEMENT = "agreement_checkbox_click"
const val TRAIN_BILLING_EXIT_CLICK = "train_billing_exit_click"
const val TRAIN_BILLING_STAY_CLICK = "train_billing_stay_click"
const val LANGUAGE_CHANGE_TAP = "language_change_tap"

// payment
const val BOOKING_PAY_CLICK = "booking_pay_click"
const val BOOKING_PAY_ERROR_SHOWN = "booking_pay_error_shown"
const val TRAIN_PAYMENT_TYPE_CLICK = "train_payment_type_click"
const val AVIA_BILLING = "avia_billing"
const val AVIA_DETAILS = "avia_details"
const val AVIA_CONTINUE_CLICK = "avia_continue_click"
const val AVIA_PAGE_CLOSE_CLICK = "avia_page_close_click"
const val BOOKING_CANCEL_ERROR_SHOWN = "booking_cancel_error_shown"
const val BOOKING_CANCEL_STOP_CLICK = "booking_cancel_stop_click"
const val BOOKING_CANCEL_CONTINUE_SHOWN = "booking_cancel_continue_shown"
const val BOOKING_CANCEL_CLICK = "booking_cancel_click"
const val BOOKING_CANCEL_CONFIRM_CLICK = "booking_cancel_confirm_click"

// tab bar
const val TAB_BAR_TAP_ORDERS = "tabbar_orders_tap"
/**
 * The names put TAP before the tab, while the values read tabbar as one word and end in _tap.
 */
const val TAB_BAR_TAP_SEARCH = "tabbar_search_tap"
const val TAB_BAR_TAP_PROFILE = "tabbar_profile_tap"
/**
 * The value jarvel_open_click breaks the tabbar_..._tap pattern of the other tab entries.
 */
const val TAB_BAR_TAP_JARVEL = "jarvel_open_click"
const val TAB_BAR_TAP_SUPPORT = "tabbar_support_tap"

// card types
const val CARDS_COUNT = "cards_count"
/**
 * Values under this heading drop the train_ prefix of their names, except TRAIN_TICKET_REFUND.
 */
const val TRAIN_BASIC_INSURANCE = "basic_insurance"
const val TRAIN_GUARANTEED_REFUND = "guaranteed_refund"
const val TRAIN_TICKET_REFUND = "train_ticket_refund"

// train refund
const val TRAIN_REFUND_RULES_INFO_CLICK = "train_refund_rules_info_click"
const val TRAIN_REFUND_PRICE_INFO_CLICK = "train_refund_price_info_click"
const val TRAIN_REFUND_PRICE_CALCULATED = "train_refund_price_calculated"
/**
 * Submit ends in _click, while the confirm and cancel steps below end in _tap.
 */
const val TRAIN_REFUND_SUBMIT_CLICK = "train_refund_submit_click"
const val TRAIN_REFUND_SUBMIT_CONFIRM_TAP = "train_refund_submit_confirm_tap"
const val TRAIN_REFUND_SUBMIT_CANCEL_TAP = "train_refund_submit_cancel_tap"

//train booking
const val TRAIN_BOOKING_LABEL_SHOW = "train_booking_label_show"
const val TRAIN_BOOKING_LABEL_CLICK = "train_booking_label_click"
const val TRAIN_BOOKING_DETAIL_CLICK = "train_booking_detail_click"
const val TRAIN_BOOKING_DETAIL_CLOSE_CLICK = "train_booking_detail_close_click"
const val TRAIN_BOOKING_BANNER_SHOW = "train_booking_banner_show"
const val TRAIN_BOOKING_FAILED = "train_booking_failed"


//train success
const val TRAIN_CONTACT_SUPPORT_CLICK = "train_contact_support_click"
/**
 * Has no action suffix, unlike TRAIN_CONTACT_SUPPORT_CLICK just above.
 */
const val TRAIN_SUCCESS_CHOOSE_DATE = "train_success_choose_date"
