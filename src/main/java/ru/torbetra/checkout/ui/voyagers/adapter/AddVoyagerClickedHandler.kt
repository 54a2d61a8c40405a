/*
 * Adapts VoyagersViewModel to an (AddVoyagerItem) -> Unit callback that hands the clicked item to
 * onAddVoyagerClicked without inspecting it.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel
import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem

internal class AddVoyagerClickedHandler(
    private val viewModel: VoyagersViewModel
) : (AddVoyagerItem) -> Unit {

    override fun invoke(item: AddVoyagerItem) {
        viewModel.onAddVoyagerClicked(item)
    }
}
