/*
 * Parcelable wrapper of an optional contact string, null by default, for registration.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class RegistrationScreenData(val contact: String? = null) : Parcelable
