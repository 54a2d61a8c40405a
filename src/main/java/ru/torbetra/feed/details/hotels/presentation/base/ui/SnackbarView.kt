/*
 * Provides the custom content layout of the snackbar: a text view and a close icon, with setters
 * that forward their clicks to plain lambdas. After the first layout it checks whether the text
 * wraps. If it does, the close icon moves to the top and the text's bottom margin changes. The
 * content animation callbacks are empty, so only the container animates.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.details_hotel.databinding.FddhViewSnackbarBinding

internal class SnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    private val binding: FddhViewSnackbarBinding = FddhViewSnackbarBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence
        get() = binding.tvText.text
        set(value) {
            binding.tvText.text = value
        }

    fun setTextClickListener(textClickListener: () -> Unit) {
        binding.tvText.setOnClickListener {
            textClickListener()
        }
    }

    fun setCloseClickListener(closeClickListener: () -> Unit) {
        binding.ivClose.setOnClickListener {
            closeClickListener()
        }
    }

    init {
        // With LinkMovementMethod, clickable spans inside the text react to taps.
        binding.tvText.movementMethod = LinkMovementMethod.getInstance()
        with(binding.root) {
            // Line count is only valid after layout. If a pass has already finished and none is
            // pending, adjust now; otherwise wait for the next layout.
            if (isLaidOut && !isLayoutRequested) {
                setLayoutParamsAccordingToTextLineCount(binding)
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself, so the adjustment runs once. Later text
                        // changes do not re-adjust the layout.
                        v.removeOnLayoutChangeListener(this)
                        setLayoutParamsAccordingToTextLineCount(binding)
                    }
                })
            }
        }
    }

    /**
     * Left empty so the text and icon do not animate apart from the snackbar container.
     */
    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}

    private fun setLayoutParamsAccordingToTextLineCount(binding: FddhViewSnackbarBinding) {
        // For example, text wrapping to two lines gives lineCount 2, which counts as multiline.
        val isTextMultiline = binding.tvText.lineCount > 1
        with(binding.ivClose) {
            val params = layoutParams as LayoutParams
            // Bias 0 pins the close icon to the top of its constraints; 0.5 centres it beside
            // single-line text.
            params.verticalBias = if (isTextMultiline) 0f else 0.5f
            layoutParams = params
        }
        with(binding.tvText) {
            val params = layoutParams as LayoutParams
            val bottomMarginRes =
                if (isTextMultiline) R.dimen.fddh_snackbar_text_margin_bottom_multiple_string else R.dimen.fddh_snackbar_text_margin_bottom_single_string
            // Only the bottom margin changes; the other three margins are kept.
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                this@SnackbarView.resources.getDimensionPixelSize(bottomMarginRes)
            )
            // Reassigning layoutParams makes the view apply the changed margin on the next layout.
            layoutParams = params
        }
    }
}
