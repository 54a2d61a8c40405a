/*
 * Row holding a logo that is shown only when there are reviews and hidden when the list has none.
 */
package ru.torbetra.ratings.ui.viewholders

import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.ratings.R

internal class ReviewLogoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val logo: View = itemView.findViewById(R.id.tutu_logo)

    fun bind(hasNoReviews: Boolean) {
        logo.isVisible = !(hasNoReviews)
    }
}
