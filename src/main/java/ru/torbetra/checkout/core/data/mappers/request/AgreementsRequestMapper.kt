/*
 * Declares how a validated customer and the agreements being accepted are combined into the body
 * of the accept request.
 */
package ru.torbetra.checkout.core.data.mappers.request

import ru.torbetra.checkout.core.data.api.models.base.AgreementApiModel
import ru.torbetra.checkout.core.data.api.request.AcceptAgreementsRequestBody
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer

interface AgreementsRequestMapper {

    fun createAcceptAgreementsRequestBody(
        customer: ValidatedCustomer,
        agreements: List<AgreementApiModel>
    ): AcceptAgreementsRequestBody
}
