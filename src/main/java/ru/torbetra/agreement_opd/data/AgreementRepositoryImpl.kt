/*
 * Records the user's agreement through AgreementApi and returns the call as a single Completable.
 * The call is authenticated with the installation token from AuthService. The email, fio and phone
 * fields travel unchanged in an AgreementRequest, next to a source tag chosen from the product.
 */
package ru.torbetra.agreement_opd.data

import io.reactivex.Completable
import ru.torbetra.agreement_opd.data.api.AgreementApi
import ru.torbetra.agreement_opd.data.api.AgreementRequest
import ru.torbetra.foundation.models.Product
import ru.torbetra.network.api.auth.AuthService

internal class AgreementRepositoryImpl(
    private val agreementApi: AgreementApi,
    private val authService: AuthService,
) : AgreementRepository {

    override fun agreeWithOpd(
        email: String,
        fio: String?,
        phone: String?,
        agreementId: String,
        product: Product?
    ): Completable =
        agreementApi.agreeWithOpd(
            authService.getInstallationToken(),
            agreementId,
            AgreementRequest(
                when (product) {
                    // Bus, Train, Avia and Hotels each get their own wizard tag, while a null or
                    // any other product sends an empty string; the last request field is always
                    // the same fixed value.
                    Product.Transport.Bus -> "android_bus_wizard"
                    Product.Transport.Train -> "android_train_wizard"
                    Product.Transport.Avia -> "android_avia_wizard"
                    Product.Hotels -> "android_hotel_wizard"
                    else -> ""
                },
                email,
                fio,
                phone,
                "lc_registration"
            )
        )
}
