/*
 * Parcelable arguments for a code-entry screen: resend wait, target contact and flow.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnterCodeScreenData(
    val timeToReRequest: Long,
    val contactType: ContactType,
    val screenFlow: ContactCodeScreenFlow
) : Parcelable
