/*
 * Backs voyager input by passing transliteration and voyager storage calls straight to the
 * injected implementations through Kotlin class delegation. It adds its own slot-type selection
 * and citizenship lookups. A code lookup returns a final citizenship, while a country-name lookup
 * falls back to an intermediate one that holds the raw name.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.ISO3
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.checkout.core.domain.repo.CitizenshipRepo
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo
import ru.torbetra.checkout.domain.voyagers.mapper.VoyagerSlotTypeFilter
import ru.torbetra.checkout.domain.voyagers.use_case.TransliterateInteractor
import ru.torbetra.foundation.models.nonEmpty

class VoyagersInputInteractorImpl @Inject constructor(
    private val transliterateInteractor: TransliterateInteractor,
    private val voyagersRepo: VoyagersRepo,
    private val citizenshipRepo: CitizenshipRepo,
    private val slotTypeFilter: VoyagerSlotTypeFilter
) : VoyagersInputInteractor,
    TransliterateInteractor by transliterateInteractor,
    VoyagersRepo by voyagersRepo {

    /**
     * An incorrect birthdate returns null without calling the filter. A correct date lets the
     * filter pick one of the slot's types.
     */
    override fun findSuitableSlotType(slot: VoyagerSlot, birthdate: UserDate): VoyagerSlot.Type? {
        return (birthdate as? UserDate.Correct)?.value?.let { slotTypeFilter.filter(slot.types, it) }
    }

    override suspend fun findCitizenship(iso3Code: ISO3): DocumentInfo.Citizenship.Final {
        return citizenshipRepo.findCitizenship(iso3Code.value.nonEmpty)
    }

    /**
     * When no match is found, the typed name is wrapped as Intermediate, so the caller always gets
     * a value that keeps the input.
     */
    override suspend fun findCitizenship(countryName: String): DocumentInfo.Citizenship {
        return citizenshipRepo.findCitizenship(countryName) ?: DocumentInfo.Citizenship.Intermediate(countryName)
    }
}
