/*
 * Turns a VoyagersViewModel into an (Int) -> Unit callback bound to it. Invoke passes the list
 * index straight to onSelectVoyagerFromListClicked and does no range check of its own.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

// FunctionReferenceImpl(1, vm, ::onSelectVoyagerFromListClicked)
internal class OnSelectVoyagerFromListClickedFunction(vm: VoyagersViewModel) :
    FunctionReferenceImpl(1, vm, VoyagersViewModel::class.java, "onSelectVoyagerFromListClicked", "onSelectVoyagerFromListClicked(I)V", 0),
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        (receiver as VoyagersViewModel).onSelectVoyagerFromListClicked(p1)
    }
}
