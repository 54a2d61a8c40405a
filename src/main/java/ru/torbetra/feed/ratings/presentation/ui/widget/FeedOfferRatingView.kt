/*
 * Draws a compact rating badge: a text view with a rounded MaterialShapeDrawable background and a
 * start icon scaled to a fixed square. Styled attributes supply the icon and corner radius once,
 * at construction. Later colour calls repaint the shape's fill, and the icon is tinted along with
 * the text. The gap between icon and text is set on attach and cleared whenever the text becomes
 * empty, so an icon-only badge has no trailing space.
 */
package ru.torbetra.feed.ratings.presentation.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.toBitmap

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.extensions.getDimen
import ru.torbetra.feed.solution.foundation.presentation.extensions.resolve
import ru.torbetra.feed.solution.foundation.presentation.extensions.setDrawableStart
import ru.torbetra.feed.solution.foundation.presentation.extensions.setDrawableTint
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.resolve
import ru.torbetra.kite.icons.Icons

internal class FeedOfferRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /**
     * Kept as a field so colour changes can repaint its fill without replacing the rounded
     * background.
     */
    private val shapeDrawable: MaterialShapeDrawable

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FeedOfferRatingView)
        try {
            setIcon(typedArray.getDrawable(R.styleable.FeedOfferRatingView_forIcon))

            // Falls back to the module's default radius dimension when the style gives none.
            val cornerRadius = typedArray.getDimension(
                R.styleable.FeedOfferRatingView_forCornersRadius,
                getDimen(context, R.dimen.fdrt_radius_feed_offer_rating).toFloat(),
            )

            shapeDrawable = MaterialShapeDrawable(
                ShapeAppearanceModel.builder()
                    .setAllCornerSizes(cornerRadius)
                    .build()
            )
        } finally {
            // Recycled in finally so the typed array is returned even if reading an attribute
            // throws.
            typedArray.recycle()
        }

        background = shapeDrawable
        textSize = 12.0f
        includeFontPadding = false
        gravity = Gravity.CENTER_VERTICAL

        // Sample content shown only in the layout editor preview.
        if (isInEditMode) {
            text = "4,5"
            setTextColor(Color.WHITE)
            setIcon(context.resolve(Icons.virus))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val drawablePadding = context.dpToPx(4)
        val horizontalPadding = context.dpToPx(5)

        // Only horizontal padding is overridden; top and bottom keep whatever the layout set.
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)

        if (!text.isNullOrEmpty()) {
            compoundDrawablePadding = drawablePadding
        }
    }

    /**
     * Repaints the rounded shape instead of replacing the background with a plain rectangle.
     */
    override fun setBackgroundColor(color: Int) {
        shapeDrawable.fillColor = ColorStateList.valueOf(color)
    }

    fun setBackgroundColor(color: ColorUiModel) {
        setBackgroundColor(resolve(color))
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)

        if (text.isNullOrEmpty()) {
            compoundDrawablePadding = 0
        }
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        // The icon follows the text colour, so one call recolours the whole badge.
        setDrawableTint(color)
    }

    fun setIcon(image: Image.Present) {
        setIcon(resolve(image))
    }

    fun setIcon(drawable: Drawable?) {
        if (drawable == null) {
            setDrawableStart(null)
        } else {
            // Any drawable is rasterised to a 16 dp square bitmap, so icons of different intrinsic
            // sizes render alike.
            val iconSize = context.dpToPx(16)

            setDrawableStart(
                BitmapDrawable(
                    resources,
                    drawable.toBitmap(iconSize, iconSize),
                )
            )
        }
    }
}
