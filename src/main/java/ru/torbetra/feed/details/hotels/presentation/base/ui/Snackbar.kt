/*
 * Shows a custom transient bar built from an inflated SnackbarView at the top or bottom of a
 * parent. The make factory inflates and fills the content, wires the text tap and the close
 * button, and pads the bar horizontally. The constructor then clears the background, stretches the
 * bar to full width, applies gravity, picks the animation and sets the duration.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.text.color
import com.google.android.material.snackbar.BaseTransientBottomBar
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.getColorCompat
import ru.torbetra.feed.solution.foundation.presentation.extensions.updateMargin
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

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
            gravity: Int,
            duration: Int,
            verticalMargin: Int
        ): Snackbar {
            // The layout's root view must be a SnackbarView, otherwise this cast throws.
            val content =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.fddh_view_snackbar_layout, parent, false) as SnackbarView
            content.updateMargin(top = verticalMargin, bottom = verticalMargin)
            content.text = text
            val snackbar = Snackbar(parent, content, gravity, duration)
            // Runs the listener first, then dismisses with the action event, so callbacks can tell
            // a text tap apart from the close button, which goes through dismiss().
            content.setTextClickListener {
                textClickListener()
                snackbar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION)
            }
            content.setCloseClickListener { snackbar.dismiss() }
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


/*
 * Shows a bottom snackbar from any Context by walking up its wrapper chain to the hosting
 * Activity, then building one two-colour message and attaching it to that activity's content root.
 * The public entry point only finds the activity and forwards its arguments with bottom gravity.
 * The private builder picks the bottom margin, composes the text, maps dismiss events to the
 * listener and shows the snackbar before returning it.
 */
/**
 * Returns null and shows nothing when the context has no Activity in its wrapper chain, such as an
 * application context.
 */
internal fun Context.showBottomSnackbar(
    text: TextUiModel,
    anchorView: View? = null,
    actionText: TextUiModel? = null,
    textClickListener: () -> Unit = {},
    dismissListener: (isConsecutive: Boolean) -> Unit = {},
    @BaseTransientBottomBar.Duration duration: Int = Snackbar.DEFAULT_DURATION
): Snackbar? {
    return getActivityOrNull()?.showSnackbar(
        text,
        anchorView,
        actionText,
        textClickListener,
        dismissListener,
        Gravity.BOTTOM,
        duration
    )
}

private fun Activity.showSnackbar(
    text: TextUiModel,
    anchorView: View?,
    actionText: TextUiModel?,
    textClickListener: () -> Unit,
    dismissListener: (isConsecutive: Boolean) -> Unit,
    gravity: Int,
    @BaseTransientBottomBar.Duration duration: Int
): Snackbar {
    // An anchored snackbar uses a different bottom margin from one placed directly at the screen
    // edge.
    val margin = if (anchorView != null) {
        R.dimen.fddh_bg_snackbar_margin_bottom_anchor_view
    } else {
        R.dimen.fddh_bg_snackbar_margin_bottom
    }
    val marginBottom = resources.getDimensionPixelOffset(margin)

    // Attaching to android.R.id.content places the snackbar in the activity's own content root.
    val contentView = findViewById<ViewGroup>(android.R.id.content)

    val formattedString = SpannableStringBuilder()
    val whiteColor = ContextCompat.getColor(this, ru.torbetra.design.R.color.tutu_icecream)

    formattedString.color(whiteColor) {
        append(resolve(text))
    }

    // The action label is appended to the same text on a new line in a highlight colour. It has no
    // separate button, so a tap on it reaches textClickListener like any other tap on the text.
    actionText?.let {
        val highlightTextColor = getColorCompat(ru.torbetra.design.R.color.tutu_dark_curacao)
        formattedString.color(highlightTextColor) {
            append("\n" + resolve(it))
        }
    }

    // Lint normally warns when a made snackbar is not shown, but apply { show() } below always
    // shows it.
    @SuppressLint("ShowToast")
    return Snackbar.make(
        contentView,
        SpannedString(formattedString),
        textClickListener,
        gravity,
        duration,
        marginBottom
    )
        .setAnchorView(anchorView)
        .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(snackbar: Snackbar?, dismissEvent: Int) {
                super.onDismissed(snackbar, dismissEvent)
                // Action dismissals are not reported; replacement by the next snackbar is reported as true
                when (dismissEvent) {
                    BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION -> {}
                    BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE -> dismissListener(true)
                    else -> dismissListener(false)
                }
            }
        }).apply { show() }
}

/**
 * Each step moves to baseContext and stops at the first Activity. The loop returns null once it
 * reaches a context that is not a ContextWrapper.
 */
private fun Context.getActivityOrNull(): Activity? {
    var contextWrapper: Context = this
    while (contextWrapper is ContextWrapper) {
        if (contextWrapper is Activity) {
            return contextWrapper
        }
        contextWrapper = contextWrapper.baseContext
    }
    return null
}
