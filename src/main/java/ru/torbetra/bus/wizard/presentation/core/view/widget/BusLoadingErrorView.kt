/*
 * Inflates the error layout into itself and lets the caller react to the OK button.
 */
package ru.torbetra.bus.wizard.presentation.core.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.torbetra.bus.wizard.databinding.WizardBusLoadingErrorBinding

/** The "could not load the trip" notice with its OK button. */
class BusLoadingErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this frame at construction, so the content is in place as soon as the view
     * exists.
     */
    private val binding = WizardBusLoadingErrorBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOkListener(listener: () -> Unit) {
        // Each call replaces the previous handler.
        binding.okButton.setOnClickListener { listener() }
    }
}
