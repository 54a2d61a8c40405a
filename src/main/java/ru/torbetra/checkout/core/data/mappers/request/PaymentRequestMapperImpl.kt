/*
 * Assembles the pay request. The method type is converted to its wire name, the purchase flow to
 * two option flags, and the spent points through PriceMapper. A fixed set of redirect URLs is
 * added to every request. The coupon is passed unchanged, and null points stay null.
 */
package ru.torbetra.checkout.core.data.mappers.request

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.payment.RedirectUrlApiModel
import ru.torbetra.checkout.core.data.api.models.payment.SelectedPaymentOptionsApiModel
import ru.torbetra.checkout.core.data.api.request.PayRequestBody
import ru.torbetra.checkout.core.data.mappers.api.PriceMapper
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow

class PaymentRequestMapperImpl @Inject constructor(
    private val priceMapper: PriceMapper
) : PaymentRequestMapper {

    override fun createPayRequestBody(
        paymentMethodType: PaymentMethod.Type,
        purchaseFlow: PurchaseFlow,
        coupon: String?,
        usedTutuPoints: Price?
    ): PayRequestBody {
        // Each enum value becomes a fixed wire name. For example, TUTU_WALLET is sent as "Wallet",
        // not as the enum's own name.
        val paymentMethod = paymentMethodType.getApiModel()

        return PayRequestBody(
            method = paymentMethod,
            redirectUrl = redirectUrlApiModel,
            selectedPaymentOptions = purchaseFlow.getApiModel(),
            coupon = coupon,
            null,
            pointsUsed = usedTutuPoints?.let(priceMapper::map)
        )
    }

    /**
     * The when is exhaustive, so a new payment type must be given a wire name before the code
     * compiles.
     */
    private fun PaymentMethod.Type.getApiModel(): String {
        return when (this) {
            PaymentMethod.Type.CARD -> "Card"
            PaymentMethod.Type.FOREIGN_CARD -> "ForeignCard"
            PaymentMethod.Type.GOOGLE_PAY -> "GooglePay"
            PaymentMethod.Type.OFFLINE_PAY -> "OfflinePay"
            PaymentMethod.Type.SBP -> "Sbp"
            PaymentMethod.Type.TUTU_WALLET -> "Wallet"
        }
    }

    /**
     * Any flow that is not Payment is treated as Booking and cast. The two flags are never true
     * together. Payment gives false for both, Booking(false) gives isPayLaterSelected true, and
     * Booking(true) gives isAutoPayLaterSelected true.
     */
    private fun PurchaseFlow.getApiModel(): SelectedPaymentOptionsApiModel {
        val sendReceipt = this !is PurchaseFlow.Payment && !((this as PurchaseFlow.Booking).isAuto)
        val trainConfirmation = this !is PurchaseFlow.Payment && (this as PurchaseFlow.Booking).isAuto

        return SelectedPaymentOptionsApiModel(
            isPayLaterSelected = sendReceipt,
            isAutoPayLaterSelected = trainConfirmation
        )
    }

    private companion object {
        /**
         * These are app deep links the payment page returns to, one each for success, failure and
         * cancel. They are created once and shared by every request.
         */
        private val redirectUrlApiModel = RedirectUrlApiModel(
            success = "tutucheckout://payment/success",
            fail = "tutucheckout://payment/fail",
            cancel = "tutucheckout://payment/cancel"
        )
    }
}
