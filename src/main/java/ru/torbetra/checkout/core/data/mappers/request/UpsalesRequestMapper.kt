/*
 * Declares the contract for building the request body that attaches the selected upsales to a cart
 * item.
 */
package ru.torbetra.checkout.core.data.mappers.request

import ru.torbetra.checkout.core.data.api.request.AddUpsalesRequestBody
import ru.torbetra.checkout.core.domain.models.upsale.SelectedUpsaleId

interface UpsalesRequestMapper {
    fun createAddUpsalesRequestBody(
        cartItemId: String,
        upsaleIds: List<SelectedUpsaleId>,
    ): AddUpsalesRequestBody
}
