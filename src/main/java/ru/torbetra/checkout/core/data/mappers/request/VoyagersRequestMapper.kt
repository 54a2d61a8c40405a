/*
 * Declares the contract for building the voyager request body from validated voyagers and their
 * tariffs, both keyed by slot hash.
 */
package ru.torbetra.checkout.core.data.mappers.request

import ru.torbetra.checkout.core.data.api.request.VoyagerRequestBody
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.offer.Tariff
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager

interface VoyagersRequestMapper {
    fun createVoyagersRequestBody(
        voyagers: Map<VoyagerSlot.Hash, ValidatedVoyager>,
        tariffs: Map<VoyagerSlot.Hash, Tariff>,
    ): VoyagerRequestBody
}
