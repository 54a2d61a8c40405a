/*
 * Gson model of an agreement the user accepts: its id, display name with an optional highlighted
 * part, the document address and the agreement type.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class AgreementApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("nameHighlight") val nameHighlight: String?,
    @SerializedName("url") val url: String,
    @SerializedName("type") val type: String,
)
