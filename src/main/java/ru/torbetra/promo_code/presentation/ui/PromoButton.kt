/*
 * Image button that styles itself entirely in its constructor, setting the promo-code background,
 * an accessibility description, a percentage badge icon, a kiwi tint and 4 dp padding.
 */
package ru.torbetra.promo_code.presentation.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import ru.torbetra.design.core.util.UiUtils
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.promo_code.R

class PromoButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    /**
     * This block runs after the superclass constructor has applied XML attributes, so the
     * background and padding set here replace any given in the layout XML.
     */
    init {
        background = AppCompatResources.getDrawable(context, R.drawable.bg_promocode_button)
        contentDescription = context.getString(R.string.pc_promo_codes_description)
        setIcon(Icons.badge_percentage_sign)
        imageTintList = context.getColorStateList(ru.torbetra.design.R.color.tutu_kiwi)
        val padding = UiUtils.convertDpToPx(context, 4)
        setPadding(padding, padding, padding, padding)
    }
}
