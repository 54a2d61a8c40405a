/*
 * Converts an API upsale into a bus-typed Upsale, filling the logo, title, actions and buttons and
 * passing null for the other four constructor slots.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.general.UpsaleApiModel
import ru.torbetra.user_space.core.data.mappers.order.general.upsale.UpsaleActionMapper
import ru.torbetra.user_space.core.data.mappers.order.general.upsale.UpsaleButtonMapper
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.BusDocumentType
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.Upsale

@Singleton
class BusUpsaleMapper @Inject constructor(
    private val actionMapper: UpsaleActionMapper,
    private val buttonMapper: UpsaleButtonMapper,
) {

    fun map(
        apiModel: UpsaleApiModel,
    ): Upsale<BusDocumentType> = Upsale(
        apiModel.logo?.pngUrl?.nonEmptyOrNull,
        apiModel.title.nonEmpty,
        null,
        null,
        apiModel.links.mapNotNull(actionMapper::mapForBus).toNonEmptyListOrNull(),
        apiModel.buttons.mapNotNull(buttonMapper::mapForBus).toNonEmptyListOrNull(),
        null,
    )
}
