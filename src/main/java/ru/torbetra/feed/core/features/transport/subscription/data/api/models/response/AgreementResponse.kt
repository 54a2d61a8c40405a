package ru.torbetra.feed.core.features.transport.subscription.data.api.models.response

import com.google.gson.annotations.SerializedName

/** Answer to the agreement acceptance. */
data class AgreementResponse(
    @SerializedName("success") val success: Boolean,
)
