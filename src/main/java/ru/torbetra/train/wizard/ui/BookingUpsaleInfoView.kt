/*
 * Wraps an inflated upsale info layout and exposes only two things to callers: its text and
 * whether its info icon is shown.
 */
package ru.torbetra.train.wizard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.torbetra.design.setVisible
import ru.torbetra.train.wizard.databinding.ViewBookingUpsaleInfoBinding

class BookingUpsaleInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ViewBookingUpsaleInfoBinding =
        ViewBookingUpsaleInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: CharSequence) {
        binding.tvBookingUpsale.text = text
    }

    /**
     * Only the info icon's visibility changes; the text stays as set.
     */
    fun setInfoIconVisibility(isVisible: Boolean) {
        binding.ivBookingUpsaleInfo.setVisible(isVisible)
    }
}
