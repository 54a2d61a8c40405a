/*
 * Builds the voyager request body by mapping each validated voyager with the tariff stored under
 * the same slot hash, through the injected VoyagerMapper.
 */
package ru.torbetra.checkout.core.data.mappers.request

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.request.VoyagerRequestBody
import ru.torbetra.checkout.core.data.mappers.api.VoyagerMapper
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.offer.Tariff
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager

class VoyagersRequestMapperImpl @Inject constructor(
    private val voyagerMapper: VoyagerMapper,
) : VoyagersRequestMapper {
    override fun createVoyagersRequestBody(
        voyagers: Map<VoyagerSlot.Hash, ValidatedVoyager>,
        tariffs: Map<VoyagerSlot.Hash, Tariff>,
    ) = VoyagerRequestBody(
        voyagers = voyagers.map { entry ->
            voyagerMapper.map(
                slotHash = entry.key,
                voyager = entry.value,
                tariff = tariffs[entry.key],
            )
        },
    )
}
