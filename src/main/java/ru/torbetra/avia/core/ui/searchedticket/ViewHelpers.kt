/*
 * Extension helpers that fill ticket-card views from carrier data: a row of carrier views, a logo,
 * a free-seats badge and a badge for the averaged carrier rating. getCarrierRating produces the
 * average, which setupAverageRating checks and then shows.
 */
package ru.torbetra.avia.core.ui.searchedticket

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import ru.torbetra.avia.core.R
import ru.torbetra.avia.core.logic.api.model.Carrier
import ru.torbetra.design.core.util.resolve
import ru.torbetra.design.core.util.setImageUrl

fun ViewGroup.setupCarriers(carriers: List<Carrier>) {
    // Clearing first means each bind rebuilds the row instead of adding to it.
    if (childCount > 0) removeAllViews()
    carriers.mapIndexed { index, carrier ->
        val divider = when (index) {
            0 -> when {
                carriers.size > 1 -> "  +  "
                else -> ""
            }
            in 1 until carriers.size - 1 -> ",  "
            else -> ""
        }
        CarrierView(context, carrier, divider)
    }.forEach {
        addView(it)
    }
}

/** Ставит url логотипа */
fun ImageView.setupCarrierLogo(carrierLogoUrl: String?) {
    when {
        carrierLogoUrl.isNullOrEmpty() -> visibility = View.GONE
        else -> {
            visibility = View.VISIBLE
            setImageUrl(context.resolve(carrierLogoUrl))
        }
    }
}

/** Ставит количество свободных мест */
fun TextView.setupSeatsCount(seatsCount: Int, isAeroflot: Boolean) {
    // Aeroflot uses a lower threshold for the open-ended label: 7 seats or more reads as "7 and
    // more", against 9 for other carriers. So 8 seats on another carrier still uses the
    // five-to-eight text.
    val manySeatsFrom = if (isAeroflot) 7 else 9

    text = when {
        seatsCount == 0 -> context.getString(R.string.seats_zero)
        seatsCount == 1 -> context.getString(R.string.seats_one)
        seatsCount in 2..4 -> context.getString(R.string.seats_two_to_four, seatsCount)
        seatsCount in 5 until manySeatsFrom -> context.getString(R.string.seats_five_to_eight, seatsCount)
        else -> context.getString(R.string.seats_count_and_more, manySeatsFrom)
    }

    background = background.apply {
        // The same threshold picks the badge colour, which is drawn over the existing background.
        val colorId = if (seatsCount >= manySeatsFrom) R.color.seats_many else R.color.seats_low
        setColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_OVER)
    }
    // INVISIBLE, unlike GONE, keeps the badge's space in the layout when no seats are left.
    visibility = if (seatsCount > 0) View.VISIBLE else View.INVISIBLE
}

/**
 * Carriers without a rating are skipped. If none has one, the average of the empty list is NaN,
 * which isRatingDefined rejects.
 */
fun List<Carrier>.getCarrierRating() = this
    .mapNotNull { it.rating?.flightCarrier }
    .average()

fun Double.isRatingDefined() = !isNaN() && this > 1.0

/** Ставит рейтинг перевозчика */
fun TextView.setupAverageRating(rating: Double) {
    if (rating.isRatingDefined()) {
        // Italian symbols use a comma as the decimal separator, so 8.46 shows as "8,5".
        DecimalFormat("#,###.0").apply {
            decimalFormatSymbols = DecimalFormatSymbols(Locale.ITALY)
        }.let {
            text = it.format(rating)
        }
        background = AppCompatResources.getDrawable(
            context,
            when (rating.toInt()) {
                in 0 until 6 -> R.drawable.rating_6_and_less
                in 6 until 8 -> R.drawable.rating_6_to_8
                else -> R.drawable.rating_8_and_more
            }
        )
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}
