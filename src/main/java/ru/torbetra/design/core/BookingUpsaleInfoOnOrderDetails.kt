/*
 * The booking deal block of the order details: its title, its first paragraph (all paragraphs
 * once "more" is tapped) and a button that cancels the booking, in progress while the
 * cancellation runs.
 */
package ru.torbetra.design.core

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import ru.torbetra.kite.color.ColorPalette

class BookingUpsaleInfoOnOrderDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These views are built before init runs, because Kotlin runs property initialisers and init
     * blocks in declaration order. Init then adds them in this order.
     */
    private val titleView = text(17f, ColorPalette.halva900.toArgb())
    private val paragraphsView = text(15f, ColorPalette.halva900.toArgb())
    private val moreView = text(15f, ColorPalette.curacao550.toArgb()).apply {
        text = "Подробнее"
        // a link the user taps: one finger high
        minHeight = (48 * resources.displayMetrics.density).toInt()
        gravity = Gravity.CENTER_VERTICAL
    }
    /**
     * Its click listener and progress state are set on every setupView call.
     */
    private val cancelButton = ProgressButton(context).apply { setText(R.string.book_cancel_request_header) }

    init {
        orientation = VERTICAL
        // 16dp in pixels, used both for the inner padding and for the gap above the cancel button.
        // For example, at density 3 it is 48px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(titleView)
        addView(paragraphsView)
        addView(moreView)
        addView(cancelButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = padding })
    }

    private fun text(sizeSp: Float, color: Int) = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setTextColor(color)
    }

    /**
     * Each call resets the block. The text falls back to the first paragraph, and the link shows
     * again when there are at least two, so rebinding undoes an earlier tap. An empty list gives
     * empty paragraph text and no link.
     */
    fun setupView(
        title: String,
        paragraphs: List<String>,
        isProgress: Boolean,
        showOnlyFirstParagraph: () -> Unit,
        showCancelConfirmDialog: () -> Unit,
    ) {
        titleView.text = title
        paragraphsView.text = paragraphs.firstOrNull().orEmpty()
        moreView.visibility = if (paragraphs.size > 1) View.VISIBLE else View.GONE
        // A tap first calls showOnlyFirstParagraph. It then shows all paragraphs separated by a
        // blank line and hides the link, so the link can be tapped once per bind.
        moreView.setOnClickListener {
            showOnlyFirstParagraph()
            paragraphsView.text = paragraphs.joinToString("\n\n")
            moreView.visibility = View.GONE
        }
        // While in progress, the button shows a loader and ignores taps, so
        // showCancelConfirmDialog cannot be triggered from it.
        cancelButton.setInProgress(isProgress)
        cancelButton.setOnClickListener { showCancelConfirmDialog() }
    }
}
