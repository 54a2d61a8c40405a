/*
 * Validates one voyager's entered data against the rules of the slot it fills, giving either a
 * ValidatedVoyager on the Left or a map from each failing VoyagerField to its error on the Right.
 * validate first picks a slot type from the voyager's birthday and uses that type's document rules
 * for the voyager's document type. It then runs every injected field validator independently, so
 * all fields are checked and every error is gathered instead of stopping at the first. An optional
 * slot whose fields all come back empty short-circuits to an empty voyager. Otherwise
 * createDefaultResult builds the voyager only when every field result is Left, and the class keeps
 * no mutable state between calls.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.core.domain.models.customer.BonusCard
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.customer.MilitaryInfo
import ru.torbetra.checkout.core.domain.models.customer.UserDate
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedAgeInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedBonusCardInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedDocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedFullName
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedMilitaryInfo
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedSex
import ru.torbetra.checkout.core.domain.models.validation.validated.ValidatedVoyager
import ru.torbetra.checkout.domain.voyagers.mapper.VoyagerSlotTypeFilter
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.BirthdayValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.BonusCardValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.MiddleNameValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.SexValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.VoyagerNameValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentCitizenshipValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentExpirationDateValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.DocumentNumberValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.MilitaryServiceStartDateValidator
import ru.torbetra.checkout.utils.getRequirementPolicyOrForbidden
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.rightOrNull

internal class VoyagerValidator @Inject constructor(
    private val nameValidator: VoyagerNameValidator,
    private val middleNameValidator: MiddleNameValidator,
    private val sexValidator: SexValidator,
    private val birthdayValidator: BirthdayValidator,
    private val numberValidator: DocumentNumberValidator,
    private val expirationDateValidator: DocumentExpirationDateValidator,
    private val citizenshipValidator: DocumentCitizenshipValidator,
    private val militaryServiceStartDateValidator: MilitaryServiceStartDateValidator,
    private val bonusCardNumberValidator: BonusCardValidator,
    private val validationResultsChecker: ValidationResultsChecker,
    private val slotTypeFilter: VoyagerSlotTypeFilter,
) {

    /**
     * The same input can pass in an optional slot and fail in a required one, because blank fields
     * are only accepted when voyagerSlot.isRequired is false.
     */
    fun validate(
        voyager: Voyager,
        voyagerSlot: VoyagerSlot,
    ): Either<ValidatedVoyager, Map<VoyagerField, ValidationErrorType>> {
        // A null slot type, from a missing or incorrect birthday, does not fail validation by
        // itself: it switches the rule source to the slot-wide documentRules and passes no fixed
        // sex rule to sexValidator.
        val slotType = voyagerSlot.types.findSuitableFor(voyager)
        // Rules are looked up by document type; if that type has no entry, the empty map makes
        // every fieldRules[...] lookup below null, so each validator gets no rule for its field.
        val fieldRules = (slotType?.documentRules ?: voyagerSlot.types.documentRules)
            .get(voyager.documentInfo.type) ?: mapOf()

        // The input hash is copied into the result on both success paths, so the validated voyager
        // carries the same hash; it is null when the input has none.
        val validatedVoyagerHash = voyager.hash?.let { ValidatedVoyager.Hash(it.value) }
        // Last and first names share one validator and get only the document type, with no rule
        // from fieldRules, unlike the middle name.
        val validatedLastNameOrError = nameValidator.validate(
            rawName = voyager.lastName,
            documentType = voyager.documentInfo.type,
        )

        val validatedFirstNameOrError = nameValidator.validate(
            rawName = voyager.firstName,
            documentType = voyager.documentInfo.type,
        )

        val validatedMiddleNameOrError = middleNameValidator.validate(
            rawMiddleName = voyager.middleName,
            fieldRule = fieldRules[VoyagerField.MIDDLE_NAME],
            documentType = voyager.documentInfo.type,
            hasNoMiddleName = voyager.hasNoMiddleName,
        )

        // A missing SEX rule goes through getRequirementPolicyOrForbidden instead of being passed
        // as null; the sex rule is null whenever findSuitableFor matched no slot type.
        val validatedSexOrError = sexValidator.validate(
            sex = voyager.sexType,
            requirementPolicy = fieldRules[VoyagerField.SEX].getRequirementPolicyOrForbidden(),
            sexRule = slotType?.sexRule,
        )

        // The birthday validator gets all slot types and the slot's own birthdate error list, not
        // the single matched type, since the birthday is what chose that type.
        val validatedBirthdayOrError = birthdayValidator.validate(
            birthday = voyager.birthday,
            birthdateErrors = voyagerSlot.birthdateErrors,
            slotTypes = voyagerSlot.types,
            fieldRule = fieldRules[VoyagerField.DATE_OF_BIRTH],
        )

        // The document type is taken as entered without a validator; it is also the key for
        // fieldRules and is passed to the name validators.
        val validatedDocumentType = voyager.documentInfo.type

        val validatedDocumentNumberOrError = numberValidator.validate(
            type = voyager.documentInfo.type,
            number = voyager.documentInfo.number,
            fieldRule = fieldRules[VoyagerField.DOCUMENT_NUMBER],
        )

        val validatedDocumentExpirationDateOrError = expirationDateValidator.validate(
            expirationDate = voyager.documentInfo.expirationDate,
            fieldRule = fieldRules[VoyagerField.DOCUMENT_EXPIRATION_DATE],
        )

        val validatedDocumentCitizenshipIsoCodeOrError = citizenshipValidator.validate(
            citizenship = voyager.documentInfo.citizenship,
            fieldRule = fieldRules[VoyagerField.DOCUMENT_CITIZENSHIP],
        )

        // Like the document type, the serviceman category is copied without validation; whether it
        // is null later decides whether any military info is built at all.
        val validatedMilitaryInfoCategory = voyager
            .documentInfo
            .militaryInfo
            ?.category

        // When the voyager has no military info, the value is null and hasNoServiceStartDate falls back
        // to true, so the start date counts as declared absent.
        val validatedMilitaryServiceStartDateOrError = militaryServiceStartDateValidator.validate(
            value = voyager.documentInfo.militaryInfo?.serviceStartDate,
            fieldRule = fieldRules[VoyagerField.MILITARY_SERVICE_START_DATE],
            hasNoServiceStartDate = voyager.documentInfo.militaryInfo?.hasNoServiceStartDate ?: true,
        )

        // The Right side of this result is already a map keyed by VoyagerField, not a single
        // error, and this result is not among those passed to the emptiness check below.
        val validatedBonusCardInfoOrError = bonusCardNumberValidator.validate(
            bonusCard = voyager.bonusCard,
        )

        // An optional slot left blank yields an empty voyager instead of errors
        return if (!voyagerSlot.isRequired &&
            validationResultsChecker.hasOnlyValidEmptyValuesOrEmptyErrors(
                validatedLastNameOrError,
                validatedFirstNameOrError,
                validatedMiddleNameOrError,
                validatedSexOrError,
                validatedBirthdayOrError,
                validatedDocumentNumberOrError,
                validatedDocumentExpirationDateOrError,
                validatedMilitaryServiceStartDateOrError,
                validatedDocumentCitizenshipIsoCodeOrError,
            )
        ) {
            // Example: an optional slot left blank gives blank last and first names, the slot
            // types' age type with no birth date, no sex, the entered document type with a blank
            // number, and a bonus card that keeps its type and company but has a blank number.
            createEmptyValidatedVoyagerResult(
                validatedVoyagerHash,
                voyagerSlot.types.ageType,
                voyager.documentInfo.type,
                voyager.bonusCard,
            )
        } else {
            // Reached for every required slot, and for optional slots where the checker returned
            // false.
            createDefaultResult(
                validatedVoyagerHash,
                validatedLastNameOrError,
                validatedFirstNameOrError,
                validatedMiddleNameOrError,
                validatedSexOrError,
                validatedBirthdayOrError,
                validatedDocumentType,
                validatedDocumentNumberOrError,
                validatedDocumentCitizenshipIsoCodeOrError,
                validatedDocumentExpirationDateOrError,
                validatedMilitaryInfoCategory,
                validatedMilitaryServiceStartDateOrError,
                validatedBonusCardInfoOrError,
            )
        }
    }

    /**
     * Builds the voyager only when all ten results are Left; otherwise every Right is collected
     * into one map, so the caller sees all failing fields at once.
     */
    private fun createDefaultResult(
        validatedVoyagerHash: ValidatedVoyager.Hash?,
        validatedLastNameOrError: Either<String, ValidationErrorType>,
        validatedFirstNameOrError: Either<String, ValidationErrorType>,
        validatedMiddleNameOrError: Either<String, ValidationErrorType>,
        validatedSexOrError: Either<ValidatedSex?, ValidationErrorType>,
        validatedBirthdayOrError: Either<ValidatedAgeInfo, ValidationErrorType>,
        validatedDocumentType: DocumentInfo.Type,
        validatedDocumentNumberOrError: Either<String, ValidationErrorType>,
        validatedDocumentCitizenshipIsoCodeOrError: Either<ValidatedDocumentInfo.Citizenship?, ValidationErrorType>,
        validatedDocumentExpirationDateOrError: Either<UserDate.Correct?, ValidationErrorType>,
        validatedMilitaryInfoCategory: MilitaryInfo.ServicemanCategory?,
        validatedMilitaryServiceStartDateOrError: Either<UserDate.Correct?, ValidationErrorType>,
        validatedBonusCardInfoOrError: Either<ValidatedBonusCardInfo?, Map<VoyagerField, ValidationErrorType>>,
    ): Either<ValidatedVoyager, Map<VoyagerField, ValidationErrorType>> {
        // These is-checks also smart-cast each result to Either.Left, which lets the branch read
        // .value directly and pass the service start date to createValidatedMilitaryInfo as
        // Either.Left.
        return if (validatedLastNameOrError is Either.Left &&
            validatedFirstNameOrError is Either.Left &&
            validatedMiddleNameOrError is Either.Left &&
            validatedSexOrError is Either.Left &&
            validatedBirthdayOrError is Either.Left &&
            validatedDocumentNumberOrError is Either.Left &&
            validatedDocumentExpirationDateOrError is Either.Left &&
            validatedDocumentCitizenshipIsoCodeOrError is Either.Left &&
            validatedMilitaryServiceStartDateOrError is Either.Left &&
            validatedBonusCardInfoOrError is Either.Left
        ) {
            Either.Left(
                ValidatedVoyager(
                    hash = validatedVoyagerHash,
                    fullName = ValidatedFullName(
                        lastName = validatedLastNameOrError.value,
                        firstName = validatedFirstNameOrError.value,
                        middleName = validatedMiddleNameOrError.value,
                    ),
                    ageInfo = validatedBirthdayOrError.value,
                    sexType = validatedSexOrError.value,
                    documentInfo = ValidatedDocumentInfo(
                        type = validatedDocumentType,
                        number = validatedDocumentNumberOrError.value,
                        citizenship = validatedDocumentCitizenshipIsoCodeOrError.value,
                        expiredAt = validatedDocumentExpirationDateOrError.value?.value,
                        militaryInfo = if (validatedMilitaryInfoCategory != null) {
                            // Military info exists only when a category was entered; without one,
                            // even a valid service start date is dropped and militaryInfo is null.
                            createValidatedMilitaryInfo(
                                categoryValue = validatedMilitaryInfoCategory,
                                dateOfServiceStartError = validatedMilitaryServiceStartDateOrError,
                            )
                        } else {
                            null
                        },
                    ),
                    bonusCardInfo = validatedBonusCardInfoOrError.value,
                ),
            )
        } else {
            // Only failing fields get an entry. Example: if the last name and sex fail and
            // everything else passes, the map is {LAST_NAME, SEX}. Document type and serviceman
            // category never appear because they are never validated.
            Either.Right(
                buildMap {
                    validatedLastNameOrError.rightOrNull?.let { put(VoyagerField.LAST_NAME, it) }
                    validatedFirstNameOrError.rightOrNull?.let { put(VoyagerField.FIRST_NAME, it) }

                    validatedMiddleNameOrError.rightOrNull?.let { put(VoyagerField.MIDDLE_NAME, it) }

                    validatedSexOrError.rightOrNull?.let { put(VoyagerField.SEX, it) }

                    validatedBirthdayOrError.rightOrNull?.let {
                        put(VoyagerField.DATE_OF_BIRTH, it)
                    }

                    validatedDocumentNumberOrError.rightOrNull?.let {
                        put(VoyagerField.DOCUMENT_NUMBER, it)
                    }

                    validatedDocumentExpirationDateOrError.rightOrNull?.let {
                        put(VoyagerField.DOCUMENT_EXPIRATION_DATE, it)
                    }

                    validatedDocumentCitizenshipIsoCodeOrError.rightOrNull?.let {
                        put(VoyagerField.DOCUMENT_CITIZENSHIP, it)
                    }

                    validatedMilitaryServiceStartDateOrError.rightOrNull?.let {
                        put(VoyagerField.MILITARY_SERVICE_START_DATE, it)
                    }

                    // putAll merges the card's own field errors last, so a key already put above
                    // would be replaced by the card's error for that field.
                    validatedBonusCardInfoOrError.rightOrNull?.let {
                        putAll(it)
                    }
                },
            )
        }
    }

    /**
     * Always succeeds. The slot's age type stands in for a validated birthday, and the bonus card,
     * if any, keeps only its type and company. Sex, birth date and middle name are null, and the
     * remaining document fields are null apart from the blank number.
     */
    private fun createEmptyValidatedVoyagerResult(
        validatedVoyagerHash: ValidatedVoyager.Hash?,
        ageType: VoyagerSlot.AgeType,
        documentType: DocumentInfo.Type,
        bonusCard: BonusCard?,
    ): Either<ValidatedVoyager, Map<VoyagerField, ValidationErrorType>> = Either.Left(
        ValidatedVoyager(
            hash = validatedVoyagerHash,
            fullName = ValidatedFullName(lastName = "", firstName = "", middleName = null),
            ageInfo = ValidatedAgeInfo(ageType, null),
            sexType = null,
            documentInfo = ValidatedDocumentInfo(documentType, "", null, null, null),
            bonusCardInfo = bonusCard?.let {
                ValidatedBonusCardInfo(
                    type = it.type,
                    company = it.company,
                    number = "",
                )
            },
        ),
    )

    /**
     * Accepts only a successful start-date result; its value may be null, which yields military
     * info with a category but no start date.
     */
    private fun createValidatedMilitaryInfo(
        categoryValue: MilitaryInfo.ServicemanCategory,
        dateOfServiceStartError: Either.Left<UserDate.Correct?, ValidationErrorType>,
    ): ValidatedMilitaryInfo {
        return ValidatedMilitaryInfo(
            category = categoryValue,
            serviceStartDate = dateOfServiceStartError
                .value
                ?.value,
        )
    }

    // Picks the slot type matching the voyager's birthday, if it is a correct date
    private fun VoyagerSlot.Types.findSuitableFor(voyager: Voyager): VoyagerSlot.Type? {
        // Returns null when the birthday is missing or not a correct date; otherwise it returns
        // whatever slotTypeFilter picks for that date, which may also be null.
        return voyager.birthday?.correctValueOrNull?.let { birthday ->
            slotTypeFilter.filter(this, birthday)
        }
    }
}
