/*
 * Typed getters and setters over one private SharedPreferences file, with each value under its own
 * key. It holds JSON strings for contact data, search state and car image signatures, plus support
 * phones, timestamps, a push token and a one-way hint flag. Every call looks the file up again
 * through the Context and writes with apply(), which updates the in-memory values at once and
 * saves to disk in the background. Getters return a fixed default when a key was never written.
 */
package ru.torbetra.train.core.model.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

    private static final String PREFS_APP = "tutu_core_prefs";

    private static final String KEY_CONTACT_DATA = "lu_contact_data";
    private static final String KEY_SEARCH_STATE = "lu_search_state";
    private static final String KEY_LAST_LAUNCH_TIME = "lu_last_launch_time";
    private static final String KEY_LAST_ORDER_LIST_UPDATE_TIME = "lu_last_order_list_update_time";
    private static final String KEY_GCM_PUSH_TOKEN = "gcm_push_token";
    private static final String KEY_SUPPORT_PHONE = "lu_support_phone";
    private static final String KEY_FREE_SUPPORT_PHONE = "lu_free_support_phone";
    private static final String IS_SCAN_HINT_SHOWN = "is_scan_hint_shown";
    private static final String KEY_CAR_IMAGE_CACHING_SIGNATURES = "lu_car_image_caching_signatures";

    /**
     * Used to open the preferences file on every access; no SharedPreferences instance is cached
     * here.
     */
    private final Context context;

    public Prefs(Context context) {
        this.context = context;
    }

    /**
     * Android returns the same instance per file name within a process, so separate lookups see
     * each other's applied edits.
     */
    private SharedPreferences getSharedPreferences(String prefsFile) {
        return context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
    }

    public String getContactDataJson() {
        // Empty string when unset, which ContactDataStorageImpl turns into a null ContactData.
        return getSharedPreferences(PREFS_APP).getString(KEY_CONTACT_DATA, "");
    }

    public void saveContactDataJson(String json) {
        getSharedPreferences(PREFS_APP).edit().putString(KEY_CONTACT_DATA, json).apply();
    }

    public String getSearchStateJson() {
        return getSharedPreferences(PREFS_APP).getString(KEY_SEARCH_STATE, "");
    }

    public void saveSearchStateJson(String json) {
        getSharedPreferences(PREFS_APP).edit().putString(KEY_SEARCH_STATE, json).apply();
    }

    public String getCarImageCachingSignaturesJson() {
        // Defaults to "[]" rather than an empty string, so an unset value still parses as an empty
        // JSON array.
        return getSharedPreferences(PREFS_APP).getString(KEY_CAR_IMAGE_CACHING_SIGNATURES, "[]");
    }

    public void setCarImageCachingSignaturesJson(String json) {
        getSharedPreferences(PREFS_APP).edit()
                .putString(KEY_CAR_IMAGE_CACHING_SIGNATURES, json)
                .apply();
    }

    public String getSupportPhone() {
        // Returns this fixed string until setSupportPhone stores another.
        return getSharedPreferences(PREFS_APP).getString(KEY_SUPPORT_PHONE, "+7 000 000-00-00");
    }

    public void setSupportPhone(String phone) {
        getSharedPreferences(PREFS_APP).edit().putString(KEY_SUPPORT_PHONE, phone).apply();
    }

    public String getFreeSupportPhone() {
        return getSharedPreferences(PREFS_APP).getString(KEY_FREE_SUPPORT_PHONE, "8 800 000-00-00");
    }

    public void setFreeSupportPhone(String phone) {
        getSharedPreferences(PREFS_APP).edit().putString(KEY_FREE_SUPPORT_PHONE, phone).apply();
    }

    public long getLastLaunchDate() {
        // -1 when no launch time was saved, so callers can tell an unset value apart from any
        // non-negative stored time.
        return getSharedPreferences(PREFS_APP).getLong(KEY_LAST_LAUNCH_TIME, -1L);
    }

    public void saveLastLaunchDate(long time) {
        getSharedPreferences(PREFS_APP).edit().putLong(KEY_LAST_LAUNCH_TIME, time).apply();
    }

    /**
     * Only ever writes true; no method here resets the flag, so once set it stays set.
     */
    public void setScanHintShown() {
        getSharedPreferences(PREFS_APP).edit().putBoolean(IS_SCAN_HINT_SHOWN, true).apply();
    }

    public boolean isScanHintShown() {
        return getSharedPreferences(PREFS_APP).getBoolean(IS_SCAN_HINT_SHOWN, false);
    }

    public long getLastOrderListUpdateDate() {
        // Same -1 default as getLastLaunchDate when nothing was saved.
        return getSharedPreferences(PREFS_APP).getLong(KEY_LAST_ORDER_LIST_UPDATE_TIME, -1L);
    }

    public void saveLastOrderListUpdateDate(long time) {
        getSharedPreferences(PREFS_APP).edit()
                .putLong(KEY_LAST_ORDER_LIST_UPDATE_TIME, time)
                .apply();
    }

    public String getFcmPushToken() {
        // Reads the key named KEY_GCM_PUSH_TOKEN and returns an empty string when no token was
        // saved.
        return getSharedPreferences(PREFS_APP).getString(KEY_GCM_PUSH_TOKEN, "");
    }

    public void saveFcmPushToken(String token) {
        getSharedPreferences(PREFS_APP).edit().putString(KEY_GCM_PUSH_TOKEN, token).apply();
    }
}
