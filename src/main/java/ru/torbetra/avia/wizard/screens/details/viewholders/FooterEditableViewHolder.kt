/*
 * Binds the ticket-details footer. The footer holds the ticket count, the price, the passenger
 * title, a passengers row, a few-tickets label, a button and a benefits block. All views are
 * looked up once, when the holder is built. Outside redesign mode, bind sets the visibility and
 * click state of each of these views on every call. This matters because a recycled holder would
 * otherwise keep settings from its previous model.
 */
package ru.torbetra.avia.wizard.screens.details.viewholders

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.avia.core.logic.model.TicketDetailsFooterModel
import ru.torbetra.avia.wizard.R

class FooterEditableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val container = itemView.findViewById<View>(R.id.footer_ticket_details_price_container)
    private val countView = itemView.findViewById<TextView>(R.id.footer_ticket_details_count)
    private val passengersView = itemView.findViewById<TextView>(R.id.footer_ticket_details_passengers)
    private val priceView = itemView.findViewById<TextView>(R.id.footer_ticket_details_price)
    private val fewTicketsView = itemView.findViewById<TextView>(R.id.footer_ticket_details_few_tickets)
    private val fakeButtonView = itemView.findViewById<View>(R.id.footer_ticket_details_button)
    private val passengersButtonView = itemView.findViewById<View>(R.id.footer_ticket_details_info)
    private val chevronArrow = itemView.findViewById<ImageView>(R.id.chevron)
    private val benefitsContainer = itemView.findViewById<View>(R.id.footer_ticket_details_benefits_container)

    fun bind(model: TicketDetailsFooterModel, editPassengersListener: () -> Unit) {
        // In redesign mode only the price container, the benefits block and the few-tickets label
        // are hidden. The texts, the chevron, the button and the passengers row keep whatever an
        // earlier bind left on them.
        if (model.applyRedesign) {
            container.visibility = View.GONE
            benefitsContainer.visibility = View.GONE
            fewTicketsView.visibility = View.GONE
        } else {
            countView.text = model.count
            priceView.text = model.price
            passengersView.text = model.title
            // The editable row gets a click listener and is made focusable. Its background is the
            // theme's selectableItemBackground: resolveAttribute resolves the attribute to a
            // resource id, and that id is set as the background.
            if (model.allowEditPassengers) {
                passengersButtonView.setOnClickListener { editPassengersListener() }
                passengersButtonView.isClickable = true
                passengersButtonView.isFocusable = true
                val typedValue = TypedValue()
                itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                passengersButtonView.setBackgroundResource(typedValue.resourceId)
                chevronArrow.visibility = View.VISIBLE
            } else {
                // The non-editable row drops its listener and background, and the chevron is
                // hidden so the row no longer looks tappable.
                passengersButtonView.setOnClickListener(null)
                passengersButtonView.isClickable = false
                passengersButtonView.isFocusable = false
                passengersButtonView.background = null
                chevronArrow.visibility = View.GONE
            }

            if (model.isShowFewTicketsLabel) {
                fewTicketsView.visibility = View.VISIBLE
            } else {
                fewTicketsView.visibility = View.GONE
            }

            if (model.isFromWizard) {
                fakeButtonView.visibility = View.GONE
            } else {
                fakeButtonView.visibility = View.VISIBLE
            }

            // This runs after the editable branch, so the isClickable value set here replaces the
            // one set above. While updating, the row is dimmed to half alpha and the price is
            // hidden.
            if (model.isUpdating) {
                passengersButtonView.alpha = 0.5f
                passengersButtonView.isClickable = false
                priceView.visibility = View.GONE
            } else {
                passengersButtonView.alpha = 1.0f
                passengersButtonView.isClickable = true
                priceView.visibility = View.VISIBLE
            }

            if (model.isAllowPurchase) {
                container.visibility = View.VISIBLE
            } else {
                container.visibility = View.GONE
            }
            if (model.showBenefits) {
                benefitsContainer.visibility = View.VISIBLE
            } else {
                benefitsContainer.visibility = View.GONE
            }
        }
    }
}
