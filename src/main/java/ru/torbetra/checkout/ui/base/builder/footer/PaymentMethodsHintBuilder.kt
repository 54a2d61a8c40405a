/*
 * Maps a domain payment methods hint into the popup shown beside the multiple-method list, keeping
 * its anchor unchanged and converting the description to UI text.
 */
package ru.torbetra.checkout.ui.base.builder.footer

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethods
import ru.torbetra.checkout.ui.base.model.state.footer.PaymentMethodsViewState
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentMethodsHintBuilder @Inject constructor() {

    fun build(hint: PaymentMethods.Hint) =
        PaymentMethodsViewState.MultipleMethods.HintPopup(
            paymentMethodType = hint.attachTo,
            description = hint.description.toText(),
        )
}
