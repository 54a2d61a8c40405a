/*
 * Meta block of the reply: the result status and an optional error list.
 */
package ru.torbetra.avia.payment.data

import com.google.gson.annotations.SerializedName

data class GooglePayAviaMeta(
    @SerializedName("status")
    val status: Status,
    @SerializedName("errors")
    val errors: List<GPayError>?,
)
