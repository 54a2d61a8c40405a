/*
 * Shows a fixed list of TransferService items as price cards in a RecyclerView. Each row inflates
 * item_card_price, and the view holder treats the row's root view as a FeedPriceButton. bind fills
 * its two labels from the service name and seat count, and its price from the service price.
 */
package ru.torbetra.train.wizard.ui.main.search.trip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.design.core.R
import ru.torbetra.design.core.feed.FeedPriceButton
import ru.torbetra.train.core.model.transfers.TransferService
import ru.torbetra.train.core.utils.getRoundedPrice

class TransferCategoryAdapter(
    private var data: List<TransferService>
) : RecyclerView.Adapter<TransferCategoryAdapter.TransferCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferCategoryViewHolder =
        TransferCategoryViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.item_card_price, parent, false
        ))

    /**
     * Positions index data directly, so the count must match its size.
     */
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: TransferCategoryViewHolder, position: Int) =
        holder.bind(data[position])

    class TransferCategoryViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        // The cast relies on item_card_price having a FeedPriceButton as its root; any other root
        // throws ClassCastException on the first bind.
        fun bind(item: TransferService) = with(itemView as FeedPriceButton) {
            setFirstLabelText(item.serviceName)
            // Seat count is shown as a plain number, for example 12 becomes "12".
            setSecondLabelText(item.availableSeats.toString())
            // The price is passed through getRoundedPrice before display, and the next line sets
            // the text shown alongside it from a string resource.
            setPrice(item.servicePrice.getRoundedPrice())
            setPriceText(resources.getString(ru.torbetra.train.wizard.R.string.from_preposition))
            this.setOnClickListener {  }
        }
    }
}
