/*
 * Builds the empty option of an upsale from the label's empty-option model. A title is required,
 * but an empty title string is accepted here, unlike the box describer title. A missing
 * description becomes an empty list.
 */
package ru.torbetra.checkout.core.data.mappers.api.upsale

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.upsale.UpsaleBoxApiModel
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.UpsaleInfoDetails

internal class UpsaleEmptyOptionMapper @Inject constructor() {

    fun map(apiModel: UpsaleBoxApiModel.Label.EmptyOption): Upsale.Option.Empty? {
        val title = apiModel.title ?: return null

        return Upsale.Option.Empty(
            infoDetails = UpsaleInfoDetails(
                title = title,
                paragraphs = apiModel.description ?: listOf(),
            ),
        )
    }
}
