/*
 * A sealed, Parcelable root for contact entries, so they can be stored in a Bundle.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable

sealed interface ContactUiModel : Parcelable
