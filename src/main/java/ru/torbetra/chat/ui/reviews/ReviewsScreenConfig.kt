/*
 * Parcelable screen argument carrying a resolution id through the fragment arguments.
 */
package ru.torbetra.chat.ui.reviews

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewsScreenConfig(
  val resolutionId: String,
) : Parcelable
