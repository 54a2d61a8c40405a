/*
 * Server reply to a Google Pay submission, carrying only its meta block.
 */
package ru.torbetra.avia.payment.data

import com.google.gson.annotations.SerializedName

data class AviaGooglePayResponse(
    @SerializedName("meta")
    val meta: GooglePayAviaMeta
)
