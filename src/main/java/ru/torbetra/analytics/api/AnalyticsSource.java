/*
 * Holds the shared string keys and values used when recording analytics events, as constants on an
 * interface. There are event names for launch, profile, main screen and stories, parameter keys
 * for tab bar, notification and deep link data, transport values, and locale and auth keys. Being
 * interface fields, they are implicitly public static final and compile-time constants.
 */
package ru.torbetra.analytics.api;

/**
 * Отвечает за значения полей не требующих логики для их создания
 */
public interface AnalyticsSource {

    /**
     * Event names follow a Screen.Action pattern, with a further segment for sub-actions such as
     * the logout alert buttons below.
     */
    String EVENT_APPLICATION_LAUNCH = "Application.Launch";
    String EVENT_FIRST_LAUNCH = "Application.FirstLaunch";
    String EVENT_INSTALLED_APPS = "Application.InstalledApps";

    String EVENT_PROFILE_SHOW = "ProfileScreen.Show";
    String EVENT_PROFILE_POLICY_TAP = "ProfileScreen.PolicyTap";
    String EVENT_PROFILE_ORDERS_TAP = "ProfileScreen.Orders";
    String EVENT_PROFILE_EDIT_DATA_TAP = "ProfileScreen.EditDataTap";
    String EVENT_PROFILE_BONUSES_TAP = "ProfileScreen.BonusesTap";
    String EVENT_PROFILE_PASSENGERS_TAP = "ProfileScreen.PassengersTap";
    String EVENT_PROFILE_FEEDBACK_TAP = "ProfileScreen.SentFeedbackTap";
    String EVENT_PROFILE_LOGOUT_TAP = "ProfileScreen.LogoutTap";
    String EVENT_PROFILE_LOGIN_TAP = "ProfileScreen.LoginTap";
    String EVENT_PROFILE_LANGUAGE_TAP = "ProfileScreen.LanguageTap";
    String EVENT_PROFILE_LANGUAGE_CHANGE = "ProfileScreen.LanguageChangeTap";
    String EVENT_PROFILE_LANGUAGE_CANCEL = "ProfileScreen.CancelLanguage";

    String EVENT_ALERT_LOGOUT_TAP_YES = "ProfileScreen.AlertLogoutTap.Yes";
    String EVENT_ALERT_LOGOUT_TAP_CANCEL = "ProfileScreen.AlertLogoutTap.Cancel";

    /**
     * The main screen and its tab bar use different prefixes, Main and MainTabBar.
     */
    String EVENT_MAIN_SHOW = "Main.Show";
    String EVENT_MAIN_TAB_BAR_SELECT = "MainTabBar.SelectItem";

    String EVENT_STORIES_SHOW = "Stories.Show";

    String PARAM_SHOW_NOTIFICATION = "PushNotifications.ShowNotification";

    /**
     * These keys have the same text as the notification keys below. In one parameter map, putting
     * both a tab bar "to" and a notification "to" would leave only the later value.
     */
    String PARAM_MAIN_TAB_BAR_TO = "to";
    String PARAM_MAIN_TAB_BAR_FROM = "from";

    String PARAM_NOTIFICATION_TO = "to";
    String PARAM_NOTIFICATION_FROM = "from";
    /**
     * Equal to PARAM_DAYS_FROM_TODAY, so the two constants are interchangeable as map keys.
     */
    String PARAM_NOTIFICATION_DAYS_FROM_TODAY = "daysFromToday";
    String PARAM_NOTIFICATION_FROM_CODE = "fromCode";
    String PARAM_NOTIFICATION_TO_CODE = "toCode";
    String PARAM_NOTIFICATION_TRANSPORT = "transport";
    String PARAM_NOTIFICATION_IS_HOPE = "isHope";
    String PARAM_NOTIFICATION_TO_SCREEN = "toScreen";

    String PARAM_DEEPLINK_OFFERS_OPEN = "DeepLink.Offers.Open";
    String PARAM_DEEPLINK_DETAILS_OPEN = "DeepLink.Details.Open";

    String PARAM_DAYS_FROM_TODAY = "daysFromToday";

    /**
     * These are values rather than keys, of the kind paired with PARAM_NOTIFICATION_TRANSPORT;
     * "all" stands beside the three single modes.
     */
    String TRANSPORT_VALUE_TRAIN = "train";
    String TRANSPORT_VALUE_AVIA = "avia";
    String TRANSPORT_VALUE_BUS = "bus";
    String TRANSPORT_VALUE_ALL = "all";

    String AUTHORIZED = "authorized";

    /**
     * Two separate keys, so an app locale that differs from the device locale can be sent along
     * with it.
     */
    String APP_LOCALE = "appLocale";
    String SYSTEM_LOCALE = "systemLocale";
}
