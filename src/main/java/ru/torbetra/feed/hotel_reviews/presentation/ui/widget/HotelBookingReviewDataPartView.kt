/*
 * A ConstraintLayout that holds an icon and a text view from a fixed binding. The icon is chosen
 * once, at construction, from an XML attribute: positive, negative or neutral. The text and its
 * line limit are set later through bind, which may be called repeatedly.
 */
package ru.torbetra.feed.hotel_reviews.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.torbetra.design.setVisible
import ru.torbetra.feed.ratings.R
import ru.torbetra.feed.ratings.databinding.FdrtViewHotelBookingReviewDataPartBinding

class HotelBookingReviewDataPartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This initializer runs before the init block, so the binding's views already exist when the
     * icon is set.
     */
    private val binding = FdrtViewHotelBookingReviewDataPartBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    init {
        // Created from code with no attributes, the icon keeps the layout's default state.
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.HotelBookingReviewDataPartView,
                0,
                0,
            )

            try {
                binding.ivIcon.apply {
                    // The attribute is an index into Part in declaration order, so 0 is POSITIVE,
                    // 1 is NEGATIVE and 2 is NEUTRAL. A missing attribute reads as 0 and gives
                    // POSITIVE. Only 0 to 2 fall inside the array.
                    when (Part.cachedValues[typedArray.getInt(R.styleable.HotelBookingReviewDataPartView_brdpPart, 0)]) {
                        Part.POSITIVE -> {
                            setVisible(true)
                            setImageResource(R.drawable.fdrt_ic_positive_review)
                        }
                        Part.NEGATIVE -> {
                            setVisible(true)
                            setImageResource(R.drawable.fdrt_ic_negative_review)
                        }
                        Part.NEUTRAL -> setVisible(false)
                    }
                }
            } finally {
                // Recycling in finally returns the TypedArray even if the lookup throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * maxLines caps how many lines of review text are shown.
     */
    fun bind(text: String, maxLines: Int) {
        binding.tvText.text = text
        binding.tvText.maxLines = maxLines
    }

    private enum class Part {
        POSITIVE,
        NEGATIVE,
        NEUTRAL;

        companion object {
            /**
             * values() returns a new array on each call, so it is cached once here for the lookup
             * in init.
             */
            val cachedValues = values()
        }
    }
}
