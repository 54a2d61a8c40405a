/*
 * Converts voyager data between the screen's input model and the domain customer model, builds a
 * per-slot age configuration from screen items, and turns a validated voyager back into a domain
 * voyager. The input and presentation directions hand dates, sex, documents and bonus cards to
 * injected sub-mappers, while mapValidated builds every nested domain object itself. The class
 * keeps no mutable state, so its methods can be called in any order; only mapToPresentation reads
 * the feature flag provider.
 */
package ru.torbetra.checkout.ui.voyagers.mapper

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.BonusCardCompany
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.MilitaryInfo
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedSex
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager
import ru.torbetra.checkout.core.domain.provider.CheckoutSolutionFeatureFlagProvider
import ru.torbetra.checkout.ui.voyagers.model.VoyagerAgesConfiguration
import ru.torbetra.checkout.ui.voyagers.model.input.BonusCard
import ru.torbetra.checkout.ui.voyagers.model.input.Voyager
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagerMapper @Inject constructor(
    private val featureFlagProvider: CheckoutSolutionFeatureFlagProvider,
    private val userDateMapper: UserDateMapper,
    private val sexMapper: SexMapper,
    private val documentInfoMapper: DocumentInfoMapper,
    private val bonusCardMapper: BonusCardMapper,
) {

    /**
     * Maps screen input to a domain voyager: a missing hash, sex or bonus card stays null without
     * calling its mapper, while birthdate and document are always passed to their mappers. The
     * middle name is normalised by mapMiddleNameToDomain.
     */
    fun mapToDomain(voyager: Voyager): ru.torbetra.checkout.core.domain.models.customer.Voyager {
        val hash = voyager.hash?.let { hash -> ru.torbetra.checkout.core.domain.models.customer.Voyager.Hash(hash.value) }
        val lastName = voyager.lastName
        val firstName = voyager.firstName
        val middleName: String? = mapMiddleNameToDomain(voyager)
        val hasNoMiddleName = voyager.hasNoMiddleName
        val birthDate = userDateMapper.mapToDomain(voyager.birthdate)
        val sex = voyager.sex?.let { sex -> sexMapper.mapToDomain(sex) }
        val documentInfo = documentInfoMapper.mapToDomain(voyager.document)
        val bonusCard = voyager.bonusCard?.let { bonusCardInput -> bonusCardMapper.mapToDomain(bonusCardInput) }
        return ru.torbetra.checkout.core.domain.models.customer.Voyager(
            hash = hash,
            lastName = lastName,
            firstName = firstName,
            middleName = middleName,
            hasNoMiddleName = hasNoMiddleName,
            birthday = birthDate,
            sexType = sex,
            documentInfo = documentInfo,
            bonusCard = bonusCard
        )
    }

    /**
     * Maps a domain voyager to screen input, turning a null middle name or birthday into an empty
     * string. The slot is used only for the bonus card.
     */
    fun mapToPresentation(voyager: ru.torbetra.checkout.core.domain.models.customer.Voyager, voyagerSlot: VoyagerSlot): Voyager {
        val hash = voyager.hash?.let { hash -> Voyager.Hash(hash.value) }
        val lastName = voyager.lastName
        val firstName = voyager.firstName
        // A null domain middle name shows as "", which mapMiddleNameToDomain turns back into null,
        // so a round trip keeps "no middle name" as null.
        val middleName = voyager.middleName.orEmpty()
        val hasNoMiddleName = voyager.hasNoMiddleName
        val sex = voyager.sexType?.let { sex -> sexMapper.mapToPresentation(sex) }
        val birthdate = voyager.birthday?.let { date -> userDateMapper.mapToPresentation(date) }.orEmpty()
        val document = documentInfoMapper.mapToPresentation(documentInfo = voyager.documentInfo)
        // The bonus card stays null while the flag is off, whatever the domain voyager holds, so a
        // later mapToDomain on this input sends no bonus card.
        var bonusCard: BonusCard? = null
        if (featureFlagProvider.isBonusCardEnabled()) {
            bonusCard = bonusCardMapper.mapToPresentation(voyager.bonusCard, voyagerSlot)
        }
        return Voyager(
            hash = hash,
            lastName = lastName,
            firstName = firstName,
            middleName = middleName,
            hasNoMiddleName = hasNoMiddleName,
            sex = sex,
            birthdate = birthdate,
            document = document,
            bonusCard = bonusCard
        )
    }

    /**
     * Builds one AgeInfo per voyager slot hash. associate keeps the last item when two items share
     * a slot hash.
     */
    fun mapToAgesConfiguration(voyagerDataItems: List<VoyagerDataItem>): VoyagerAgesConfiguration {
        val ageInfoByHashMap: Map<VoyagerSlot.Hash, VoyagerAgesConfiguration.AgeInfo> = voyagerDataItems.associate {
            val voyagerSlotHash = it.voyagerSlot.hash
            val ageType = it.voyagerSlot.types.ageType

            // The birth date is taken into account only when its field has no validation error
            val birthDate = (it.voyager.birthdate?.takeIf { _ -> it.fieldErrors[VoyagerField.DATE_OF_BIRTH] == null })
                ?.let { voyagerBirthDate -> userDateMapper.mapToDomain(voyagerBirthDate) }
                ?.let { userDate -> (userDate as? UserDate.Correct)?.value }
                ?.let { localDate -> UserDate.Correct(localDate) }
                ?.value

            // birthday is null when the input birthdate is absent, when the DATE_OF_BIRTH field
            // has an error, or when the mapped date is not UserDate.Correct. Only a correct date
            // feeds the age configuration.
            val ageInfo = VoyagerAgesConfiguration.AgeInfo(
                ageType = ageType,
                birthdate = birthDate
            )
            voyagerSlotHash to ageInfo
        }
        return VoyagerAgesConfiguration(ageInfoByHashMap)
    }

    /**
     * Builds the domain voyager straight from validated data without the sub-mappers.
     * hasNoMiddleName is true for a null or empty middle name, and "" stays "" here rather than
     * becoming null as in mapToDomain. Military info, when present, always gets
     * hasNoServiceStartDate = false. A missing citizenship becomes Intermediate with an empty name
     * instead of null. A bonus card without a company gets a company whose id and name are empty
     * strings.
     */
    fun mapValidated(validatedVoyager: ValidatedVoyager): ru.torbetra.checkout.core.domain.models.customer.Voyager {
        return ru.torbetra.checkout.core.domain.models.customer.Voyager(
            hash = validatedVoyager.hash?.let { validatedHash -> ru.torbetra.checkout.core.domain.models.customer.Voyager.Hash(validatedHash.value) },
            lastName = validatedVoyager.fullName.lastName,
            firstName = validatedVoyager.fullName.firstName,
            middleName = validatedVoyager.fullName.middleName,
            hasNoMiddleName = validatedVoyager.fullName.middleName.isNullOrEmpty(),
            documentInfo = DocumentInfo(
                type = validatedVoyager.documentInfo.type,
                number = validatedVoyager.documentInfo.number,
                militaryInfo = validatedVoyager.documentInfo.militaryInfo?.let { info ->
                    MilitaryInfo(
                        category = info.category,
                        serviceStartDate = UserDate.from(info.serviceStartDate),
                        hasNoServiceStartDate = false
                    )
                },
                expirationDate = UserDate.from(validatedVoyager.documentInfo.expiredAt),
                citizenship = validatedVoyager.documentInfo.citizenship?.let { citizenship ->
                    DocumentInfo.Citizenship.Final(
                        countryName = citizenship.countryName,
                        countryIsoCode = citizenship.iso3
                    )
                } ?: DocumentInfo.Citizenship.Intermediate(countryName = "")
            ),
            birthday = UserDate.from(validatedVoyager.ageInfo.birthday),
            sexType = validatedVoyager.sexType?.let { validatedSex ->
                when (validatedSex) {
                    // The when covers both ValidatedSex values with no else branch, so a new value
                    // fails to compile until it is mapped. A null sexType stays null.
                    ValidatedSex.MALE -> ru.torbetra.checkout.core.domain.models.customer.Voyager.Sex.MALE
                    ValidatedSex.FEMALE -> ru.torbetra.checkout.core.domain.models.customer.Voyager.Sex.FEMALE
                }
            },
            bonusCard = validatedVoyager.bonusCardInfo?.let { bonusCardInfo ->
                ru.torbetra.checkout.core.domain.models.customer.BonusCard(
                    type = bonusCardInfo.type,
                    company = BonusCardCompany(
                        id = BonusCardCompany.Id(
                            value = bonusCardInfo.company?.id?.value.orEmpty()
                        ),
                        name = bonusCardInfo.company?.name.orEmpty()
                    ),
                    number = bonusCardInfo.number,
                )
            }
        )
    }

    /**
     * Returns null when the flag is set or the text is empty. For example, middleName "Ivanovich"
     * with hasNoMiddleName = true gives null, so a name left in the field is dropped once the flag
     * is set.
     */
    private fun mapMiddleNameToDomain(voyager: Voyager): String? {
        return if (voyager.hasNoMiddleName || voyager.middleName.isEmpty()) null else voyager.middleName
    }
}
