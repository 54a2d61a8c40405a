/*
 * An image button with a fixed look: at creation it sets its own toolbar-action background,
 * content description, percentage badge icon and kiwi tint, so a layout only needs to place it.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.view.setPadding
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDrawableCompat
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

class PromoButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        background = context.getDrawableCompat(R.drawable.fdfn_bg_toolbar_action)
        contentDescription = context.getString(R.string.fdfn_promo_content_desc)
        setIcon(Icons.badge_percentage_sign)
        imageTintList = context.getColorStateList(ru.torbetra.design.R.color.tutu_kiwi)

        // 4 dp is turned into pixels with the context's density and truncated, for example 8 px at
        // density 2.0. It is then applied to all four sides.
        val p = Density(context).run { 4.dp.toPx().toInt() }
        setPadding(p)
    }
}
