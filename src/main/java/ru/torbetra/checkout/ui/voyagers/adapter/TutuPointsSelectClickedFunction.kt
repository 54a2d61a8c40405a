/*
 * Forwards the selected flag unchanged to onTutuPointsSelectClicked, so both true and false reach
 * the view model.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class TutuPointsSelectClickedFunction(
    private val viewModel: VoyagersViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(selected: Boolean) {
        viewModel.onTutuPointsSelectClicked(selected);
    }
}
