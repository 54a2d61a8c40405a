/*
 * Declares suspending calls that fetch the agreements for a cart item and accept agreements for a
 * validated customer. Each result is an Either with the success type first and the error type
 * second.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.base.Agreement
import ru.torbetra.checkout.core.domain.models.base.AgreementGroup
import ru.torbetra.checkout.core.domain.models.result.AcceptAgreementsError
import ru.torbetra.checkout.core.domain.models.result.AcceptAgreementsSuccess
import ru.torbetra.checkout.core.domain.models.result.GetAgreementsError
import ru.torbetra.checkout.core.domain.models.result.GetAgreementsSuccess
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedCustomer
import ru.torbetra.foundation.utils.Either

interface AgreementsRepo {

    /**
     * screen defaults to null, so callers may leave it out when no particular screen applies.
     */
    suspend fun getCartAgreements(
        cartItemId: String,
        screen: AgreementGroup.Screen? = null,
    ): Either<GetAgreementsSuccess, GetAgreementsError>

    /**
     * Accepts exactly the agreements passed in, for the given customer.
     */
    suspend fun acceptAgreements(
        customer: ValidatedCustomer,
        agreements: Set<Agreement>,
    ): Either<AcceptAgreementsSuccess, AcceptAgreementsError>

    /**
     * Unlike acceptAgreements, takes no agreement set; only the customer is given.
     */
    suspend fun acceptCartAgreements(
        customer: ValidatedCustomer,
    ): Either<AcceptAgreementsSuccess, AcceptAgreementsError>
}
