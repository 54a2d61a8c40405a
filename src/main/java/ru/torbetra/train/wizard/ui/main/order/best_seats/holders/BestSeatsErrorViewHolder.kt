/*
 * Binds the best-seats error row, passing taps on its reload button to the given callback, which
 * replaces any earlier listener.
 */
package ru.torbetra.train.wizard.ui.main.order.best_seats.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.train.wizard.databinding.WizardTrainItemCarSelectionBestSeatsErrorBinding

class BestSeatsErrorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = WizardTrainItemCarSelectionBestSeatsErrorBinding.bind(view)

    fun bind(loadAgainClick: () -> Unit) {
        binding.btnBSLoadAgain.setOnClickListener { loadAgainClick() }
    }
}
