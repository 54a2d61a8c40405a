/*
 * The kind of code that a certificate check accepted.
 */
package ru.torbetra.train.core.api.confirmation;

import com.google.gson.annotations.SerializedName;

public enum CertificateType {
    @SerializedName("certificate")
    CERTIFICATE,
    @SerializedName("gift_certificate")
    GIFT_CERTIFICATE,
    @SerializedName("promocode")
    PROMOCODE
}
