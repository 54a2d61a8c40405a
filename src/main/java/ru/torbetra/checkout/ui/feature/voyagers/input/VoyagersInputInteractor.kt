/*
 * What the voyagers input feature asks of the domain: the transliteration checks and the voyagers
 * storage (slots of a cart item), plus the slot type for a birth date and citizenship lookups by
 * ISO3 code or by country name.
 */
package ru.torbetra.checkout.ui.feature.voyagers.input

import ru.torbetra.checkout.core.domain.models.base.ISO3
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.checkout.core.domain.repo.VoyagersRepo
import ru.torbetra.checkout.domain.voyagers.use_case.TransliterateInteractor

interface VoyagersInputInteractor : TransliterateInteractor, VoyagersRepo {

    fun findSuitableSlotType(slot: VoyagerSlot, birthdate: UserDate): VoyagerSlot.Type?

    suspend fun findCitizenship(iso3Code: ISO3): DocumentInfo.Citizenship.Final

    suspend fun findCitizenship(countryName: String): DocumentInfo.Citizenship
}
