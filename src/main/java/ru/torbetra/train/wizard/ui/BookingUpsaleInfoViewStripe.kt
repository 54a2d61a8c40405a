/*
 * Shows an upsale stripe in one of two states, available or unavailable, each with its own
 * background and text. Callers either pass a flag and take the default strings, or pass their own
 * strings or call a state method directly.
 */
package ru.torbetra.train.wizard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ru.torbetra.design.core.R
import ru.torbetra.train.wizard.databinding.ViewBookingUpsaleInfoStripeBinding

class BookingUpsaleInfoViewStripe @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ViewBookingUpsaleInfoStripeBinding =
        ViewBookingUpsaleInfoStripeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Uses the design module's default available and unavailable strings.
     */
    fun setupView(isAvailableForSeat: Boolean) {
        setupView(
            isAvailableForSeat = isAvailableForSeat,
            availableText = context.getString(R.string.booking_upsale_stripe_available),
            unavailableText = context.getString(R.string.booking_upsale_stripe_not_available)
        )
    }

    fun setupView(
        isAvailableForSeat: Boolean,
        availableText: String,
        unavailableText: String,
    ) {
        if (isAvailableForSeat) {
            setupAvailableView(availableText)
        } else {
            setupUnavailableView(unavailableText)
        }
    }

    /**
     * Each state method replaces the whole container background, so switching states back and
     * forth leaves no trace of the earlier state.
     */
    fun setupAvailableView(text: String) {
        binding.run {
            clBookingUpsaleStripeContainer.background =
                ContextCompat.getDrawable(context, R.drawable.bg_booking_upsale_view)
            tvBookingUpsaleStripe.text = text
        }
    }

    fun setupUnavailableView(text: String) {
        binding.run {
            clBookingUpsaleStripeContainer.background =
                ContextCompat.getDrawable(context, ru.torbetra.design.R.color.tutu_sashagrey)
            tvBookingUpsaleStripe.text = text
        }
    }
}
