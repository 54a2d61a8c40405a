/*
 * Header row of the passenger list: its create button forwards taps to the callback given to bind,
 * and each bind replaces the previous listener.
 */
package ru.torbetra.passengers.list.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.passengers.databinding.ItemPassengerHeaderBinding

class PassengersHeaderViewHolder(
  itemView: View
) : RecyclerView.ViewHolder(itemView) {
  private val binding = ItemPassengerHeaderBinding.bind(itemView)

  fun bind(
    onCreatePassengerClick: () -> Unit
  ) {
    binding.itemPassengerCreate.setOnClickListener { onCreatePassengerClick.invoke() }
  }
}
