/*
 * Binds the static footer of the flight details list, showing price, a few-tickets label, a button
 * and a benefits block according to flags on FlightDetailsModel.Footer. The only entry point is
 * bind, which branches on applyRedesign: the classic layout sets the price text and toggles each
 * view from its own flag, while the redesigned layout hides the price container, the benefits and
 * the few-tickets label.
 */
package ru.torbetra.avia.wizard.screens.details.viewholders

import android.text.SpannableString
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import ru.torbetra.avia.core.logic.model.details.FlightDetailsModel
import ru.torbetra.avia.core.utils.customTextInString
import ru.torbetra.avia.wizard.R

class FooterStaticViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val container: View = itemView.findViewById(R.id.footer_ticket_details_price_container)
    private val priceView: TextView = itemView.findViewById(R.id.footer_ticket_details_price)
    private val fewTicketsView: TextView = itemView.findViewById(R.id.footer_ticket_details_few_tickets)
    private val fakeButtonView: View = itemView.findViewById(R.id.footer_ticket_details_button)
    private val benefitsContainer: View = itemView.findViewById(R.id.footer_ticket_details_benefits_container)

    fun bind(model: FlightDetailsModel.Footer) {
        when (model.applyRedesign) {
            false -> {
                // Price and title are joined with a space using the default locale, so price "5
                // 400" with title "per person" gives "5 400 per person". The title is also passed
                // as the inlay, along with the regular font, the price text size and the grey text
                // color.
                priceView.text = customTextInString(
                    context = itemView.context,
                    customText = SpannableString(String.format(Locale.getDefault(), "%s %s", model.price, model.title)),
                    customPhrase = model.title,
                    typefaceName = "Roboto-Regular",
                    textSizeInSp = R.dimen.ticket_details_price_text_size,
                    textColor = ContextCompat.getColor(itemView.context, ru.torbetra.avia.core.R.color.global_grey_text)
                )
                fewTicketsView.isVisible = model.isShowFewTicketsLabel
                fakeButtonView.isVisible = !model.isFromWizard
                container.isVisible = model.isAllowPurchase
                benefitsContainer.isVisible = model.showBenefits
            }
            true -> {
                container.isVisible = false
                benefitsContainer.isVisible = false
                fewTicketsView.isVisible = false
            }
        }
    }
}
