/*
 * A rating as the ratings screen shows it: the formatted value (null when there is none to show)
 * and the badge drawables and text colour of its band.
 */
package ru.torbetra.feed.ratings.presentation.model.items

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class RatingData(
    val rating: String?,
    val resources: Resources,
) {

    data class Resources(
        @DrawableRes val background: Int,
        @DrawableRes val backgroundBig: Int,
        @ColorRes val textColor: Int,
    )
}
