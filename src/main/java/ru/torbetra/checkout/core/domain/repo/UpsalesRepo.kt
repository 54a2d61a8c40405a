/*
 * Manages extra services for a cart item: searching them, keeping chosen options and seats by
 * upsale alias, adding selected upsales to the item, and clearing held data through invalidate.
 * Search and add return Either results, while the setters return nothing.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.result.AddUpsalesError
import ru.torbetra.checkout.core.domain.models.result.AddUpsalesSuccess
import ru.torbetra.checkout.core.domain.models.result.SearchUpsalesError
import ru.torbetra.checkout.core.domain.models.result.SearchUpsalesSuccess
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.SelectedUpsaleId
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.utils.Either

interface UpsalesRepo {

    /**
     * Both the upsale and its option are identified by alias strings, not by Upsale.Id.
     */
    suspend fun setSelectedOptionAlias(
        upsaleAlias: String,
        optionAlias: String,
    )

    suspend fun getUpsales(): List<Upsale>

    suspend fun searchUpsales(cartItemId: String): Either<SearchUpsalesSuccess, SearchUpsalesError>

    /**
     * Returns nothing; getUpsales and the lookups depend on what this clears.
     */
    suspend fun invalidate()

    /**
     * Takes SelectedUpsaleId values for one cart item and returns AddUpsalesSuccess or
     * AddUpsalesError.
     */
    suspend fun addUpsales(
        cartItemId: String,
        upsaleIds: List<SelectedUpsaleId>,
    ): Either<AddUpsalesSuccess, AddUpsalesError>

    suspend fun setSelectedSeats(upsaleAlias: String, selectedSeats: List<SelectedSeat>)

    /**
     * Maps upsale ids to their service options only, returning a list that may be empty.
     */
    suspend fun getUpsaleServiceOptionsByIds(upsaleIds: List<Upsale.Id>): List<Upsale.Option.Service>
}
