/*
 * Builds domain results from upsale API responses. A search response's boxes are sorted, then
 * mapped one by one into upsales. Each upsale then gets back the option and seats the user picked
 * before, looked up by upsale alias in the caller's cached maps. An add response either becomes
 * the single success object or is thrown as an error.
 */
package ru.torbetra.checkout.core.data.mappers.response

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.errors.AddUpsalesError
import ru.torbetra.checkout.core.data.api.response.AddUpsalesResponse
import ru.torbetra.checkout.core.data.api.response.SearchUpsalesResponse
import ru.torbetra.checkout.core.data.mappers.AviaSelectedSeatsMapper
import ru.torbetra.checkout.core.data.mappers.api.upsale.UpsaleMapper
import ru.torbetra.checkout.core.data.mappers.api.upsale.UpsaleSelectionMapper
import ru.torbetra.checkout.core.domain.models.result.AddUpsalesSuccess
import ru.torbetra.checkout.core.domain.models.result.SearchUpsalesSuccess
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale

internal class UpsalesResponseMapperImpl @Inject constructor(
    private val upsaleMapper: UpsaleMapper,
    private val upsaleSelectionMapper: UpsaleSelectionMapper,
    private val aviaSelectedSeatsMapper: AviaSelectedSeatsMapper,
) : UpsalesResponseMapper {

    override fun map(
        searchUpsalesResponse: SearchUpsalesResponse,
        cachedSelectionMap: Map<Upsale.Alias, Upsale.Option.Alias>,
        cachedSelectedSeats: Map<Upsale.Alias, List<SelectedSeat>>,
    ): SearchUpsalesSuccess {
        // A null box list skips the whole chain and ends as an empty success list, so callers
        // never get null.
        val upsales = searchUpsalesResponse.data.boxesAvailableUpsales
            ?.sortedWith(BoxesComparator())
            // Boxes that fail to map are skipped
            ?.mapNotNull { box -> runCatching { upsaleMapper.map(box) }.getOrNull() }
            ?.map { upsale ->
                upsaleSelectionMapper.map(
                    upsale = upsale,
                    cachedOptionAlias = cachedSelectionMap[upsale.alias],
                    cachedSelectedSeats = if (upsale.groupAlias == "avia_seats") {
                        aviaSelectedSeatsMapper.mapSelectedSeatsToUpdated(upsale, cachedSelectedSeats[upsale.alias])
                    } else {
                        emptyList()
                    },
                )
            }
        return SearchUpsalesSuccess(upsales.orEmpty())
    }

    @Throws(AddUpsalesError::class)
    override fun map(addUpsalesResponse: AddUpsalesResponse): AddUpsalesSuccess {
        // A failed response is thrown rather than returned, and the message may be null when the
        // response has no error object.
        if (!addUpsalesResponse.success) {
            throw AddUpsalesError(addUpsalesResponse.error?.message)
        }
        return AddUpsalesSuccess
    }
}
