/*
 * String keys that identify screens in Router calls such as navigateTo and switchTab, one constant
 * per screen.
 */
package ru.torbetra.train.wizard.navigator.tutu;

/**
 * Values must stay distinct, because two constants sharing one string could not be told apart by
 * any Router call.
 */
public final class Screens {
    /**
     * Tab key switched to when search is selected in the bottom navigation.
     */
    public static final String MAIN_SCREEN = "main_screen";
    public static final String SCHEDULE_LIST_SCREEN = "schedule_list_screen";
    public static final String CAR_SCHEME_SEATS_SCREEN = "car_scheme_seats_screen";
    public static final String SEATS_SELECTION_PARAMETERS_SCREEN = "seats_selection_parameters_screen";
    public static final String TARIFF_TYPE_NUMBERS_SCREEN = "tariff_type_numbers_screen";
    public static final String SMARTBOOK_SCREEN = "smartbook_screen";
    public static final String UPSALE_SCREEN = "upsale_screen";
    public static final String PASSENGERS_DATA_SCREEN = "passengers_data_screen";
    public static final String REFUNDABLE_SCREEN = "refundable_screen";
    public static final String PROMOCODE_SCREEN = "promocode_screen";
    public static final String CONFIRMATION_SCREEN = "confirmation_screen";
    public static final String PAYMENT_RESULT_SCREEN = "payment_result_screen";
    public static final String WEB_SCREEN = "web_screen";
    public static final String CHECK_TRANSFER_ROUTE_SCREEN = "check_transfer_route_screen";
    public static final String REQUEST_TRAIN_DETAILS_SCREEN = "request_train_details_screen";
    public static final String REQUEST_TRAIN_LIST_AND_TRAIN_DETAILS_SCREEN = "request_train_list_and_train_details_screen";
    public static final String BOOK_PAYMENT_RESULT_SCREEN = "book_payment_result_screen";
    public static final String PASSENGER_DETAILS_SCREEN = "passenger_details_screen";
    public static final String SERVICE_PACKAGE_SELECTION_SCREEN = "service_package_selection_screen";
    /**
     * Also a bottom navigation tab key, used when the order list is selected.
     */
    public static final String ORDER_LIST_SCREEN = "order_list_screen";
    public static final String ORDER_DETAILS_SCREEN = "order_details_screen";
    public static final String TRIP_LIST_SCREEN = "trip_list_screen";
    /**
     * Unlike the other keys, this value is upper case and lacks the _screen suffix, so it must be
     * used exactly as written.
     */
    public static final String HTML_TEXT = "HTML_TEXT";
    /**
     * Tab key for the support selection in the bottom navigation, rather than SUPPORT_SCREEN
     * below.
     */
    public static final String CALL_SCREEN = "call_screen";
    public static final String FEEDBACK_SCREEN = "feedback_screen";
    public static final String ADD_FEEDBACK_SCREEN = "add_feedback_screen";
    public static final String PHOTO_GALLERY_SCREEN = "photo_gallery_screen";
    public static final String FAQ_SCREEN = "faq_screen";
    /**
     * Tab key used when "more" is selected in the bottom navigation.
     */
    public static final String ABOUT_SCREEN = "about_screen";
    public static final String SUPPORT_SCREEN = "support_screen";
    public static final String RATING_SCREEN = "rating_screen";
    /**
     * Tab key for the passenger list selection, separate from PASSENGERS_DATA_SCREEN and
     * PASSENGER_DETAILS_SCREEN.
     */
    public static final String SELECT_PASSENGER_SCREEN = "select_passenger_screen";
    public static final String NEW_WIZARD_PASSENGERS = "new_wizard_passengers";
}
