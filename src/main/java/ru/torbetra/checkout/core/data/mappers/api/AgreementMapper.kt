/*
 * Converts agreements between the API and domain models in both directions. Only the id is wrapped
 * in or unwrapped from Agreement.Id, and the highlighted name part changes field name, so a round
 * trip keeps every field value.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.base.AgreementApiModel
import ru.torbetra.checkout.core.domain.models.base.Agreement

class AgreementMapper @Inject constructor() {
    /**
     * Wraps the raw id in Agreement.Id and copies the other fields directly.
     */
    fun map(apiModel: AgreementApiModel): Agreement {
        return Agreement(
            id = Agreement.Id(apiModel.id),
            name = apiModel.name,
            highlightedNamePart = apiModel.nameHighlight,
            url = apiModel.url,
            type = apiModel.type
        )
    }

    /**
     * Unwraps the id and copies highlightedNamePart back into nameHighlight.
     */
    fun map(domainModel: Agreement): AgreementApiModel {
        return AgreementApiModel(
            id = domainModel.id.value,
            name = domainModel.name,
            nameHighlight = domainModel.highlightedNamePart,
            url = domainModel.url,
            type = domainModel.type
        )
    }
}
