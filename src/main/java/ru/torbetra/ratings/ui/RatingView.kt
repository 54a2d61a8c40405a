/*
 * A rating value with a coloured mark: red below 3, yellow below 4, light green below 4.5 and
 * dark green from there. The big variant uses the large marks, as in a carrier's average.
 */
package ru.torbetra.ratings.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Locale
import ru.torbetra.ratings.R
import ru.torbetra.ratings.domain.models.Carrier

class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val icon: ImageView
    private val value: TextView

    init {
        View.inflate(context, R.layout.view_rating, this)
        icon = findViewById(R.id.rating_icon)
        value = findViewById(R.id.rating_value)
    }

    @Suppress("UNUSED_PARAMETER")
    fun setRating(carrier: Carrier, rating: Double, big: Boolean = false) {
        value.text = String.format(Locale.US, "%.1f", rating)
        icon.setImageResource(iconFor(rating, big))
    }

    internal companion object {

        fun iconFor(rating: Double, big: Boolean): Int = when {
            rating < 3.0 -> if (big) R.drawable.ic_rating_big_red else R.drawable.ic_rating_red
            rating < 4.0 -> if (big) R.drawable.ic_rating_big_yellow else R.drawable.ic_rating_yellow
            rating < 4.5 -> if (big) R.drawable.ic_rating_big_green_light else R.drawable.ic_rating_green_light
            else -> if (big) R.drawable.ic_rating_big_green_dark else R.drawable.ic_rating_green_dark
        }
    }
}
