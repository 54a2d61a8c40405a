/*
 * Refreshes every tariff option by fetching each tariff's ticket again at the same time, then
 * copying the new price, seat count and ticket back into that tariff. The work runs as a coroutine
 * on the IO dispatcher and is handed to RxJava callers as a Single.
 */
package ru.torbetra.avia.wizard.screens.details.tariffs.domain

import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.rx2.rxSingle
import ru.torbetra.avia.core.di.ScreenScope
import ru.torbetra.avia.core.logic.model.SearchParameters
import ru.torbetra.avia.wizard.screens.details.DetailsRepo
import ru.torbetra.avia.wizard.screens.details.tariffs.presentation.model.AviaTariffInputModel
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@ScreenScope
class ChangeTariffInteractor @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    internal val repo: DetailsRepo,
) {
    fun updateAllTariffs(
        searchParameters: SearchParameters,
        aviaTariffInputModel: AviaTariffInputModel,
    ): Single<AviaTariffInputModel> = rxSingle(dispatchersProvider.io) {
        val allTariffs = aviaTariffInputModel.allTariffs
        // Starts one async fetch per tariff. awaitAll keeps input order, so three tariffs give
        // three tickets in the same order. One failed fetch fails the whole Single, and an empty
        // list gives an empty result.
        val tickets = allTariffs.map { inputModel ->
            async {
                // searchInfo and offerId must be non-null, or the !! throws.
                repo.getTicket(
                    searchParameters,
                    inputModel.searchedTicket.searchInfo!!,
                    inputModel.searchedTicket.offerId!!
                ).blockingGet()
            }
        }.awaitAll()
        val newTariffs = allTariffs.zip(tickets) { tariff, ticket ->
            tariff.copy(
                price = ticket.price.price.toDouble(),
                seatsCount = ticket.seatsCount,
                searchedTicket = ticket
            )
        }
        // Only allTariffs is replaced. All other fields of the input model stay as they were.
        return@rxSingle aviaTariffInputModel.copy(
            allTariffs = newTariffs
        )
    }
}
