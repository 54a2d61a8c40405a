/*
 * Holds string constants for statistics events: parameter keys, parameter values, event names and
 * a few package names. The class only carries constants, and its constructor throws so that it is
 * never instantiated. Each constant's value is the literal string shown. Renaming a constant
 * leaves that string unchanged, but editing the string itself changes the key or name the constant
 * supplies.
 */
package ru.torbetra.bus_core.domain.statistic;

public final class StatisticBusMeta {

    /**
     * The keys mix camelCase and snake_case, as with carrier_id and carrier_name, so each must be
     * copied exactly rather than derived from the constant name.
     */
    public static final String PARAM_FROM_CODE = "fromCode"; //код станции отправления
    public static final String PARAM_TO_CODE = "toCode"; //код станции прибытия
    public static final String PARAM_FROM = "from"; //станция отправления
    public static final String PARAM_TO = "to"; //станция прибытия
    public static final String PARAM_FOR_DATE = "forDate"; //дата отправления
    public static final String PARAM_CONNECTIONS_COUNT = "connectionsCount"; //количество пересадок на маршруте
    public static final String PARAM_CARRIER_ID = "carrier_id"; //идентификатор перевозчика
    public static final String PARAM_CARRIER_NAME = "carrier_name"; //наименование перевозчика
    /**
     * Keys for contact details, seat and passenger counts, paging, rating and a generic result;
     * they have no explanatory comments in the code.
     */
    public static final String PARAM_PHONE = "phone";
    public static final String PARAM_EMAIL = "email";
    public static final String PARAM_SELECTED_SEATS = "selectedSeats";
    public static final String PARAM_PASSENGERS_COUNT = "passengersCount";
    public static final String PARAM_FREE_SEATS_COUNT = "freeSeatsCount";
    public static final String PARAM_HAS_BUS_MODEL = "hasBusModel";
    public static final String PARAM_HAS_ROUTE = "hasRoute";
    public static final String PARAM_ITEMS_COUNT = "itemsCount";
    public static final String PARAM_PAGE = "page";
    public static final String PARAM_RATING_AVAILABLE = "ratingAvailable";
    public static final String PARAM_RATING = "rating";
    public static final String PARAM_DELTA = "delta";
    public static final String PARAM_RESULT = "result";
    /**
     * Four keys whose constant names end in _INSTALLED; their values are short lowercase strings
     * that differ from the package-name strings at the bottom of the class.
     */
    public static final String PARAM_BUSFOR_INSTALLED = "busfor";
    public static final String PARAM_BLABLACAR_INSTALLED = "blablacar";
    public static final String PARAM_FLIXBUS_INSTALLED = "flixbus";
    public static final String PARAM_GOEURO_INSTALLED = "goeuro";

    public static final String PARAM_DAYS_FROM_TODAY = "daysFromToday"; // количество дней от сегодня до выбранной даты
    /**
     * A key followed by four values intended for it, judging by their place in the code; the
     * values are snake_case strings.
     */
    public static final String PARAM_ACTION_TYPE = "actionType";
    public static final String VALUE_BUS_STATION = "bus_station";
    public static final String VALUE_ON_BOARDING = "on_boarding";
    public static final String VALUE_EMPTY_SEARCH = "empty_search";
    public static final String VALUE_ANOTHER_SITES = "another_sites";

    /**
     * Values given as strings, so "0", "1" and "false" are text, not numbers or booleans.
     */
    public static final String VALUE_0 = "0";
    public static final String VALUE_1 = "1";
    public static final String VALUE_FALSE = "false";

    /**
     * Event names mostly follow a dotted Prefix.Action pattern, and several prefixes share one
     * constant group.
     */
    public static final String EVENT_SCHEDULE_TAP_SCHEDULE_ITEM = "Schedule.TapScheduleItem";
    public static final String EVENT_CHANGE_PASSENGERS_COUNT = "Scheme.ChangePassengersCount";
    public static final String EVENT_SCHEDULE_WITHOUT_DATE = "Schedule.ShowScheduleWithoutDate";
    public static final String EVENT_SCHEME_SHOW = "Scheme.Show";
    public static final String EVENT_SCHEME_NEXT = "Scheme.Next";
    public static final String EVENT_PAYMENT_SHOW = "Payment.Show";
    public static final String EVENT_ORDER_DETAIL_SHOW = "OrderDetail.Show";
    public static final String EVENT_ROUTE_SHOW = "Route.Show";
    public static final String EVENT_ROUTE_TAP_ROUTE = "Route.TapRoute";
    public static final String EVENT_ROUTE_TAP_RATING = "Route.TapRating";
    public static final String EVENT_EXPAND_DETAILS_ON_SCHEME = "Scheme.ExpandDetails";

    /**
     * Event names whose prefixes include OfferDetails, BusDetails, Application, Support and FAQ;
     * their constant names do not always repeat the prefix of the string.
     */
    public static final String EVENT_OFFER_DETAILS_SHOW = "OfferDetails.Show";
    public static final String EVENT_OFFER_DETAILS_LOADED = "OfferDetails.Loaded";
    public static final String EVENT_TAP_ROUTE = "OfferDetails.TapRoute";
    public static final String EVENT_TAP_REFUND_RULES_DETAILS = "OfferDetails.TapRefundRules";
    public static final String EVENT_TAP_BAGGAGE_RULES_DETAILS = "OfferDetails.TapLuggageRules";
    public static final String EVENT_OFFER_DETAILS_BACK_TAP = "BusDetails.BackButtonTap";
    public static final String EVENT_OFFER_DETAILS_CONTINUE_TAP = "BusDetails.ContinueTap";
    public static final String EVENT_MAIN_TAB_BAR_SELECTED_ITEM = "MainTabBar.SelectedItem";
    public static final String EVENT_APPLICATION_LAUNCH = "Application.Launch";
    public static final String EVENT_FIRST_APPLICATION_LAUNCH = "Application.FirstLaunch";
    public static final String EVENT_INSTALLED_APPS = "Application.InstalledApps";
    public static final String EVENT_SUPPORT_CALL = "Support.Call";
    public static final String EVENT_SUPPORT_EMAIL = "Support.Email";
    public static final String EVENT_SUPPORT_FAQ = "Support.FAQ";
    public static final String EVENT_SUPPORT_SHOW = "Support.Show";
    public static final String EVENT_OFFER_DETAILS_TAP_RATING = "OfferDetails.TapRating";
    public static final String EVENT_FAQ_OPEN_QUESTION = "FAQ.OpenQuestion";

    /**
     * Event names for the About screen; each value starts with the About prefix.
     */
    public static final String EVENT_ABOUT_SHOW = "About.Show";
    public static final String EVENT_ABOUT_FEEDBACK = "About.Feedback";
    public static final String EVENT_ABOUT_OPEN_AGREEMENT_LINK = "About.OpenAgreementLink";
    public static final String EVENT_ABOUT_OPEN_PRIVACY_POLICY_LINK = "About.OpenPrivacyPolicyLink";
    public static final String EVENT_ABOUT_OPEN_LEGAL_INFO_LINK = "About.OpenLegalInfo";

    /**
     * The only event names without a dot-separated prefix.
     */
    public static final String EVENT_BUS_AUTHORIZATION_SUCCESS = "AuthorizationSuccess";
    public static final String EVENT_AUTHORIZE_ENTER_CLICK = "AuthorizeEnterClick";

    /**
     * A single URL parameter key, separate from the other parameter keys.
     */
    public static final String PARAM_URL = "url";

    /**
     * The only page value, kept apart from the PARAM_PAGE key it presumably fills.
     */
    public static final String VALUE_PAGE_ABOUT = "about";

    /**
     * Android application package-name strings, each paired by constant name with one of the
     * _INSTALLED keys above.
     */
    public static final String BUSFOR_PACKAGE_NAME = "com.busfor.Busfor";
    public static final String BLABLACAR_PACKAGE_NAME = "com.comuto";
    public static final String FLIXBUS_PACKAGE_NAME = "de.flixbus.app";
    public static final String GOEURO_PACKAGE_NAME = "com.goeuro.rosie";

    /**
     * Throws on every call, including through reflection, so the class is never instantiated.
     */
    private StatisticBusMeta() {
        throw new IllegalStateException("Don't need instance");
    }
}
