package ru.torbetra.bus_core.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A notice that the backend attaches to a search or an offer (e.g. about a changed schedule). */
@Parcelize
data class Warning(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
) : Parcelable
