package ru.torbetra.chat.ui.main.adapter.delegates

import android.widget.ImageView
import androidx.core.view.isVisible
import ru.torbetra.chat.ui.R

/**
 * Shows the delivery tick of an outgoing message: two ticks once the message is read, one before.
 */
internal fun ImageView.drawTick(isRead: Boolean) {
    isVisible = true
    setImageResource(if (isRead) R.drawable.ic_ctsn_double_tick else R.drawable.ic_ctsn_single_tick)
}
