/*
 * A link that opens the profile on the site already signed in.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class DelegationLinkToProfileResponse(
    @SerializedName("link")
    val link: String,
)
