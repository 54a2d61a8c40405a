/*
 * An ActionBanner preset with the return-ticket title, description, 3D ticket icon and a
 * date-choice button label.
 */
package ru.torbetra.train.wizard.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources

class ReturnTicketActionBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ActionBanner(context, attrs, defStyleAttr) {

    /**
     * Runs after ActionBanner's init, so these values replace any matching XML attributes set on
     * this view.
     */
    init {
        title = context.getString(ru.torbetra.design.core.R.string.buy_return_ticket)
        text = context.getString(ru.torbetra.design.core.R.string.return_ticket_view_descr)
        icon = AppCompatResources.getDrawable(context, ru.torbetra.design.core.R.drawable.ic_3d_ticket)
        isIconVisible = true
        mainButtonText = context.getString(ru.torbetra.design.core.R.string.choose_date)
    }
}
