/*
 * Parcelable set of promo texts, button label, optional title and image URL, and two ids.
 */
package ru.torbetra.user_communication.ui.popup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PromoInfoScreenConfig(
    val title: String?,
    val body: String,
    val btnTitle: String,
    val imageUrl: String?,
    val promoId: String,
    val startPageId: String,
) : Parcelable
