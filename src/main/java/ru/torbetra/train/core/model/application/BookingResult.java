/*
 * Holds the in-memory state of one booking (the book-order result, purchase type, insurance and
 * money-back flags, Google Pay availability, applied certificate, SBP details and payment type)
 * and copies it to and from SharedPreferences. saveToBundle writes every field except the applied
 * certificate as JSON strings, ints and booleans. restoreFromBundle reads them back under the same
 * keys, so the two must stay in step. clear resets the fields in memory only; the stored
 * preferences are untouched.
 */
package ru.torbetra.train.core.model.application;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import ru.torbetra.core.ext.JsonExt;
import ru.torbetra.network.api.legacy.model.InvokeResult;
import ru.torbetra.train.core.api.book.order.BookOrderRequest;
import ru.torbetra.train.core.api.book.order.BookOrderResponse;
import ru.torbetra.train.core.api.common.references.DetailsReferencesData;

public class BookingResult {
    private static final Gson GSON = JsonExt.GSON;
    private static final String STATE_BOOKING_RESULT = "br_state_booking_result";
    private static final String STATE_PURCHASE_TYPE = "br_state_purchase_type";
    private static final String STATE_INSURANCE_INCLUDE = "br_state_insurance_include";
    private static final String STATE_MONEY_BACK_INCLUDE = "br_state_money_back_include";
    private static final String STATE_IS_GOOGLE_PAY_AVAILABLE = "br_is_google_pay_available";
    private static final String STATE_SBP_DETAILED_INFO = "br_state_sbp_detailed_info";
    private static final String STATE_PAYMENT_TYPE = "br_state_payment_type";
    private static final String STATE_IS_PAYMENT_CONFIGURED = "state_is_payment_configured";

    /**
     * Value restoreFromBundle gives paymentType when the preferences hold no payment-type entry.
     */
    private static final String STATE_DEFAULT_PAYMENT_TYPE = "boxplat";

    private TransferPair<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>> bookOrderResult;
    private PurchaseType purchaseType = PurchaseType.FULL;
    private boolean insuranceInclude;
    private boolean moneyBackInclude;
    private boolean isGooglePayAvailable;
    /**
     * Latches to true on the first setGooglePayAvailable call, after which the Google Pay flag can
     * no longer change until clear or restoreFromBundle resets it.
     */
    private boolean isPaymentConfigured;
    /**
     * Never written to preferences, so restoreFromBundle leaves whatever certificate is already in
     * memory.
     */
    private AppliedCertificate appliedCertificate = null;

    private SbpPaymentDetailedInfo sbpPaymentDetailedInfo;
    private String paymentType;

    public void setBookOrderResult(TransferPair<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>> bookOrderResult) {
        this.bookOrderResult = bookOrderResult;
    }

    public TransferPair<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>> getBookOrderResult() {
        return bookOrderResult;
    }

    public PurchaseType getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(PurchaseType purchaseType) {
        this.purchaseType = purchaseType;
    }

    public boolean isInsuranceInclude() {
        return insuranceInclude;
    }

    public void setInsuranceInclude(boolean insuranceInclude) {
        this.insuranceInclude = insuranceInclude;
    }

    public boolean isMoneyBackInclude() {
        return moneyBackInclude;
    }

    public void setMoneyBackInclude(boolean moneyBackInclude) {
        this.moneyBackInclude = moneyBackInclude;
    }

    /**
     * The SBP details are serialized first and separately, so a JsonIOException there only drops
     * that entry instead of aborting the whole save. apply() commits asynchronously, so a read
     * right after may still see the old values.
     */
    public void saveToBundle(SharedPreferences prefs) {
        String sbpString = null;
        try {
            sbpString = GSON.toJson(sbpPaymentDetailedInfo);
        } catch (JsonIOException ignored){}

        prefs.edit()
                .putString(STATE_BOOKING_RESULT, GSON.toJson(bookOrderResult))
                .putInt(STATE_PURCHASE_TYPE, purchaseType.ordinal())
                .putBoolean(STATE_INSURANCE_INCLUDE, insuranceInclude)
                .putBoolean(STATE_MONEY_BACK_INCLUDE, moneyBackInclude)
                .putBoolean(STATE_IS_GOOGLE_PAY_AVAILABLE, isGooglePayAvailable)
                .putString(STATE_SBP_DETAILED_INFO, sbpString)
                .putString(STATE_PAYMENT_TYPE, paymentType)
                .putBoolean(STATE_IS_PAYMENT_CONFIGURED, isPaymentConfigured)
                .apply();
    }

    public void restoreFromBundle(SharedPreferences prefs) {
        // An anonymous TypeToken subclass keeps the full generic type, which erasure would
        // otherwise lose, so Gson can rebuild the nested InvokeResult parameters.
        Type type = new TypeToken<TransferPair<InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>>>() {}.getType();
        Type sbpType = new TypeToken<SbpPaymentDetailedInfo>(){}.getType();
        SbpPaymentDetailedInfo restoreSbpPaymentDetailedInfo = null;

        // Any exception from parsing the SBP entry is swallowed and leaves the details null.
        try {
            restoreSbpPaymentDetailedInfo = GSON.fromJson(prefs.getString(STATE_SBP_DETAILED_INFO, ""), sbpType);
        } catch (Exception ignored){}

        sbpPaymentDetailedInfo = restoreSbpPaymentDetailedInfo;

        // Unlike the SBP entry, a parse exception here propagates, leaving this field and those
        // below unchanged while sbpPaymentDetailedInfo is already replaced. An absent key yields
        // null.
        bookOrderResult = GSON.fromJson(prefs.getString(STATE_BOOKING_RESULT, ""), type);
        purchaseType = PurchaseType.values()[prefs.getInt(STATE_PURCHASE_TYPE, PurchaseType.FULL.ordinal())];
        insuranceInclude = prefs.getBoolean(STATE_INSURANCE_INCLUDE, false);
        moneyBackInclude = prefs.getBoolean(STATE_MONEY_BACK_INCLUDE, false);
        isGooglePayAvailable = prefs.getBoolean(STATE_IS_GOOGLE_PAY_AVAILABLE, false);
        paymentType = prefs.getString(STATE_PAYMENT_TYPE, STATE_DEFAULT_PAYMENT_TYPE);
        isPaymentConfigured = prefs.getBoolean(STATE_IS_PAYMENT_CONFIGURED, false);
    }

    /**
     * Leaves sbpPaymentDetailedInfo and paymentType as they are, and writes nothing to
     * preferences.
     */
    public void clear() {
        bookOrderResult = null;
        purchaseType = PurchaseType.FULL;
        insuranceInclude = false;
        moneyBackInclude = false;
        isGooglePayAvailable = false;
        appliedCertificate = null;
        isPaymentConfigured = false;
    }

    public AppliedCertificate getAppliedCertificate() {
        return appliedCertificate;
    }

    public void setAppliedCertificate(AppliedCertificate appliedCertificate) {
        this.appliedCertificate = appliedCertificate;
    }

    public boolean isGooglePayAvailable() {
        return isGooglePayAvailable;
    }

    public boolean isPaymentConfigured() {
        return isPaymentConfigured;
    }

    /**
     * Only the first call after a reset takes effect; for example, calling with true and then
     * false keeps the flag true.
     */
    public void setGooglePayAvailable(boolean googlePayAvailable) {
        if(!isPaymentConfigured){
            isGooglePayAvailable = googlePayAvailable;
            isPaymentConfigured = true;
        }
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public SbpPaymentDetailedInfo getSbpPaymentDetailedInfo() {
        return sbpPaymentDetailedInfo;
    }

    public void setSbpPaymentDetailedInfo(SbpPaymentDetailedInfo sbpPaymentDetailedInfo) {
        this.sbpPaymentDetailedInfo = sbpPaymentDetailedInfo;
    }
}
