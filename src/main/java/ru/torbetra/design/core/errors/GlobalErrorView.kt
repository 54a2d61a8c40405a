/*
 * Base of the full-screen error views: inflates the subclass's layout and adds the retry button
 * under it, whose text, visibility and action the screen sets.
 */
package ru.torbetra.design.core.errors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import ru.torbetra.design.core.ProgressButton

/**
 * Every constructor calls initializeView, so the subclass's layout and the button below it exist
 * before any setter can run.
 */
abstract class GlobalErrorView : LinearLayout {

    /**
     * Read during the superclass constructor, before subclass initializers have run, so an
     * override backed by a field initializer would still be 0 here; a getter returning an R.layout
     * constant works.
     */
    @get:LayoutRes
    protected abstract val layout: Int

    private lateinit var actionButton: ProgressButton

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeView()
    }

    private fun initializeView() {
        orientation = VERTICAL
        // Inflating into this view first puts the layout's children above the button added next,
        // in vertical order.
        inflate(context, layout, this)
        actionButton = ProgressButton(context)
        // The button spans the full width and wraps its height.
        addView(actionButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setButtonText(@StringRes stringId: Int) {
        actionButton.setText(stringId)
    }

    fun setButtonVisible(isVisible: Boolean) {
        actionButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Replaces any listener set earlier, so only the last action runs on click.
     */
    fun setButtonAction(action: () -> Unit) {
        actionButton.setOnClickListener { action() }
    }
}
