/*
 * The app bar of the view-based checkout screens: an action button (back or close) at the start
 * and a one-line title beside it. It is a RelativeLayout and the action button has the id
 * R.id.btnAction, so callers can place further buttons at its end relative to that button.
 */
package ru.torbetra.design

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.toArgb
import ru.torbetra.icon.Icon
import ru.torbetra.icon.setIcon
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.color.ColorPalette

class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val actionButton = ImageView(context).apply {
        id = R.id.btnAction
        scaleType = ImageView.ScaleType.CENTER
    }
    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setTextColor(ColorPalette.halva900.toArgb())
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    init {
        val density = resources.displayMetrics.density
        val buttonSize = (48 * density).toInt()
        val margin = (4 * density).toInt()
        minimumHeight = (56 * density).toInt()
        addView(
            actionButton,
            LayoutParams(buttonSize, buttonSize).apply {
                addRule(ALIGN_PARENT_START)
                addRule(CENTER_VERTICAL)
                marginStart = margin
            },
        )
        // The end margin leaves room for one more button at the end of the bar.
        addView(
            titleView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(END_OF, R.id.btnAction)
                addRule(CENTER_VERTICAL)
                marginStart = margin
                marginEnd = buttonSize + margin
            },
        )
    }

    /** Shows [resId] as the title and [icon] on the action button, whose taps call [clickListener]. */
    fun setup(
        @StringRes resId: Int,
        icon: Icon,
        clickListener: () -> Unit,
    ) {
        titleView.setText(resId)
        actionButton.setIcon(icon)
        actionButton.setOnClickListener { clickListener() }
    }

    /** Shows [title] as the title and [icon] on the action button, whose taps call [clickListener]. */
    fun setup(
        title: TextUiModel,
        icon: Icon,
        clickListener: () -> Unit,
    ) {
        titleView.text = title.resolve(context)
        actionButton.setIcon(icon)
        actionButton.setOnClickListener { clickListener() }
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }
}
