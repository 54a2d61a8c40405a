/*
 * Builds an optional tooltip hint, attached to a payment method type, from the API tooltip model.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.checkout.core.data.api.response.PaymentMethodsTooltipApiModel
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethods
import ru.torbetra.foundation.models.getNonEmptyOrNull

@Singleton
class PaymentMethodsHintMapper @Inject constructor(
    private val typeMapper: PaymentMethodTypeMapper
) {
    /**
     * Only the simple tooltip kind is accepted. The result is also null when the analytic name is
     * empty or the attachTo type is unknown. showOnce is inverted into initiallyHidden, so
     * showOnce = true gives a hint that starts visible.
     */
    fun map(apiModel: PaymentMethodsTooltipApiModel): PaymentMethods.Hint? {
        if (apiModel.kind != "PAYMENT_METHOD_TOOLTIP_KIND_SIMPLE") return null

        val analyticName = apiModel.analyticName.getNonEmptyOrNull() ?: return null
        val attachTo = typeMapper.map(apiModel.attachTo) ?: return null
        return PaymentMethods.Hint(
            uid = analyticName,
            attachTo = attachTo,
            description = apiModel.description,
            isPermanent = !apiModel.showOnce
        )
    }
}
