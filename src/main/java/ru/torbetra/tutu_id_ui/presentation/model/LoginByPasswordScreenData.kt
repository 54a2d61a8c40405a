/*
 * Parcelable wrapper of an optional email, null by default, for the password-login screen.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class LoginByPasswordScreenData(val email: String? = null) : Parcelable
