/*
 * Supplies the saved passengers that can be offered as voyagers for a booking that accepts only
 * certain document types. Passengers come from the repository's Rx stream, are filtered and mapped
 * against the allowed type set, and are awaited on the IO scheduler. The ScreenScope annotation
 * binds one instance to a screen scope.
 */
package ru.torbetra.checkout.integration.domain

import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.provider.SavedVoyagersProvider
import ru.torbetra.checkout.integration.domain.mappers.DocumentTypeMapper
import ru.torbetra.checkout.integration.domain.mappers.VoyagerMapper
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.PassengersRepo

@ScreenScope
internal class SavedVoyagersProviderImpl @Inject constructor(
    private val passengersRepo: PassengersRepo<Passenger>,
    private val voyagerMapper: VoyagerMapper,
    private val documentTypeMapper: DocumentTypeMapper,
) : SavedVoyagersProvider {

    /**
     * Never throws for repository or mapping failures, because runCatching turns them into null
     * and that becomes an empty list. An empty result therefore can mean either no suitable
     * passengers or a failed load.
     */
    override suspend fun provide(availableDocumentTypes: Set<DocumentInfo.Type>): List<Voyager> {
        Dispatchers.IO
        return runCatching {
            passengersRepo.getPassengers()
                .map { passengers -> mapPassengers(passengers, availableDocumentTypes) }
                .subscribeOn(Schedulers.io())
                .await()
        }.getOrNull() ?: emptyList()
    }

    /**
     * The filter runs before mapping, so voyagerMapper only receives passengers whose document
     * type resolves against the allowed set.
     */
    private fun mapPassengers(passengers: List<Passenger>, availableDocumentTypes: Set<DocumentInfo.Type>): List<Voyager> {
        return passengers.filter { isVoyagerAvailable(it, availableDocumentTypes) }
            .map { voyagerMapper.map(it, availableDocumentTypes) }
    }

    /**
     * A passenger is kept only when documentTypeMapper finds a non-null match for its document
     * type within the allowed set. With an empty set, every passenger whose type yields null is
     * dropped.
     */
    private fun isVoyagerAvailable(
        passenger: Passenger,
        availableDocumentTypes: Set<DocumentInfo.Type>,
    ): Boolean = documentTypeMapper.map(passenger.document.type, availableDocumentTypes) != null
}
