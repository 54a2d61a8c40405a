/*
 * Holds one banner button's label, text color, style type and the action reported when it is
 * clicked.
 */
package ru.torbetra.user_communication.presentation.model

import androidx.annotation.ColorInt
import ru.torbetra.user_communication.domain.model.Banner

data class BannerButtonViewItem(

    val text: String,

    val action: Banner.Action,

    val type: Banner.Button.Type,

    @ColorInt val textColor: Int
)
