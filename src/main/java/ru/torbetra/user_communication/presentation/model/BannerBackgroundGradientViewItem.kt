/*
 * Holds the two colors that a banner's diagonal background gradient runs between.
 */
package ru.torbetra.user_communication.presentation.model

import androidx.annotation.ColorInt

data class BannerBackgroundGradientViewItem(

    @ColorInt val startColor: Int,

    @ColorInt val endColor: Int
)
