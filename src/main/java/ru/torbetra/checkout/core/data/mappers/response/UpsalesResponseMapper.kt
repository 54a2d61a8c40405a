/*
 * Declares the contract for mapping upsale responses: the add result, and the searched upsale list
 * given cached option selections and seats keyed by upsale alias.
 */
package ru.torbetra.checkout.core.data.mappers.response

import ru.torbetra.checkout.core.data.api.response.AddUpsalesResponse
import ru.torbetra.checkout.core.data.api.response.SearchUpsalesResponse
import ru.torbetra.checkout.core.domain.models.result.AddUpsalesSuccess
import ru.torbetra.checkout.core.domain.models.result.SearchUpsalesSuccess
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale

interface UpsalesResponseMapper {
    fun map(
        addUpsalesResponse: AddUpsalesResponse,
    ): AddUpsalesSuccess

    fun map(
        searchUpsalesResponse: SearchUpsalesResponse,
        cachedSelectionMap: Map<Upsale.Alias, Upsale.Option.Alias>,
        cachedSelectedSeats: Map<Upsale.Alias, List<SelectedSeat>>,
    ): SearchUpsalesSuccess
}
