/*
 * Two payment actions whose JSON names SerializedName maps onto these constants.
 */
package ru.torbetra.train.core.api.register.pay;

import com.google.gson.annotations.SerializedName;

public enum PayAction {

    @SerializedName("urlRedirect")
    URL_REDIRECT,

    @SerializedName("paymentDetails")
    PAYMENT_DETAILS
}
