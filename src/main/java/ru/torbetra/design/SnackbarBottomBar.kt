/*
 * A bottom bar alert shown above an anchor view: its text, in which the action text (when the
 * text contains it) is a link that runs the action and closes the bar, and a cross that closes it.
 */
package ru.torbetra.design

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import ru.torbetra.design.core.SnackbarWithCrossView

class SnackbarBottomBar private constructor(
    parent: ViewGroup,
    private val content: SnackbarWithCrossView,
) : BaseTransientBottomBar<SnackbarBottomBar>(parent, content, content) {

    /** The text the bar shows. */
    val alertText: CharSequence get() = content.tvText.text

    companion object {

        fun create(anchor: View, fullText: String, actionText: String, action: () -> Unit): SnackbarBottomBar {
            val parent = findParent(anchor)
            val content = SnackbarWithCrossView(parent.context)
            val bar = SnackbarBottomBar(parent, content)
            bar.view.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.tutu_black_burger))
            val text = SpannableString(fullText)
            val start = fullText.indexOf(actionText)
            if (actionText.isNotEmpty() && start >= 0) {
                text.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            action()
                            bar.dismiss()
                        }
                    },
                    start,
                    start + actionText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                content.tvText.movementMethod = LinkMovementMethod.getInstance()
            }
            content.tvText.text = text
            content.ivClose.setOnClickListener { bar.dismiss() }
            return bar
        }

        // The nearest coordinator layout above the anchor, else the window's content frame.
        private fun findParent(anchor: View): ViewGroup {
            var view: View? = anchor
            var fallback: ViewGroup? = null
            while (view != null) {
                if (view is CoordinatorLayout) return view
                if (view is FrameLayout && view.id == android.R.id.content) return view
                if (view is ViewGroup) fallback = view
                view = view.parent as? View
            }
            return fallback ?: (anchor.rootView as ViewGroup)
        }
    }
}
