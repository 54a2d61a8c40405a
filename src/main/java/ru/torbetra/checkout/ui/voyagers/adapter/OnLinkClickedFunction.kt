/*
 * Binds a VoyagersViewModel into a (String) -> Unit callback. Each call passes the clicked link
 * string to that instance's onLinkClicked.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class OnLinkClickedFunction(private val vm: VoyagersViewModel) :
    (String) -> Unit {
    override fun invoke(url: String) {
        vm.onLinkClicked(url)
    }
}
