/*
 * Builds a two-colour spanned message from a text and an optional action text, passes it to
 * Snackbar.make on the activity's content view, and shows it. The top and bottom variants only fix
 * the gravity and default to 6000 ms. The result is null when the fragment has no activity.
 * dismissListener gets true only for a dismissal caused by a newer snackbar and is not called for
 * action dismissals.
 */
package ru.torbetra.checkout.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.BaseTransientBottomBar

import ru.torbetra.design.R
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve

fun Fragment.showTopSnackbar(
    text: TextUiModel,
    actionText: TextUiModel = emptyText,
    textClickListener: () -> Unit = {},
    dismissListener: (Boolean) -> Unit = {},
    duration: Int = 6000
): Snackbar? = showSnackbar(
    text,
    actionText,
    textClickListener,
    dismissListener,
    Gravity.TOP,
    duration
)

fun Fragment.showBottomSnackbar(
    text: TextUiModel,
    actionText: TextUiModel = emptyText,
    textClickListener: () -> Unit = {},
    dismissListener: (Boolean) -> Unit = {},
    duration: Int = 6000
): Snackbar? = showSnackbar(
    text,
    actionText,
    textClickListener,
    dismissListener,
    Gravity.BOTTOM,
    duration
)

// duration in millis
// gravity as Gravity.TOP and Gravity.BOTTOM
private fun Fragment.showSnackbar(
    text: TextUiModel,
    actionText: TextUiModel,
    textClickListener: () -> Unit,
    dismissListener: (Boolean) -> Unit,
    gravity: Int,
    duration: Int
): Snackbar? {
    // Returns early when the fragment is not attached, so nothing is shown.
    val activity = this.activity ?: return null
    val rootView = activity.findViewById<View>(android.R.id.content) as ViewGroup
    val spannable = SpannableStringBuilder().apply {
        val color = ContextCompat.getColor(activity, R.color.tutu_icecream)
        val spanForeground = ForegroundColorSpan(color)
        // The start is taken before appending, so the span covers only the appended text.
        val spanForegroundStartIndex = length
        append(text.resolve(activity))
        setSpan(
            spanForeground,
            spanForegroundStartIndex,
            length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The action part is added only when it resolves non-empty, so the default emptyText adds
        // nothing. For example, "Saved" plus "Undo" gives "Saved Undo", with colour spans at 0..5
        // and 5..10; the second span includes the space.
        actionText.resolve(activity).let {
            if (it.isNotEmpty()) {
                val colorAction = ContextCompat.getColor(activity, R.color.curacao_500)
                val spanActionForeground = ForegroundColorSpan(colorAction)
                val spanActionForegroundStartIndex = length
                append(" " + it)
                setSpan(
                    spanActionForeground,
                    spanActionForegroundStartIndex,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    return Snackbar.make(
        rootView,
        SpannedString(spannable),
        textClickListener,
        gravity,
        duration
    ).addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            // An action dismissal skips the listener. Other events pass true only for
            // DISMISS_EVENT_CONSECUTIVE, which means a newer snackbar replaced this one.
            if (event != BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION) {
                dismissListener.invoke(event == BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE)
            }
        }
    }).also { it.show() }
}

/**
 * The checkout's snackbar: a transient bar whose content is a [SnackbarView], shown at the given
 * gravity of the parent for the given time; tapping the text calls the listener, the close icon
 * dismisses it.
 */
class Snackbar private constructor(
    parent: ViewGroup,
    content: SnackbarView,
) : BaseTransientBottomBar<Snackbar>(parent, content, content) {

    companion object {
        fun make(
            parent: ViewGroup,
            text: CharSequence,
            textClickListener: () -> Unit,
            gravity: Int,
            duration: Int,
        ): Snackbar {
            val content = SnackbarView(parent.context)
            content.text = text
            content.setTextClickListener(textClickListener)
            return Snackbar(parent, content).apply {
                content.setCloseClickListener { dismiss() }
                setDuration(duration)
                view.setBackgroundColor(Color.TRANSPARENT)
                (view.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                    params.gravity = gravity
                    view.layoutParams = params
                }
            }
        }
    }
}
