/*
 * Binds a VoyagersViewModel into a (String) -> Unit callback. Each call passes the clicked link
 * string to that instance's onLinkClicked.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

// FunctionReferenceImpl(1, vm, ::onLinkClicked)
internal class OnLinkClickedFunction(vm: VoyagersViewModel) :
    FunctionReferenceImpl(1, vm, VoyagersViewModel::class.java, "onLinkClicked", "onLinkClicked(Ljava/lang/String;)V", 0),
    (String) -> Unit {
    override fun invoke(p1: String) {
        (receiver as VoyagersViewModel).onLinkClicked(p1)
    }
}
