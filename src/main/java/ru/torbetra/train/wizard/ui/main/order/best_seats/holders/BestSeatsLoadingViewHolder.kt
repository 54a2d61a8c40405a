/*
 * Holds the static loading row, which needs no binding code.
 */
package ru.torbetra.train.wizard.ui.main.order.best_seats.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BestSeatsLoadingViewHolder(
    view: View
) : RecyclerView.ViewHolder(view)
