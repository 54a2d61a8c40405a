/*
 * Shows a vertical, clickable button with a primary line, a secondary line and an icon, all
 * inflated from a view binding. Its background changes with the enabled state, so setting
 * isEnabled alone switches between the disabled look and a rounded, clickable brand look. Children
 * that appear, disappear or resize are animated unless a UI test run is reported. The icon starts
 * as a logo, and setIcon replaces or hides it.
 */
package ru.torbetra.feed.filters.common.presentation.ui.widget

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import ru.torbetra.design.drawable.TutuBrandDrawable
import ru.torbetra.feed.filters.databinding.FdfsViewFilterApplyButtonBinding
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDrawableCompat
import ru.torbetra.feed.solution.foundation.presentation.extensions.getLayoutInflater
import ru.torbetra.feed.solution.foundation.presentation.extensions.textViewText
import ru.torbetra.foundation.ext.RuntimeEnvironment
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.design.R as DesignR

class FilterApplyButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayoutCompat(context, attrs) {
    var primaryText by textViewText { viewBinding.tvPrimary }

    var secondaryText by textViewText { viewBinding.tvSecondary }

    /**
     * Inflating with this as the parent attaches the layout's views to the button. The property is
     * declared above init, so the binding already exists when init reaches into it.
     */
    private val viewBinding = FdfsViewFilterApplyButtonBinding.inflate(getLayoutInflater(), this)

    init {
        orientation = VERTICAL

        isClickable = true
        isFocusable = true

        // The negated state_enabled entry matches a disabled view and the plain one matches an
        // enabled view, so exactly one drawable applies at a time.
        val disableBackground = StateListDrawable().apply {
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                context.getDrawableCompat(R.drawable.fdfn_bg_disable_button),
            )

            // The dimension is resolved in pixels. RoundRectShape takes eight values, an x and y
            // radius for each of the four corners, so filling all eight with one value rounds
            // every corner equally. The null inset and inner radii give a filled shape with no
            // hole.
            val cornerRadius = context.resources.getDimension(DesignR.dimen.tutu_default_button_corner_radius)
            addState(
                intArrayOf(android.R.attr.state_enabled),
                TutuBrandDrawable.clickable(
                    context = context,
                    shape = RoundRectShape(
                        FloatArray(8) { cornerRadius },
                        null,
                        null,
                    ),
                ),
            )
        }

        background = disableBackground
        // When a UI test run is reported, no LayoutTransition is installed and child changes apply
        // at once.
        if (!RuntimeEnvironment.isRunningUiTest) {
            layoutTransition = LayoutTransition().apply {
                enableTransitionType(LayoutTransition.CHANGE_APPEARING)
                enableTransitionType(LayoutTransition.APPEARING)
                // LayoutTransition leaves CHANGING disabled by default, so it must be enabled
                // here. Only then do size changes that don't come from adding or removing children
                // get animated.
                enableTransitionType(LayoutTransition.CHANGING)
                enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING)
                enableTransitionType(LayoutTransition.DISAPPEARING)
            }
        }

        viewBinding.ivIcon.apply {
            setIcon(Icons.logo_tutu)
        }
    }

    /**
     * A null icon sets the view to GONE, so it takes up no space. A non-null icon makes it visible
     * again.
     */
    fun setIcon(icon: Drawable?) {
        viewBinding.ivIcon.apply {
            setImageDrawable(icon)
            visibility = if (icon != null) VISIBLE else GONE
        }
    }
}
