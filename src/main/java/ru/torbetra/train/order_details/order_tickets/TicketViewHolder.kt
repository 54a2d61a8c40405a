/*
 * Fills one ticket card in its constructor. The card shows a title with the ticket id, tariff type
 * and seat, the passenger's name, and optional document, birth date and ticket number lines, each
 * hidden when its value is null. Document and ticket numbers are drawn in Roboto Medium through a
 * custom typeface span. The divider is hidden on the last card, and the price info view forwards
 * taps to the caller's listener.
 */
package ru.torbetra.train.order_details.order_tickets

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import ru.torbetra.core.data.api.PassengerDocumentType
import ru.torbetra.design.core.util.UiUtils
import ru.torbetra.design.core.util.getCustomTypefaceSpan
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.order_details.R
import ru.torbetra.train.order_details.databinding.ItemOrderTicketInfoBinding

class TicketViewHolder(
    private val itemView: View,
    private val textUtils: TextUtils,
    passenger: OrderPassengerItemData,
    clickListener: () -> Unit,
    isLast: Boolean,
) {

    private val binding = ItemOrderTicketInfoBinding.bind(itemView)
    private val typeface: Typeface =
        UiUtils.getFont(itemView.context, UiUtils.Font.ROBOTO_MEDIUM)

    init {
        with(binding) {

            tvTitle.text = getTitle(passenger)
            tvName.text =
                "${passenger.lastName} ${passenger.firstName} ${passenger.middleName}"

            tvDocument.configure(
                getDocumentNumber(passenger.documentType, passenger.documentNumber)
            )
            tvBirthdate.configure(getBirthDate(passenger.birthDate))
            tvTicketNumber.configure(getTicketNumber(passenger.ticketNumber))

            divider.isVisible = !isLast

            tvPriceInfo.setOnClickListener { clickListener.invoke() }
        }
    }

    /**
     * Shows the view with the content when it is non-null and hides it otherwise; a hidden view
     * keeps its previous text.
     */
    private fun TextView.configure(content: CharSequence?) {
        if (content != null) {
            text = content
            isVisible = true
        } else {
            isVisible = false
        }
    }

    /**
     * For id 2, tariff name "Adult", seat "15" and description "upper", the result is the ticket
     * word, 2, ", adult", ", ", the place word, 15 and " (upper)", with the resource words
     * appended directly. The tariff part is added only when its name is non-empty, and the seat
     * description only when a seat number is present.
     */
    private fun getTitle(passenger: OrderPassengerItemData): String {
        val finalTitle = buildString {

            val ticketWord = itemView.context.getString(R.string.ioti_ticket)
            append(ticketWord)
            append(passenger.id)

            val type = passenger.type
                ?.let { textUtils.getHumanTariffTypeName(it) }

            if (type?.isNotEmpty() == true){
                append(", ${type.lowercase()}")
            }

            val place = passenger.providerSeatNumber
            if (!place.isNullOrEmpty()) {
                val placeWord = itemView.context.getString(R.string.ioti_place)
                append(", $placeWord$place")

                val carUser = passenger.providerSeatDescription
                if (!carUser.isNullOrEmpty()) {
                    append(" ($carUser)")
                }
            }
        }

        return finalTitle
    }

    private fun getDocumentNumber(type: PassengerDocumentType?, number: String?): CharSequence? {

        // A document line appears only when the type is set and is not EMPTY; the number itself is
        // not checked here.
        if (type !in setOf(PassengerDocumentType.EMPTY, null)
        ) {

            // Spaces in the number become non-breaking spaces, so the parts of the number stay on
            // one line instead of wrapping apart.
            return SpannableStringBuilder()
                .append(textUtils.getHumanPassengerDocumentType(type))
                .append(": ")
                .append(
                    number
                        ?.replace(" ", "\u00A0")
                        .getCustomTypefaceSpan(typeface)
                )
        }

        return null
    }

    private fun getTicketNumber(ticketNumber: String?): CharSequence? {
        return if (ticketNumber != null) {
            SpannableStringBuilder()
                .append(itemView.context.getString(R.string.ioti_ticket_number))
                .append(ticketNumber.getCustomTypefaceSpan(typeface))
        } else {
            null
        }
    }

    private fun getBirthDate(birthDate: String?): String? {
        // The date string is inserted into the formatted resource as is, without parsing.
        return birthDate?.let { itemView.resources.getString(R.string.ioti_birthdate, it) }
    }
}
