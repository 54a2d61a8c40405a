/*
 * A child passenger row that shows the child's age and reports remove and row clicks to callbacks
 * by adapter position.
 */
package ru.torbetra.passenger.picker.presentation.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.passenger.picker.R
import ru.torbetra.passenger.picker.databinding.ItemChildPassengerBinding

internal class ChildPassengerViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding: ItemChildPassengerBinding = ItemChildPassengerBinding.bind(itemView)

    fun bind(
        age: Int,
        onItemRemove: (Int) -> Unit,
        onItemClick: (Int) -> Unit
    ) {
        with(binding.root) {

            // Age 0 gets its own text, while age 3 picks the plural form for 3 and formats 3 into
            // it.
            binding.plTxtAge.text = if (age > 0) {
                resources.getQuantityString(R.plurals.passenger_picker_age, age, age)
            } else {
                resources.getString(R.string.passenger_picker_zero_age)
            }

            // adapterPosition is read at click time, so it follows moves made after binding, and
            // it is NO_POSITION while the item is being removed.
            binding.plBtnRemove.setOnClickListener { onItemRemove(adapterPosition) }
            binding.root.setOnClickListener { onItemClick(adapterPosition) }
        }
    }
}
