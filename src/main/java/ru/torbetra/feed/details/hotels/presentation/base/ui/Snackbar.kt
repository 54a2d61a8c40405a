/*
 * Shows a custom transient bar built from an inflated SnackbarView at the top or bottom of a
 * parent. The make factory inflates and fills the content, wires the text tap and the close
 * button, and pads the bar horizontally. The constructor then clears the background, stretches the
 * bar to full width, applies gravity, picks the animation and sets the duration.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.updateMargin

internal class Snackbar private constructor(
    parent: ViewGroup,
    content: SnackbarView,
    gravity: Int,
    duration: Int
) : BaseTransientBottomBar<Snackbar>(parent, content, content) {

    companion object {
        const val DEFAULT_DURATION = 3000

        fun make(
            parent: ViewGroup,
            text: CharSequence,
            textClickListener: () -> Unit,
            @Gravity gravity: Int,
            duration: Int,
            verticalMargin: Int
        ): Snackbar {
            // The layout's root view must be a SnackbarView, otherwise this cast throws.
            val content =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.fddh_view_snackbar_layout, parent, false) as SnackbarView
            content.updateMargin(top = verticalMargin, bottom = verticalMargin)
            content.setText(text)
            val snackbar = Snackbar(parent, content, gravity, duration)
            // Runs the listener first, then dismisses with the action event, so callbacks can tell
            // a text tap apart from the close button, which goes through dismiss().
            content.binding.tvText.setOnClickListener {
                textClickListener()
                snackbar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }
            content.binding.ivClose.setOnClickListener { snackbar.dismiss() }
            // Horizontal insets are applied as padding of the snackbar layout
            with(snackbar.view as com.google.android.material.snackbar.Snackbar.SnackbarLayout) {
                val horizontalMargin = resources.getDimensionPixelOffset(R.dimen.fddh_bg_snackbar_margin_horizontal)
                setPadding(horizontalMargin, 0, horizontalMargin, 0)
            }

            return snackbar
        }
    }

    init {
        // Clears the bar's own background so that only the content view's drawing shows.
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        // This cast requires the bar view to carry FrameLayout params; gravity then pins the bar
        // to the top or bottom.
        val lp = view.layoutParams as FrameLayout.LayoutParams
        lp.gravity = gravity
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = lp
        // Only TOP gravity fades; any other value, including BOTTOM, uses the slide animation.
        setAnimationMode(if (gravity == android.view.Gravity.TOP) ANIMATION_MODE_FADE else ANIMATION_MODE_SLIDE)
        setDuration(duration)
    }
}
