/*
 * Shows a full-screen progress layout with a title and two subtitle lines; the layout is inflated
 * into this FrameLayout once at construction, and bind replaces all three texts whenever it is
 * called.
 */
package ru.torbetra.train.wizard.ui.main.order.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import ru.torbetra.train.wizard.databinding.WizardTrainLayoutFullScreenProgressBinding

class FullScreenProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child at once.
     */
    private val viewBinding =
            WizardTrainLayoutFullScreenProgressBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(title: String, subtitleFirst: String, subtitleSecond: String) {
        with (viewBinding) {
            tvTitle.text = title
            tvSubtitleFirst.text = subtitleFirst
            tvSubtitleSecond.text = subtitleSecond
        }
    }
}
