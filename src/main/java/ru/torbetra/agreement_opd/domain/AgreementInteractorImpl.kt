/*
 * Hands the consent on to the repository.
 */
package ru.torbetra.agreement_opd.domain

import io.reactivex.Completable
import ru.torbetra.agreement_opd.data.AgreementRepository
import ru.torbetra.foundation.models.Product

/**
 * Internal, so code outside this module reaches it only through AgreementInteractor.
 */
internal class AgreementInteractorImpl(
    private val agreementRepository: AgreementRepository,
) : AgreementInteractor {

    /**
     * Passes the five arguments unchanged and in the same order, and returns the repository's
     * Completable with no scheduling or error handling added.
     */
    override fun agreeWithOpd(
        email: String,
        fio: String?,
        phone: String?,
        agreementId: String,
        product: Product?
    ): Completable = agreementRepository.agreeWithOpd(email, fio, phone, agreementId, product)
}
