/*
 * Parcelable arguments carrying the id of the message the sheet acts on.
 */
package ru.torbetra.chat.ui.action

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageActionScreenConfig(
    val messageId: String,
) : Parcelable
