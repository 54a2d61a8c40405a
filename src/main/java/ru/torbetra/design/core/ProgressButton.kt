/*
 * The main action button of the view-based screens: a brand-coloured rounded button with a title,
 * an optional second line under it, and a loader that replaces the text while an action is in
 * progress (the button takes no clicks then).
 */
package ru.torbetra.design.core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.compose.ui.graphics.toArgb
import ru.torbetra.kite.color.ColorPalette

open class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The title, the subtitle and the loader are all white and drawn on the curacao background set
     * in init.
     */
    private val titleView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        gravity = Gravity.CENTER
    }

    private val subtitleView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    /**
     * Stacks and centres the title and the subtitle as one block, so setInProgress can hide both
     * at once.
     */
    private val texts = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(titleView)
        addView(subtitleView)
    }

    /**
     * Shares the centre of the frame with the texts. setInProgress shows one or the other.
     */
    private val loader = ProgressBar(context).apply {
        isIndeterminate = true
        indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        visibility = View.GONE
    }

    /** A small dot at the top end corner, e.g. for unread messages */
    private val badge = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ColorPalette.curacao550.toArgb())
        }
        visibility = View.GONE
    }

    /**
     * Reads and writes only the title. The subtitle is set through setTexts.
     */
    var text: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    /**
     * Changed only by setInProgress.
     */
    var isInProgress: Boolean = false
        private set

    /**
     * The property initialisers above run before this block, so the child views already exist when
     * it adds them.
     */
    init {
        val density = resources.displayMetrics.density
        // 48dp converted to pixels; for example, at density 2 it is 96px.
        minimumHeight = (48 * density).toInt()
        background = GradientDrawable().apply {
            cornerRadius = 12 * density
            setColor(ColorPalette.curacao550.toArgb())
        }
        // Makes the button take clicks even before a listener is set. setInProgress switches this
        // off and on.
        isClickable = true
        addView(texts, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val loaderSize = (24 * density).toInt()
        // Added after the texts, and the badge after it, so later children are drawn on top of
        // earlier ones.
        addView(loader, LayoutParams(loaderSize, loaderSize, Gravity.CENTER))
        val badgeSize = (8 * density).toInt()
        // An 8dp dot, set in from the top and right edges by its own size.
        addView(badge, LayoutParams(badgeSize, badgeSize, Gravity.TOP or Gravity.END).apply {
            setMargins(0, badgeSize, badgeSize, 0)
        })
        // The title that a layout gives the button (android:text)
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).apply { text = getText(0); recycle() }
    }

    fun setBadgeVisibility(isVisible: Boolean) {
        badge.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Replaces the rounded curacao drawable set in init, corners included.
     */
    fun setBackgroundRes(@DrawableRes backgroundRes: Int) {
        setBackgroundResource(backgroundRes)
    }

    /**
     * Changes only the title colour; the subtitle stays white.
     */
    fun setTextColorRes(@ColorRes textColorRes: Int) {
        titleView.setTextColor(ContextCompat.getColor(context, textColorRes))
    }

    /** [size] in pixels, as Resources.getDimension gives it */
    fun setBtnTextSize(size: Float) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setText(@StringRes textRes: Int) {
        titleView.setText(textRes)
    }

    /** Sets the title and the line under it; an empty or null subtitle hides that line. */
    @JvmOverloads
    fun setTexts(title: CharSequence?, subtitle: CharSequence? = null) {
        titleView.text = title
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The texts become INVISIBLE rather than GONE, so they keep their space and the button keeps
     * its size while the loader shows. Calling with false makes the button clickable again in any
     * case.
     */
    fun setInProgress(inProgress: Boolean) {
        isInProgress = inProgress
        texts.visibility = if (inProgress) View.INVISIBLE else View.VISIBLE
        loader.visibility = if (inProgress) View.VISIBLE else View.GONE
        isClickable = !inProgress
    }

    /**
     * Dims the whole button, including the loader and the badge, to 40% when disabled.
     * Clickability is left to setInProgress.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.4f
    }
}
