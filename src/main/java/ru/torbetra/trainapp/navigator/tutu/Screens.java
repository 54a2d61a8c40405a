/*
 * String keys naming the app's navigable screens, gathered as constants so every caller uses the
 * same spelling.
 */
package ru.torbetra.trainapp.navigator.tutu;

public final class Screens {
    public static final String FAQ_SCREEN = "faq_screen";
    public static final String CALL_SCREEN = "call_screen";
    public static final String STATION_CORRECTION_SCREEN = "station_correction_screen";
    public static final String DATE_SELECTION_SCREEN = "date_selection_screen";
    public static final String SELECT_PASSENGER_SCREEN = "select_passenger_screen";
    public static final String PASSENGER_DETAILS_SCREEN = "passenger_details_screen";
    public static final String ORDER_LIST_SCREEN = "order_list_screen";
    public static final String ORDER_DETAILS_SCREEN = "order_details_screen";
    public static final String MAIN_SCREEN = "main_screen";
    public static final String WEB_SCREEN = "web_screen";
    public static final String FEEDBACK_SCREEN = "feedback_screen";
    public static final String ADD_FEEDBACK_SCREEN = "add_feedback_screen";
    public static final String ABOUT_SCREEN = "about_screen";

    /**
     * Each value is distinct from all the others, so a key identifies exactly one screen; adding a
     * constant that reuses an existing value would make the two names indistinguishable.
     */
    public static final String REQUEST_TRAIN_LIST_AND_TRAIN_DETAILS_SCREEN =
            "request_train_list_and_train_details_screen";
    public static final String REQUEST_TRAIN_DETAILS_SCREEN = "request_train_details_screen";

}
