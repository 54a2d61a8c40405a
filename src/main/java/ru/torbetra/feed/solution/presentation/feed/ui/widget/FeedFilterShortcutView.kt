/*
 * A clickable, focusable row made of a text label and an optional trailing arrow. The label text
 * and the arrow's visibility come from XML attributes, and the arrow is hidden unless
 * right_arrow_is_visible is true. Horizontal padding is chosen once in init from the arrow's
 * visibility, so the padding does not track later visibility changes. setText only replaces the
 * label.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.isVisible

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.databinding.FdsnViewFilterShortcutBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDrawableCompat
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

internal class FeedFilterShortcutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: FdsnViewFilterShortcutBinding =
        FdsnViewFilterShortcutBinding.inflate(LayoutInflater.from(context), this)

    init {
        // No default style is passed, so values come only from the XML tag and the theme.
        context.obtainStyledAttributes(attrs, R.styleable.FeedFilterShortcutView).apply {
            binding.tvFilterShortcut.text = getText(R.styleable.FeedFilterShortcutView_android_text)
            binding.ivRightArrow.visibility =
                if (getBoolean(
                        R.styleable.FeedFilterShortcutView_right_arrow_is_visible,
                        false
                    )
                ) View.VISIBLE
                else View.GONE
            recycle()
        }
        background = context.getDrawableCompat(R.drawable.fdsn_bg_filter_shortcut)
        // End padding is smaller when the arrow is shown
        val paddingHorizontal = buildList {
            add(context.dpToPx(8))
            add(context.dpToPx(if (binding.ivRightArrow.isVisible) 4 else 8))
        }
        // setPadding takes left and right, not start and end. With the arrow shown this gives 8dp
        // on the left and 4dp on the right; without it, 8dp on both sides.
        setPadding(paddingHorizontal[0], 0, paddingHorizontal[1], 0)
        isClickable = true
        isFocusable = true
        // The arrow icon is set whether or not the arrow is visible.
        binding.ivRightArrow.setIcon(icon = Icons.angle_arrow_small_down_outline)
    }

    fun setText(text: String) {
        binding.tvFilterShortcut.text = text
    }
}
