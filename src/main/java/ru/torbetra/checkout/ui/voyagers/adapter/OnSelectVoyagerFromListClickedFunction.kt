/*
 * Turns a VoyagersViewModel into an (Int) -> Unit callback bound to it. Invoke passes the list
 * index straight to onSelectVoyagerFromListClicked and does no range check of its own.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class OnSelectVoyagerFromListClickedFunction(private val vm: VoyagersViewModel) :
    (Int) -> Unit {
    override fun invoke(voyagerDataItemIndex: Int) {
        vm.onSelectVoyagerFromListClicked(voyagerDataItemIndex)
    }
}
