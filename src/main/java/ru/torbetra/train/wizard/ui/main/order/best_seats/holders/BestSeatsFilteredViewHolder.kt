/*
 * Holds the static filtered-state row, which needs no binding code.
 */
package ru.torbetra.train.wizard.ui.main.order.best_seats.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BestSeatsFilteredViewHolder(view: View): RecyclerView.ViewHolder(view)
