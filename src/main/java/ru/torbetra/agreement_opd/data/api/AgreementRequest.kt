/*
 * Body of the consent request: where it comes from, the person's contacts and the consent type.
 */
package ru.torbetra.agreement_opd.data.api

import com.google.gson.annotations.SerializedName

class AgreementRequest(
    @SerializedName("source") val source: String,
    @SerializedName("email") val email: String,
    @SerializedName("fio") val fio: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("type") val type: String,
)
