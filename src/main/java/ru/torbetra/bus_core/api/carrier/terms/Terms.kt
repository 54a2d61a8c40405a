/*
 * Models a carrier's terms of carriage for Gson and Parcelize. Terms holds one text with its
 * language code and type, plus a nullable list of translations.
 */
package ru.torbetra.bus_core.api.carrier.terms

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A carrier's terms of carriage in one language, with their translations. */
@Parcelize
data class Terms(
    @SerializedName("text") val text: String? = null,
    @SerializedName("langCode") val langCode: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("translatedTerms") val translatedTerms: List<TranslatedTerms>? = null,
) : Parcelable

/**
 * Uses the same text and langCode keys as Terms, without type or nested translations.
 */
@Parcelize
data class TranslatedTerms(
    @SerializedName("text") val text: String? = null,
    @SerializedName("langCode") val langCode: String? = null,
) : Parcelable
