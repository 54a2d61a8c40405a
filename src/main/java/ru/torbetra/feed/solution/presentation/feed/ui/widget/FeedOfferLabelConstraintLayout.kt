/*
 * A ConstraintLayout whose background is a MaterialShapeDrawable with every corner set to the
 * fdsn_radius_feed_offer_label dimension. Background colours, whether from the XML attribute or
 * from setBackgroundColor, become the drawable's fill, so the rounded shape is kept.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen

internal open class FeedOfferLabelConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    private val shapeDrawable = MaterialShapeDrawable(
        ShapeAppearanceModel.builder()
            .setAllCornerSizes(context.getDimen(R.dimen.fdsn_radius_feed_offer_label).toFloat())
            .build()
    )
    
    init {
        background = shapeDrawable
        setBackgroundColorFromAttrs(attrs)
    }
    
    /**
     * View's own setBackgroundColor would replace a non-ColorDrawable background with a plain
     * ColorDrawable and drop the corners. This override only changes the fill.
     */
    override fun setBackgroundColor(color: Int) {
        shapeDrawable.fillColor = ColorStateList.valueOf(color)
    }
    
    private fun setBackgroundColorFromAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.FeedOfferLabelConstraintLayout).apply {
            // A missing attribute and an explicit white both leave the fill untouched. For
            // example, backgroundColor="#FFFFFF" has no effect here, though
            // setBackgroundColor(Color.WHITE) does apply it.
            val idx = R.styleable.FeedOfferLabelConstraintLayout_backgroundColor
            
            // White doubles as the "not set" marker
            getColor(idx, Color.WHITE).takeIf { it != Color.WHITE }
                ?.let(this@FeedOfferLabelConstraintLayout::setBackgroundColor)
            
            recycle()
        }
    }
}
