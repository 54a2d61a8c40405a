/*
 * Holds the Parcelable launch settings for the messenger: socket and feature flags, plus the
 * source that opened the chat. toQueryString renders the flags as URL-style query parameters.
 */
package ru.torbetra.messenger.solution

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmpty

@Parcelize
data class MessengerSolutionConfig(
    val configurationParams: ConfigurationParams,
    val openingSource: OpeningSource,
) : Parcelable {

    @Parcelize
    data class ConfigurationParams(
        val socketChannelName: String,
        val socketClientType: String,
        val chatListAvailable: Boolean,
        val buttonsEnabled: Boolean,
        val rateFormEnabled: Boolean,
    ) : Parcelable

    sealed class OpeningSource(
        val value: NonEmptyString,
    ) : Parcelable {
        @Parcelize
        data object Support : OpeningSource("support".getNonEmpty())

        /**
         * The value is "other" with "_source" added when source is non-null. For example, "push"
         * gives "other_push" and null gives plain "other".
         */
        @Parcelize
        data class Other(val source: String?) :
            OpeningSource(StringBuilder("other").append(source?.let { "_$it" }.orEmpty()).toString().getNonEmpty())
    }
}

fun MessengerSolutionConfig.ConfigurationParams.toQueryString(): String = buildString {
    append("channelName=$socketChannelName")
    append("&clientType=$socketClientType")
    // chatListAvailable is sent under the messengerView key. Booleans appear as true or false.
    append("&messengerView=$chatListAvailable")
    append("&buttonsEnabled=$buttonsEnabled")
    append("&rateFormEnabled=$rateFormEnabled")
}
