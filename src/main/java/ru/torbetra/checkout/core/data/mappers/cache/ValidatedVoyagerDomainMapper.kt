/*
 * Converts voyager entries between the local cache form and the validated domain model, in both
 * directions. Reading drops the whole entry when it has no age type. It also drops the parts that
 * can't be rebuilt: a citizenship whose stored code `ISO3.create` rejects, and a bonus card with
 * no type. Writing derives the stored "has no" flags from null values and attaches a slot hash
 * supplied by the caller. Military service categories are translated both ways by the injected
 * `ServicemanCategoryMapper`, through its overloaded `map`.
 */
package ru.torbetra.checkout.core.data.mappers.cache

import javax.inject.Inject

import ru.torbetra.checkout.core.data.cache.models.local_storage.BonusCardCacheEntry
import ru.torbetra.checkout.core.data.cache.models.local_storage.DocumentInfoCacheEntry
import ru.torbetra.checkout.core.data.cache.models.local_storage.MilitaryInfoCacheEntry
import ru.torbetra.checkout.core.data.cache.models.local_storage.VoyagerCacheEntry
import ru.torbetra.checkout.core.domain.models.base.BonusCardCompany
import ru.torbetra.checkout.core.domain.models.base.ISO3
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedAgeInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedBonusCardInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedDocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedFullName
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedMilitaryInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedSex
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager

class ValidatedVoyagerDomainMapper @Inject constructor(
    private val serviceCategoryMapper: ServicemanCategoryMapper
) {

    /**
     * Returns null only when the entry has no age type. The elvis `return null` inside the
     * constructor arguments leaves `map` itself, so no partly built voyager escapes. Every other
     * missing piece becomes a null field instead of a failure.
     */
    fun map(cachedVoyager: VoyagerCacheEntry): ValidatedVoyager? {
        val birthday = cachedVoyager.birthday

        val hash = cachedVoyager.hash?.let { ValidatedVoyager.Hash(it) }

        val fullName = ValidatedFullName(
            lastName = cachedVoyager.lastName,
            firstName = cachedVoyager.firstName,
            middleName = cachedVoyager.middleName,
        )

        // When `ISO3.create` returns null for the stored code, citizenship is null as a whole, so
        // the stored country name is lost as well. Military info keeps its start date as stored,
        // and the category goes through the mapper.
        return ValidatedVoyager(
            hash = hash,
            fullName = fullName,
            ageInfo = ValidatedAgeInfo(
                // An entry without an age type can't be validated
                ageType = cachedVoyager.ageType ?: return null,
                birthday = birthday,
            ),
            sexType = when (cachedVoyager.sexType) {
                Voyager.Sex.MALE -> ValidatedSex.MALE
                Voyager.Sex.FEMALE -> ValidatedSex.FEMALE
                null -> null
            },
            documentInfo = ValidatedDocumentInfo(
                type = cachedVoyager.documentInfo.type,
                number = cachedVoyager.documentInfo.number,
                citizenship = ISO3.create(cachedVoyager.documentInfo.countryIsoCode)
                    ?.let { iso3 ->
                        ValidatedDocumentInfo.Citizenship(
                            countryName = cachedVoyager.documentInfo.countryName,
                            iso3 = iso3
                        )
                    },
                expiredAt = cachedVoyager.documentInfo.expirationDate,
                militaryInfo = cachedVoyager.documentInfo.militaryInto
                    ?.let { militaryInto ->
                        ValidatedMilitaryInfo(
                            category = serviceCategoryMapper.map(militaryInto.category),
                            serviceStartDate = militaryInto.serviceStartDate
                        )
                    }
            ),
            bonusCardInfo = cachedVoyager.bonusCard?.let {
                // `return@let` leaves only this lambda, not `map`. A card without a type is
                // therefore dropped even if it has a number or a company, and the voyager is still
                // returned. The company is built only when both its id and its name are present;
                // one without the other yields no company.
                val type = it.type ?: return@let null

                ValidatedBonusCardInfo(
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
            },
        )
    }

    /**
     * `slotHash` comes from the caller, because the validated voyager has none. `hasNoMiddleName`
     * is true for both a null and an empty middle name. The country name is always written empty.
     * The ISO code is empty when there is no citizenship. `hasNoServiceStartDate` is simply
     * whether the start date is null.
     */
    fun map(
        slotHash: VoyagerSlot.Hash,
        validatedVoyager: ValidatedVoyager
    ): VoyagerCacheEntry =
        VoyagerCacheEntry(
            hash = validatedVoyager.hash?.value,
            lastName = validatedVoyager.fullName.lastName,
            firstName = validatedVoyager.fullName.firstName,
            middleName = validatedVoyager.fullName.middleName,
            hasNoMiddleName = validatedVoyager.fullName.middleName.isNullOrEmpty(),
            birthday = validatedVoyager.ageInfo.birthday,
            ageType = validatedVoyager.ageInfo.ageType,
            sexType = when (validatedVoyager.sexType) {
                ValidatedSex.MALE -> Voyager.Sex.MALE
                ValidatedSex.FEMALE -> Voyager.Sex.FEMALE
                null -> null
            },
            documentInfo = DocumentInfoCacheEntry(
                type = validatedVoyager.documentInfo.type,
                number = validatedVoyager.documentInfo.number,
                expirationDate = validatedVoyager.documentInfo.expiredAt,
                countryName = "",
                countryIsoCode = validatedVoyager.documentInfo.citizenship?.iso3?.value ?: "",
                militaryInto = validatedVoyager.documentInfo.militaryInfo
                    ?.let { militaryInfo ->
                        MilitaryInfoCacheEntry(
                            category = serviceCategoryMapper.map(militaryInfo.category),
                            serviceStartDate = militaryInfo.serviceStartDate,
                            hasNoServiceStartDate = militaryInfo.serviceStartDate == null
                        )
                    }
            ),
            bonusCard = validatedVoyager.bonusCardInfo.let {
                // A null bonus card stays null. Otherwise it is copied field by field, and the
                // company id and name are both null when there is no company.
                if (it != null)
                    BonusCardCacheEntry(
                        type = it.type,
                        number = it.number,
                        companyId = it.company?.id?.value,
                        companyName = it.company?.name
                    )
                else
                    null
            },
            slotHash = slotHash.value
        )
}
