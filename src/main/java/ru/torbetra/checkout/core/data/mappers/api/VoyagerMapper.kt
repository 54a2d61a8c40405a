/*
 * Converts a voyager between the validated domain model and the API model in both directions,
 * passing each field to an injected sub-mapper. The outgoing direction also takes the slot hash
 * the voyager fills and an optional tariff, which become the slot-hash list and the discount. The
 * incoming direction rebuilds a ValidatedVoyager and fails if the API model has no document.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.base.VoyagerApiModel
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.offer.Tariff
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedAgeInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedFullName
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager

public class VoyagerMapper @Inject constructor(
    private val fullNameMapper: FullNameMapper,
    private val documentInfoMapper: DocumentInfoMapper,
    private val localDateMapper: LocalDateMapper,
    private val sexMapper: SexMapper,
    private val ageTypeMapper: AgeTypeMapper,
    private val bonusCardInfoMapper: BonusCardInfoMapper
) {

    public fun map(
        slotHash: VoyagerSlot.Hash,
        voyager: ValidatedVoyager,
        tariff: Tariff?
    ): VoyagerApiModel {
        // An absent birthday is sent as an empty string rather than null, and contactInfo is always
        // null. slots always holds exactly one element, the given slot hash.
        return VoyagerApiModel(
            hash = voyager.hash?.value,
            type = ageTypeMapper.mapToData(voyager.ageInfo.ageType),
            discount = tariff?.toDiscount(),
            documentInfo = documentInfoMapper.map(voyager.documentInfo),
            fullName = fullNameMapper.map(voyager.fullName),
            birthday = voyager.ageInfo.birthday?.let(localDateMapper::mapToRFC3339String)
                .orEmpty(),
            sex = voyager.sexType?.let(sexMapper::map),
            contactInfo = null,
            bonusCardInfo = voyager.bonusCardInfo?.let(bonusCardInfoMapper::map),
            slots = listOf(slotHash.value)
        )
    }

    /**
     * A blank birthday is read back as null, which mirrors the empty string written by the other
     * map. A missing documentInfo throws IllegalStateException through error. griffeCapacity and
     * bonusCardInfo are always null, so a bonus card sent out is not restored here.
     */
    public fun map(voyager: VoyagerApiModel): ValidatedVoyager {
        return ValidatedVoyager(
            hash = voyager.hash?.let(ValidatedVoyager::Hash),
            fullName = ValidatedFullName(
                lastName = voyager.fullName.lastName,
                firstName = voyager.fullName.firstName,
                middleName = voyager.fullName.middleName
            ),
            ageInfo = ValidatedAgeInfo(
                ageType = ageTypeMapper.mapToDomain(voyager.type),
                birthday = voyager.birthday
                    .takeIf(String::isNotBlank)
                    ?.let(localDateMapper::mapFromRFC3339String)
            ),
            sexType = voyager.sex?.let(sexMapper::map),
            documentInfo = voyager.documentInfo?.let(documentInfoMapper::map)
                ?: error("У валидного вояжера всегда должен быть тип документа"),
            bonusCardInfo = null
        )
    }

    /**
     * The tariff id is the discount only when isApplied is true; a null or unapplied tariff gives
     * a null discount.
     */
    private fun Tariff.toDiscount(): String? = takeIf(Tariff::isApplied)?.id?.value
}
