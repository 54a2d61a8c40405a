/*
 * Builds the accept-agreements body. The validated customer goes through CustomerMapper to become
 * the data part. The agreement API models pass through unchanged, in the order given.
 */
package ru.torbetra.checkout.core.data.mappers.request

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.base.AgreementApiModel
import ru.torbetra.checkout.core.data.api.request.AcceptAgreementsRequestBody
import ru.torbetra.checkout.core.data.mappers.api.CustomerMapper
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer

class AgreementsRequestMapperImpl @Inject constructor(
    private val customerMapper: CustomerMapper
) : AgreementsRequestMapper {

    override fun createAcceptAgreementsRequestBody(
        customer: ValidatedCustomer,
        agreements: List<AgreementApiModel>
    ): AcceptAgreementsRequestBody {
        // Only validated customers are accepted here, so the mapper never meets unchecked input.
        val customerApiModel = customerMapper.map(customer)

        return AcceptAgreementsRequestBody(
            data = customerApiModel,
            agreements = agreements
        )
    }
}
