package ru.torbetra.checkout.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.torbetra.design.FilledButton
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.icon.setIcon
import ru.torbetra.checkout.ui.base.model.state.ErrorViewState

/** A screen's or a list's error: icon, title, description and one action button. */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val ivIcon = ImageView(context)
    private val tvTitle = TextView(context)
    private val tvDescription = TextView(context)
    private val btnAction = FilledButton(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(ivIcon)
        addView(tvTitle)
        addView(tvDescription)
        addView(btnAction)
    }

    fun bind(state: ErrorViewState) {
        ivIcon.setIcon(state.icon)
        tvTitle.setText(state.title)
        tvDescription.setText(state.description)
        btnAction.setText(state.buttonTitle)
    }

    fun setActionButtonListener(listener: () -> Unit) {
        btnAction.setOnClickListener { listener() }
    }
}
