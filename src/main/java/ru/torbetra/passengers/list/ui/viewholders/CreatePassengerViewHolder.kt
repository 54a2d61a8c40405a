/*
 * Holds the row that starts passenger creation; bind wires the whole row's click to the callback,
 * replacing any listener from an earlier bind.
 */
package ru.torbetra.passengers.list.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.passengers.databinding.ItemPassengerCreateBinding

internal class CreatePassengerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemPassengerCreateBinding.bind(itemView)

    fun bind(onCreatePassengerClick: () -> Unit) {
        binding.itemPassengerCreate.setOnClickListener { onCreatePassengerClick.invoke() }
    }
}
