/*
 * Adapts VoyagersViewModel.onWarningExpandCollapseClicked into a (Notification.Hash) -> Unit value
 * bound to a single view model instance. The reference metadata names the target method and its
 * JVM signature.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

// FunctionReferenceImpl(1, vm, ::onWarningExpandCollapseClicked)
internal class OnWarningExpandCollapseClickedFunction(vm: VoyagersViewModel) :
    FunctionReferenceImpl(1, vm, VoyagersViewModel::class.java, "onWarningExpandCollapseClicked", "onWarningExpandCollapseClicked-EaeEWGw(Ljava/lang/String;)V", 0),
    (Notification.Hash) -> Unit {
    /**
     * The receiver is the vm given to the constructor, so this cast always matches.
     */
    override fun invoke(p1: Notification.Hash) {
        (receiver as VoyagersViewModel).onWarningExpandCollapseClicked(p1)
    }
}
