/*
 * Serializable request body: a messenger flag plus a channel name, with accepted names in
 * ChannelName.
 */
package ru.torbetra.messenger.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ChatsRequestApiModel(
    @SerialName("messengerView")
    val isMessengerAvailable: Boolean,
    val channelName: String,
) {
    object ChannelName {
        const val PTT = "ptt"
        const val BUS = "bus"
        const val AVIA = "avia"
    }
}
