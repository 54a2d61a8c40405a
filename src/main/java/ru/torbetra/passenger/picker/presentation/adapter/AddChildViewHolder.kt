/*
 * A list row that calls the addChild callback given at bind time whenever the row is clicked.
 */
package ru.torbetra.passenger.picker.presentation.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class AddChildViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(addChild: () -> Unit) {

        itemView.setOnClickListener { addChild() }
    }
}
