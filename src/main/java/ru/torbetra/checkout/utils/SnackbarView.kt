/*
 * Custom ConstraintLayout that inflates the snackbar layout into itself and serves as the Material
 * content view callback, with empty in and out animations. Once its text has been laid out, it
 * checks whether the text wrapped to more than one line. It then sets the close icon's vertical
 * bias and the text's bottom margin to match. The text and both click listeners are forwarded to
 * the bound views.
 */
package ru.torbetra.checkout.utils

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins

import com.google.android.material.snackbar.ContentViewCallback

import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnViewSnackbarBinding

internal class SnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    internal val binding = CosnViewSnackbarBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // Makes clickable spans inside the text respond to taps.
        binding.tvText.movementMethod = LinkMovementMethod.getInstance()
        binding.root.run {
            // Line count is reliable only after layout, so when a layout is still pending the
            // adjustment waits for the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                setLayoutParamsAccordingToTextLineCount(binding)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself, so the adjustment runs once; text set later
                        // does not apply it again.
                        removeOnLayoutChangeListener(this)
                        setLayoutParamsAccordingToTextLineCount(binding)
                    }
                })
            }
        }
    }

    var text: CharSequence
        get() = binding.tvText.text
        set(value) {
            binding.tvText.text = value
        }


    fun setTextClickListener(textClickListener: () -> Unit) {
        // Replaces any earlier listener on the text view.
        binding.tvText.setOnClickListener { textClickListener() }
    }

    fun setCloseClickListener(closeClickListener: () -> Unit) {
        binding.ivClose.setOnClickListener { closeClickListener() }
    }

    private fun setLayoutParamsAccordingToTextLineCount(binding: CosnViewSnackbarBinding) {
        // With two or more lines the close icon is pinned to the top (bias 0) and the multi-line
        // margin is used; with one line it is centred (bias 0.5).
        val hasSecondLine = binding.tvText.lineCount > 1

        binding.ivClose.updateLayoutParams<ConstraintLayout.LayoutParams> {
            verticalBias = if (hasSecondLine) 0f else 0.5f
        }

        binding.tvText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            updateMargins(
                bottom = resources.getDimensionPixelSize(
                    if (hasSecondLine) R.dimen.cosn_snackbar_text_margin_bottom_multiple_string
                    else R.dimen.cosn_snackbar_text_margin_bottom_single_string
                )
            )
        }
    }

    /**
     * Left empty so the content view does not animate while hiding.
     */
    override fun animateContentOut(delay: Int, duration: Int) {
        // do nothing
    }

    /**
     * Left empty so the content view does not animate while showing.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        // do nothing
    }
}
