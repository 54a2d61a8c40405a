/*
 * Lists the children's ages, one row each, followed by the row that adds a child.
 */
package ru.torbetra.passenger.picker.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.passenger.picker.R

/**
 * The two Int callbacks are handed to each child row at bind time; the add row receives only
 * onAddChildClick.
 */
internal class PassengerListAdapter(
    private val onChildAgeClick: (Int) -> Unit,
    private val onChildRemoveClick: (Int) -> Unit,
    private val onAddChildClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The children's ages in display order. The list is empty until setPassengers is called, and
     * even then the adapter still shows the add row.
     */
    private var ages: List<Int> = emptyList()

    fun setPassengers(ages: List<Int>) {
        this.ages = ages
        // The whole list is redrawn on each update, since no difference between the old and new
        // ages is computed.
        notifyDataSetChanged()
    }

    /**
     * One extra item is counted for the add row. For example, 3 ages give 4 items, with the add
     * row at position 3.
     */
    override fun getItemCount(): Int = ages.size + 1

    /**
     * Positions below ages.size are children, and the one position after them is the add row.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < ages.size) TYPE_CHILD else TYPE_ADD_CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CHILD) {
            ChildPassengerViewHolder(inflater.inflate(R.layout.item_child_passenger, parent, false))
        } else {
            AddChildViewHolder(inflater.inflate(R.layout.item_add_child, parent, false))
        }
    }

    /**
     * ages[position] stays in range because only positions below ages.size get a child holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChildPassengerViewHolder -> holder.bind(ages[position], onChildRemoveClick, onChildAgeClick)
            is AddChildViewHolder -> holder.bind(onAddChildClick)
        }
    }

    private companion object {
        const val TYPE_CHILD = 0
        const val TYPE_ADD_CHILD = 1
    }
}
