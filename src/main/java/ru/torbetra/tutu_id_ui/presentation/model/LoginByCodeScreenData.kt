/*
 * Parcelable arguments for the login-by-code screen: the code flow plus an optional contact, which
 * defaults to null.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginByCodeScreenData(
    val screenFlow: ContactCodeScreenFlow,
    val contact: String? = null,
) : Parcelable
