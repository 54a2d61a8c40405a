/*
 * Validates a certificate against a wizard hash as an asynchronous stream, and applies a
 * certificate amount to a price synchronously, returning the reduced price with its discount.
 */
package ru.torbetra.train.wizard.domain.main.order.confirmation

import io.reactivex.Observable
import ru.torbetra.train.core.api.common.Price
import ru.torbetra.train.core.api.confirmation.CertificateValidationResponse
import ru.torbetra.train.wizard.model.order.confirmation.PriceWithDiscount

interface TrainCertificateInteractor {

    fun validate(email: String?, certificate: String, wizardHash: String): Observable<CertificateValidationResponse>

    fun apply(fullPrice: Price, certificateAmount: Double): PriceWithDiscount
}
