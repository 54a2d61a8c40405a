/*
 * Builds a checkout Voyager from a saved passenger by copying the names and converting the birth
 * date and gender. The document is delegated to DocumentInfoMapper together with the offer's
 * available document types. The passenger's document becomes the main document, and childDocument
 * is always null.
 */
package ru.torbetra.checkout.integration.domain.mappers

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.Gender

@ScreenScope
internal class VoyagerMapper @Inject constructor(
    private val localDateMapper: LocalDateMapper,
    private val documentInfoMapper: DocumentInfoMapper,
) {

    /**
     * birthday is null when the passenger has no date, unlike MilitaryInfoMapper, which uses
     * UserDate.Incorrect; a present date is always wrapped as Correct.
     */
    fun map(
        voyager: Passenger,
        availableDocumentTypes: Set<DocumentInfo.Type>,
    ): Voyager =
        Voyager(
            hash = null,
            firstName = voyager.firstName,
            lastName = voyager.lastName,
            middleName = voyager.middleName,
            hasNoMiddleName = voyager.middleName.isNullOrEmpty(),
            birthday = voyager.birthInfo.date?.let(localDateMapper::map)?.let(UserDate::Correct),
            sexType = when (voyager.gender) {
                Gender.Male -> Voyager.Sex.MALE
                Gender.Female -> Voyager.Sex.FEMALE
                // Empty gender leaves sex null.
                Gender.Empty -> null
            },
            documentInfo = documentInfoMapper.map(
                document = voyager.document,
                citizenshipId = voyager.citizenshipId,
                availableDocumentTypes = availableDocumentTypes,
            ),
            bonusCard = null,
        )
}
