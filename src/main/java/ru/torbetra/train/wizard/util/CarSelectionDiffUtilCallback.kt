/*
 * Compares two car-list snapshots for DiffUtil. Items match by runtime class alone, so any two
 * items of the same subtype pair up. Card items always report changed contents, which forces every
 * card to rebind on each diff.
 */
package ru.torbetra.train.wizard.util

import androidx.recyclerview.widget.DiffUtil

import ru.torbetra.train.wizard.ui.main.order.car.model.CarListItem

class CarSelectionDiffUtilCallback(
    private val oldList: List<CarListItem>,
    private val newList: List<CarListItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        return when {
            old is CarListItem.BestSeats && new is CarListItem.BestSeats -> true
            else -> old.javaClass == new.javaClass
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        return when {
            // Items other than Card compare by equals.
            old is CarListItem.Card && new is CarListItem.Card -> false
            else -> old == new
        }
    }
}
