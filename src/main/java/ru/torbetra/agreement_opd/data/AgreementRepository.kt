/*
 * Sends the user's consent to the processing of personal data.
 */
package ru.torbetra.agreement_opd.data

import io.reactivex.Completable
import ru.torbetra.foundation.models.Product

interface AgreementRepository {

    fun agreeWithOpd(
        email: String,
        fio: String?,
        phone: String?,
        agreementId: String,
        product: Product?
    ): Completable
}
