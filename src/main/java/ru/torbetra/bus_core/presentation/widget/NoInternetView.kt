/*
 * Inflates the no-internet layout into this frame and passes taps on its retry button to a
 * listener the caller sets.
 */
package ru.torbetra.bus_core.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.torbetra.bus_core.databinding.BusCoreNoInternetBinding

/** A "no internet" notice with a retry button. */
class NoInternetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this frame when it is inflated, so its views become this frame's
     * children.
     */
    private val binding = BusCoreNoInternetBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRetryListener(listener: () -> Unit) {
        // Each call replaces the listener set before.
        binding.noInternetRetry.setOnClickListener { listener() }
    }
}
