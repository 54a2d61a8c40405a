package ru.torbetra.orders.ui.list.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The progress row at the end of a list that has more pages. */
class LoadingMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
