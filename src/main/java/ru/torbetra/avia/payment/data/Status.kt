/*
 * Result status of the reply, mapped from the lowercase JSON strings.
 */
package ru.torbetra.avia.payment.data

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("success")
    SUCCESS,

    @SerializedName("error")
    ERROR
}
