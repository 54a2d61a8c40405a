/*
 * Shows a rating as an icon with its value beside it, inflated from its own layout. The text size
 * comes from android:textSize on the view's attributes. setRating picks the icon, text colour and
 * text from the resources of a RatingData.
 */
package ru.torbetra.feed.ratings.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.ratings.presentation.model.items.RatingData

internal class RatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private val ivRatingIcon: ImageView
    private val tvRatingValue: TextView

    init {
        inflate(context, R.layout.fdrt_view_rating, this)
        ivRatingIcon = findViewById(R.id.ivRatingIcon)
        tvRatingValue = findViewById(R.id.tvRatingValue)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.RatingView, 0, 0)
        // Size is applied in raw pixels; without the attribute it becomes 0.
        tvRatingValue.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            typedArray.getDimensionPixelSize(R.styleable.RatingView_android_textSize, 0).toFloat()
        )
        typedArray.recycle()
    }

    fun setRating(data: RatingData, isBigIcon: Boolean = false) {
        ivRatingIcon.setImageResource(
            if (isBigIcon) data.resources.backgroundBig else data.resources.background
        )
        tvRatingValue.setTextColor(ContextCompat.getColor(context, data.resources.textColor))
        tvRatingValue.text = data.rating
        // INVISIBLE rather than GONE keeps the view's space in the layout when there is no rating
        // to show.
        visibility = if (data.rating == null) INVISIBLE else VISIBLE
    }
}
