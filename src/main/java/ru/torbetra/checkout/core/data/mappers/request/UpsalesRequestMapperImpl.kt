/*
 * Builds the add-upsales request body by turning each selected upsale into one meta entry, in list
 * order.
 */
package ru.torbetra.checkout.core.data.mappers.request

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.request.AddUpsalesRequestBody
import ru.torbetra.checkout.core.domain.models.upsale.SelectedUpsaleId

class UpsalesRequestMapperImpl @Inject constructor() : UpsalesRequestMapper {
    override fun createAddUpsalesRequestBody(
        cartItemId: String,
        upsaleIds: List<SelectedUpsaleId>,
    ) = AddUpsalesRequestBody(
        cartItemId = cartItemId,
        upsales = upsaleIds.map { selected ->
            selected.mapUpsalesMetaBody()
        },
    )

    /**
     * A missing offer hash or upsale hash becomes an empty string, so every entry always carries
     * both fields.
     */
    private fun SelectedUpsaleId.mapUpsalesMetaBody() = AddUpsalesRequestBody.UpsaleMetaBody(
        data = offerHash ?: "",
        hash = hash?.value ?: "",
    )
}
