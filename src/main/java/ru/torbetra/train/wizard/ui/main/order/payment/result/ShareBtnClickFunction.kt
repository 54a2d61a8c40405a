/*
 * A no-argument callable bound to one presenter. Calling invoke runs onShareBtnClick on that
 * presenter, and the name and signature given to the base class describe it as a reference to that
 * method.
 */
package ru.torbetra.train.wizard.ui.main.order.payment.result

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.torbetra.train.wizard.mvp.main.order.payment.result.PaymentResultContract

internal class ShareBtnClickFunction(
    presenter: PaymentResultContract.Presenter,
) : FunctionReferenceImpl(
        0,
        presenter,
        PaymentResultContract.Presenter::class.java,
        "onShareBtnClick",
        "onShareBtnClick()V",
        0,
    ),
    () -> Unit {
    override fun invoke() {
        (receiver as PaymentResultContract.Presenter).onShareBtnClick()
    }
}
