/*
 * Checks and normalizes a document number according to the document type and the field rule.
 * validate first applies the requirement policy together with NotEmptyValidator. A non-empty
 * number then passes through a length check, a content check, and finally a character filter whose
 * output is the returned value. Length ranges and patterns come from two per-type maps, and a type
 * missing from a map skips that check. Either.Left carries the accepted, filtered number;
 * Either.Right carries the first error found.
 */
package ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule
import ru.torbetra.checkout.core.domain.models.base.field.voyager.FieldRule.RequirementPolicy
import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.domain.models.validation.error.ValidationErrorType
import ru.torbetra.checkout.core.domain.models.validation.error.voyager.passenger.specific.InvalidDocumentNumberErrorType
import ru.torbetra.checkout.domain.voyagers.validators.voyager.base.NotEmptyValidator
import ru.torbetra.checkout.domain.voyagers.validators.voyager.passenger.base.document.number.MilitaryIdNumberContentValidator
import ru.torbetra.checkout.utils.isDash
import ru.torbetra.checkout.utils.getRequirementPolicyOrForbidden
import ru.torbetra.foundation.utils.Either

internal class DocumentNumberValidator @Inject constructor(
    private val notEmptyValidator: NotEmptyValidator,
    private val militaryIdNumberContentValidator: MilitaryIdNumberContentValidator,
) {

    fun validate(type: DocumentInfo.Type, number: String, fieldRule: FieldRule?): Either<String, ValidationErrorType> =
        when (fieldRule.getRequirementPolicyOrForbidden()) {
            // For a required field, an emptiness error from NotEmptyValidator is passed on
            // unchanged; only a non-empty value reaches the format checks.
            RequirementPolicy.REQUIRED -> when (val result = notEmptyValidator.validate(number)) {
                is Either.Right -> Either.Right(result.value)
                is Either.Left -> validateNonEmpty(result.value, type)
            }
            // For an optional field, an empty number becomes the valid empty string instead of an
            // error.
            RequirementPolicy.OPTIONAL -> when (val result = notEmptyValidator.validate(number)) {
                is Either.Left -> validateNonEmpty(result.value, type)
                is Either.Right -> {
                    val error = result.value
                    validEmptyResult
                }
            }
            // A forbidden field yields an empty string whatever number was typed.
            RequirementPolicy.FORBIDDEN -> validEmptyResult
        }

    private fun validateNonEmpty(number: String, type: DocumentInfo.Type): Either<String, ValidationErrorType> {
        // Length is checked before content, so "12 345" for PASSPORT_RUS (6 characters against the
        // range 11..11) reports Length rather than Content.
        val lengthResult = validateLength(type, number)
        val contentResult: Either<String, ValidationErrorType> = when (lengthResult) {
            is Either.Right -> Either.Right(lengthResult.value)
            is Either.Left -> validateContent(type, lengthResult.value)
        }

        // Filtering happens only after both checks pass, so the patterns still see spaces and
        // dashes; e.g. "1234 567890" passes PASSPORT_RUS and is returned as "1234567890".
        return when (contentResult) {
            is Either.Right -> Either.Right(contentResult.value)
            is Either.Left -> Either.Left(escapeRestrictedCharacters(contentResult.value, type))
        }
    }

    private fun validateLength(type: DocumentInfo.Type, number: String): Either<String, ValidationErrorType> {
        val lengthRange = documentNumberLengthRange[type]
        return when {
            // Types absent from the length map (SIMPLE_DOCUMENT, MILITARY_CERTIFICATE,
            // MILITARY_ID_RUS) have no length limit here.
            lengthRange == null -> Either.Left(number)
            // The length counts every character, including the separating space, which is why the
            // PASSPORT_RUS range is 11 for ten digits.
            number.length !in lengthRange -> Either.Right(InvalidDocumentNumberErrorType.Length(type))
            else -> Either.Left(number)
        }
    }

    private fun validateContent(type: DocumentInfo.Type, number: String): Either<String, ValidationErrorType> {
        return when (type) {
            DocumentInfo.Type.FOREIGN_DOCUMENT,
            DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC,
            DocumentInfo.Type.PASSPORT_RUS,
            DocumentInfo.Type.PASSPORT_RUS_LATIN,
            DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS,
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS,
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN,
            DocumentInfo.Type.SIMPLE_DOCUMENT,
            DocumentInfo.Type.SAILOR_PASSPORT,
            DocumentInfo.Type.MILITARY_CERTIFICATE,
            -> {
                // SIMPLE_DOCUMENT has no pattern, so any non-empty number passes the content
                // check.
                val regex = documentNumberRegex[type]
                when {
                    regex == null -> Either.Left(number)
                    // Kotlin's matches needs the whole string to fit the pattern, so lowercase
                    // "ab123" fails FOREIGN_DOCUMENT's [A-Z0-9 -]+.
                    !number.matches(regex) -> Either.Right(InvalidDocumentNumberErrorType.Content(type))
                    else -> Either.Left(number)
                }
            }
            // Military ID numbers are checked by their own validator rather than by a pattern from
            // the map.
            DocumentInfo.Type.MILITARY_ID_RUS -> militaryIdNumberContentValidator.validate(number)
        }
    }

    // Keeps only letters and digits; dashes are kept for military IDs only
    private fun escapeRestrictedCharacters(number: String, type: DocumentInfo.Type): String {
        return buildString {
            for (char in number) {
                // Spaces and other symbols are always dropped; dashes survive only for
                // MILITARY_ID_RUS, so "AB-12 34" as a FOREIGN_DOCUMENT becomes "AB1234".
                if (char.isLetter() || char.isDigit() || (char.isDash() && type == DocumentInfo.Type.MILITARY_ID_RUS)) {
                    append(char)
                }
            }
        }
    }

    private companion object {
        /**
         * The empty string is the success value for an empty optional number or any forbidden one.
         */
        private val validEmptyResult = Either.Left<String, ValidationErrorType>("")

        private val FOREIGN_DOCUMENT_LENGTH_RANGE = 1..16
        /**
         * Single-value ranges demand an exact length: 11 for "1234 567890", 10 for "12 3456789",
         * and 7 for a sailor passport.
         */
        private val PASSPORT_RUS_LENGTH_RANGE = 11..11
        private val PASSPORT_INTERNATIONAL_RUS_LENGTH_RANGE = 10..10
        private val BIRTH_CERTIFICATE_RUS_LENGTH_RANGE = 11..20
        private val SAILOR_PASSPORT_LENGTH_RANGE = 7..7

        private val documentNumberLengthRange = mapOf(
            DocumentInfo.Type.FOREIGN_DOCUMENT to FOREIGN_DOCUMENT_LENGTH_RANGE,
            DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC to FOREIGN_DOCUMENT_LENGTH_RANGE,
            DocumentInfo.Type.PASSPORT_RUS to PASSPORT_RUS_LENGTH_RANGE,
            DocumentInfo.Type.PASSPORT_RUS_LATIN to PASSPORT_RUS_LENGTH_RANGE,
            DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS to PASSPORT_INTERNATIONAL_RUS_LENGTH_RANGE,
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS to BIRTH_CERTIFICATE_RUS_LENGTH_RANGE,
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN to BIRTH_CERTIFICATE_RUS_LENGTH_RANGE,
            DocumentInfo.Type.SAILOR_PASSPORT to SAILOR_PASSPORT_LENGTH_RANGE,
        )

        /**
         * The foreign patterns accept uppercase Latin letters (plus uppercase Cyrillic in the
         * second), digits, spaces and dashes, in any order.
         */
        private val FOREIGN_DOCUMENT_REGEX = "[A-Z0-9 -]+".toRegex()
        private val FOREIGN_DOCUMENT_WITH_CYRILLIC_REGEX = "[A-ZА-Я0-9 -]+".toRegex()
        private val PASSPORT_RUS_REGEX = "[0-9]{4} [0-9]{6}".toRegex()
        private val PASSPORT_INTERNATIONAL_RUS_REGEX = "[0-9]{2} [0-9]{7}".toRegex()
        /**
         * For example, "XII-АБ 123456" fits: letters from CDILMVX, a dash, two uppercase Cyrillic
         * letters, a space and six digits, 13 characters in all, which lies inside 11..20.
         */
        private val BIRTH_CERTIFICATE_RUS_REGEX = "^[CDILMVX]+-[А-Я]{2} [0-9]{6}".toRegex()
        private val SAILOR_PASSPORT_REGEX = "^\\d{7}$".toRegex()
        /**
         * Two Cyrillic letters of either case, a space, then 5 to 7 digits; e.g. "аб 12345" fits.
         */
        private val MILITARY_CERTIFICATE_REGEX = "^[а-яА-Я]{2} \\d{5,7}$".toRegex()

        private val documentNumberRegex = mapOf(
            DocumentInfo.Type.FOREIGN_DOCUMENT to FOREIGN_DOCUMENT_REGEX,
            DocumentInfo.Type.FOREIGN_DOCUMENT_WITH_CYRILLIC to FOREIGN_DOCUMENT_WITH_CYRILLIC_REGEX,
            DocumentInfo.Type.PASSPORT_RUS to PASSPORT_RUS_REGEX,
            DocumentInfo.Type.PASSPORT_RUS_LATIN to PASSPORT_RUS_REGEX,
            DocumentInfo.Type.PASSPORT_INTERNATIONAL_RUS to PASSPORT_INTERNATIONAL_RUS_REGEX,
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS to BIRTH_CERTIFICATE_RUS_REGEX,
            DocumentInfo.Type.BIRTH_CERTIFICATE_RUS_LATIN to BIRTH_CERTIFICATE_RUS_REGEX,
            DocumentInfo.Type.SAILOR_PASSPORT to SAILOR_PASSPORT_REGEX,
            DocumentInfo.Type.MILITARY_CERTIFICATE to MILITARY_CERTIFICATE_REGEX,
        )
    }
}
