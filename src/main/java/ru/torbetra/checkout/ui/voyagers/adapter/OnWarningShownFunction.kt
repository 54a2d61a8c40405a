/*
 * Wraps one VoyagersViewModel as a (Notification.Hash) -> Unit callback, so a view can hold it as
 * a plain function. Each invoke casts the bound receiver back and passes the hash to
 * onWarningShown.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

// FunctionReferenceImpl(1, vm, ::onWarningShown)
internal class OnWarningShownFunction(vm: VoyagersViewModel) :
    FunctionReferenceImpl(1, vm, VoyagersViewModel::class.java, "onWarningShown", "onWarningShown-EaeEWGw(Ljava/lang/String;)V", 0),
    (Notification.Hash) -> Unit {
    override fun invoke(p1: Notification.Hash) {
        (receiver as VoyagersViewModel).onWarningShown(p1)
    }
}
