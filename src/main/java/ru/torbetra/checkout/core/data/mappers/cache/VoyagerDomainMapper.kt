/*
 * Converts between voyager cache entries and the editable `Voyager` domain model. Stored dates are
 * turned into the user-facing form with `toUserDate`, and back with `toLocalDate`. Unlike the
 * validated mapping, the stored flags are copied as they are rather than derived. A citizenship
 * without a valid ISO code is still kept as `Intermediate`, so its country name survives. Writing
 * always leaves `ageType` and `slotHash` null.
 */
package ru.torbetra.checkout.core.data.mappers.cache

import javax.inject.Inject

import ru.torbetra.checkout.core.data.cache.models.local_storage.BonusCardCacheEntry
import ru.torbetra.checkout.core.data.cache.models.local_storage.DocumentInfoCacheEntry
import ru.torbetra.checkout.core.data.cache.models.local_storage.MilitaryInfoCacheEntry
import ru.torbetra.checkout.core.data.cache.models.local_storage.VoyagerCacheEntry
import ru.torbetra.checkout.core.domain.models.base.BonusCardCompany
import ru.torbetra.checkout.core.domain.models.base.ISO3
import ru.torbetra.checkout.core.domain.models.customer.BonusCard
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.MilitaryInfo
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.utils.toLocalDate
import ru.torbetra.checkout.core.utils.toUserDate

class VoyagerDomainMapper @Inject constructor(
    private val servicemanCategoryMapper: ServicemanCategoryMapper
) {

    /**
     * Citizenship is never null here. `ISO3.create` accepting the stored code gives `Final`, and
     * otherwise the result is `Intermediate`. Both keep the stored country name.
     */
    fun mapDataToDomain(entry: VoyagerCacheEntry): Voyager = Voyager(
        hash = entry.hash?.let { Voyager.Hash(it) },
        lastName = entry.lastName,
        firstName = entry.firstName,
        middleName = entry.middleName,
        hasNoMiddleName = entry.hasNoMiddleName,
        birthday = entry.birthday.toUserDate(),
        sexType = entry.sexType,
        documentInfo = DocumentInfo(
            type = entry.documentInfo.type,
            number = entry.documentInfo.number,
            expirationDate = entry.documentInfo.expirationDate.toUserDate(),
            citizenship = ISO3.create(entry.documentInfo.countryIsoCode)
                ?.let { iso3 ->
                    DocumentInfo.Citizenship.Final(
                        countryName = entry.documentInfo.countryName,
                        countryIsoCode = iso3
                    )
                }
                ?: DocumentInfo.Citizenship.Intermediate(
                    countryName = entry.documentInfo.countryName,
                ),
            militaryInfo = entry.documentInfo.militaryInto?.let {
                // Arguments are positional: the category goes through the mapper, the start date
                // is converted for display, and the stored no-start-date flag is copied unchanged.
                MilitaryInfo(
                    servicemanCategoryMapper.map(it.category),
                    it.serviceStartDate.toUserDate(),
                    it.hasNoServiceStartDate
                )
            }
        ),
        bonusCard = entry.bonusCard?.let {
            // A card without a type is dropped, leaving the rest of the voyager intact. A company
            // needs both an id and a name.
            val type = it.type ?: return@let null

            BonusCard(
                type = type,
                company = if (it.companyId != null && it.companyName != null)
                    BonusCardCompany(
                        id = BonusCardCompany.Id(it.companyId),
                        name = it.companyName
                    )
                else
                    null,
                number = it.number
            )
        }
    )

    /**
     * Only a `Final` citizenship contributes its ISO code. An `Intermediate` one writes an empty
     * code but keeps its country name. Null dates stay null through the safe calls. `ageType` and
     * `slotHash` are never filled in by this direction.
     */
    fun mapDomainToData(passenger: Voyager): VoyagerCacheEntry = VoyagerCacheEntry(
        hash = passenger.hash?.value,
        lastName = passenger.lastName,
        firstName = passenger.firstName,
        middleName = passenger.middleName,
        hasNoMiddleName = passenger.hasNoMiddleName,
        birthday = passenger.birthday
            ?.toLocalDate(),
        ageType = null,
        sexType = passenger.sexType,
        documentInfo = DocumentInfoCacheEntry(
            type = passenger.documentInfo.type,
            number = passenger.documentInfo.number,
            expirationDate = passenger.documentInfo.expirationDate
                ?.toLocalDate(),
            countryName = passenger.documentInfo.citizenship.countryName,
            countryIsoCode = (passenger.documentInfo.citizenship as? DocumentInfo.Citizenship.Final)
                ?.countryIsoCode
                ?.value
                ?: "",
            militaryInto = passenger.documentInfo.militaryInfo?.let { militaryInfo ->
                MilitaryInfoCacheEntry(
                    servicemanCategoryMapper.map(militaryInfo.category),
                    militaryInfo.serviceStartDate?.toLocalDate(),
                    militaryInfo.hasNoServiceStartDate
                )
            }
        ),
        bonusCard = passenger.bonusCard?.let {
            // The card type is copied directly, since the domain card always has one.
            BonusCardCacheEntry(
                type = it.type,
                number = it.number,
                companyId = it.company?.id?.value,
                companyName = it.company?.name
            )
        },
        slotHash = null
    )
}
