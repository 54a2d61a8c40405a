/*
 * Validates certificates through TrainService and works out the price left after a certificate is
 * spent. The two methods share no state: validate is a network call, while apply is plain
 * arithmetic on a Price.
 */
package ru.torbetra.train.wizard.domain.main.order.confirmation

import io.reactivex.Observable
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.confirmation.CertificateValidationRequest
import ru.torbetra.train.core.api.confirmation.CertificateValidationResponse
import ru.torbetra.train.wizard.model.order.confirmation.PriceWithDiscount
import ru.torbetra.train.wizard.util.toFormattedPrice
import kotlin.math.abs

class TrainCertificateInteractorImpl(
    val trainService: TrainService
) : TrainCertificateInteractor {

    override fun validate(
        email: String?,
        certificate: String,
        wizardHash: String
    ): Observable<CertificateValidationResponse> = trainService
        .validateCertificate(CertificateValidationRequest(certificate, wizardHash))
        .map { it.data as CertificateValidationResponse }

    override fun apply(
        fullPrice: Price,
        certificateAmount: Double
    ): PriceWithDiscount {
        // Example: price 1000 and certificate 1500 give -500, so the branch yields price 0 and
        // discount 500; certificate 300 gives price 700 and discount 0.
        var priceValue = fullPrice.amount - certificateAmount
        var discountValue = .0
        // The part of the certificate exceeding the price is kept as a discount
        if (priceValue <= .0) {
            discountValue = abs(priceValue)
            priceValue = .0
        }
        // Both results reuse the original currency, so certificateAmount is treated as being in
        // that currency.
        val currency = fullPrice.currency
        val price = Price(priceValue, currency)
        val discount = Price(discountValue, currency)
        val label = certificateAmount.toFormattedPrice()
        // Carries the reduced price, the unchanged original, the overflow discount and the
        // formatted certificate amount as its label.
        return PriceWithDiscount(price, fullPrice, discount, label)
    }
}
