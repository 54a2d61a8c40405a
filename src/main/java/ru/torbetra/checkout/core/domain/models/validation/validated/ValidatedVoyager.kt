/*
 * Groups one traveller's name, age, sex, document and bonus card details, plus an optional Hash
 * that wraps a string.
 */
package ru.torbetra.checkout.core.domain.models.validation.validated

data class ValidatedVoyager(
    val hash: Hash?,
    val fullName: ValidatedFullName,
    val ageInfo: ValidatedAgeInfo,
    val sexType: ValidatedSex?,
    val documentInfo: ValidatedDocumentInfo,
    val bonusCardInfo: ValidatedBonusCardInfo?
) {

    /**
     * Ignores ageType, document type, military info, bonus card and hash, so a voyager holding
     * only a bonus card still counts as empty.
     */
    fun isEmpty(): Boolean {
        return fullName.isEmpty() &&
                sexType == null &&
                ageInfo.birthday == null &&
                documentInfo.number.isEmpty() &&
                documentInfo.expiredAt == null &&
                documentInfo.citizenship == null
    }

    @JvmInline
    value class Hash(val value: String)
}
