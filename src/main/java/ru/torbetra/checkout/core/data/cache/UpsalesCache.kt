/*
 * Contract for upsale state: the upsale list, plus one chosen option alias and a list of selected
 * seats per upsale alias. Every operation suspends, so implementations may do I/O.
 */
package ru.torbetra.checkout.core.data.cache

import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.Upsale

interface UpsalesCache {
    suspend fun set(upsales: List<Upsale>)
    suspend fun get(): List<Upsale>
    suspend fun clear()

    suspend fun setSelectedOptionAlias(upsaleAlias: Upsale.Alias, optionAlias: Upsale.Option.Alias)
    suspend fun getSelectedOptionAliases(): Map<Upsale.Alias, Upsale.Option.Alias>

    suspend fun setSelectedSeats(upsaleAlias: Upsale.Alias, selectedSeats: List<SelectedSeat>)
    suspend fun getSelectedSeats(): Map<Upsale.Alias, List<SelectedSeat>>
}
