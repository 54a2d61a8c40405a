/*
 * Rebuilds the already submitted voyagers and customer from the cart responses. Each voyager is
 * keyed by its slot hash and wrapped in ValidatedVoyagers.
 */
package ru.torbetra.checkout.core.data.mappers.response

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.checkout.core.data.api.response.CartCustomerResponse
import ru.torbetra.checkout.core.data.api.response.CartVoyagersResponse
import ru.torbetra.checkout.core.data.mappers.api.CustomerMapper
import ru.torbetra.checkout.core.data.mappers.api.VoyagerMapper
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.result.SubmittedUserData
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyagers

@Singleton
class SubmittedUserDataMapper @Inject constructor(
    private val voyagerMapper: VoyagerMapper,
    private val customerMapper: CustomerMapper,
) {
    fun map(
        voyagersResponse: CartVoyagersResponse,
        customerResponse: CartCustomerResponse,
    ): SubmittedUserData {
        // Each voyager is keyed by its first slot. A voyager with no slots fails checkNotNull with
        // an IllegalStateException, since a saved voyager must have a slot. If two voyagers share
        // a first slot, the later one overwrites the earlier one.
        val voyagers = voyagersResponse.data.voyagers.associateBy(
            keySelector = { voyagerApiModel ->
                checkNotNull(
                    voyagerApiModel.slots.firstOrNull(),
                ) {
                    "У сохраненного вояжора не может отсутствовать слот"
                }.let(VoyagerSlot::Hash)
            },
            valueTransform = voyagerMapper::map,
        )
        val customer = customerMapper.map(customerResponse.data.customer)
        return SubmittedUserData(
            voyagers = ValidatedVoyagers(value = voyagers),
            customer = customer,
        )
    }
}
