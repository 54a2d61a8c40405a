package ru.torbetra.feed.core.features.transport.subscription.data.api.models.request

import com.google.gson.annotations.SerializedName

/** Body of the agreement acceptance: the e-mail that accepts it. */
data class AgreementRequest(
    @SerializedName("email") val email: String,
)
