/*
 * Shows two payment options, full payment and booking, as a pair of PaymentTypeView rows and keeps
 * one of them marked as selected. The caller passes the prices, the booking texts, the customer
 * email and the initial type to setup. A click on either row marks that row, unmarks the other and
 * reports the chosen type back. The booking description joins the given paragraphs and colors the
 * customer email.
 */
package ru.torbetra.train.wizard.ui.main.order.confirmation

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.torbetra.train.core.api.upsales.PlaceOrderUpsales
import ru.torbetra.train.core.model.application.PurchaseType
import ru.torbetra.train.wizard.R
import ru.torbetra.train.wizard.databinding.WizardTrainItemPaymentTypeSelectorBinding

class PaymentTypeSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = WizardTrainItemPaymentTypeSelectorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setup(
        fullPrice: String,
        bookingPrice: String,
        bookingTillTexts: PlaceOrderUpsales.PlaceOrderBookingUpsale.PurchaseSelector,
        customerEmail: String,
        selectedType: PurchaseType,
        onSelectedTypeChanged: (PurchaseType) -> Unit
    ) {
        binding.vFull.setup(
            title = context.getString(R.string.ocs_payment_full_title),
            description = context.getString(R.string.ocs_payment_full_description),
            price = fullPrice,
            isSelected = selectedType == PurchaseType.FULL,
            clickListener = {
                binding.vFull.onSelect(true)
                binding.vBooking.onSelect(false)
                onSelectedTypeChanged(PurchaseType.FULL)
            }
        )
        binding.vBooking.setup(
            title = bookingTillTexts.title,
            description = createBookingDescription(bookingTillTexts.paragraphs, customerEmail),
            price = "+ $bookingPrice",
            isSelected = selectedType == PurchaseType.BOOKING,
            clickListener = {
                binding.vFull.onSelect(false)
                binding.vBooking.onSelect(true)
                onSelectedTypeChanged(PurchaseType.BOOKING)
            }
        )
    }

    private fun createBookingDescription(
        paragraphs: List<String>,
        customerEmail: String,
    ): CharSequence {
        // Paragraphs are separated by a blank line, so ["a", "b"] becomes "a\n\nb". The
        // SpannableString wrapper lets a color span be attached to part of the text.
        val bookingDescription = SpannableString(paragraphs.joinToString("\n\n"))
        bookingDescription.highlightEmail(customerEmail)
        return bookingDescription
    }

    private fun Spannable.highlightEmail(customerEmail: String) {
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, ru.torbetra.design.R.color.tutu_curacao))
        // Only the first occurrence is colored, since indexOf returns the earliest match.
        val startIndex = this.indexOf(customerEmail)
        // The email may be absent from the text; nothing to highlight then
        if (startIndex < 0) return
        // The exclusive flags keep the span from growing over text inserted at its start or end.
        this.setSpan(colorSpan, startIndex, startIndex + customerEmail.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
