/*
 * Describes one passenger slot in checkout: its hash, candidate passenger types, birthdate errors,
 * labels per age type and whether filling is mandatory. Types wraps the candidate list and derives
 * every other value from it on each access. The current type is the first one not requiring
 * refresh. Age type and bonus card follow only that current type. Document types and rules merge
 * all candidates.
 */
package ru.torbetra.checkout.core.domain.models.base

import ru.torbetra.checkout.core.domain.models.customer.DocumentInfo
import ru.torbetra.checkout.core.utils.mergeToSingleIntRangeOrNull
import ru.torbetra.foundation.models.NonEmptyString

public data class VoyagerSlot(
    /**
     * Уникальный идентификатор слота.
     */
    val hash: Hash,

    /**
     * Информация о возможных типах данного пассажира с указанием границ
     * возраста в рамках типа, дат рождения и возможных документов.
     */
    val types: Types,

    /**
     * Список ошибок, возникающих при вводе даты рождения.
     * */
    val birthdateErrors: List<BirthdateError>,

    /**
     * Возможные строки надписей.
     */
    val labels: Map<AgeType, NonEmptyString>,

    /**
     * При значении true необходимо принудительно заполнить все слоты.
     */
    val isRequired: Boolean,
) {
    @JvmInline
    public value class Hash(public val value: String)

    @JvmInline
    public value class Types(public val value: List<Type>) {
        /**
         * Falls back to UNKNOWN when the list is empty or every type requires a refresh.
         */
        public val ageType: AgeType get() = currentType?.ageType ?: AgeType.UNKNOWN
        /**
         * Takes the ranges of every type that shares the current age type, including those needing
         * refresh, and passes them to the merge helper.
         */
        public val ageRange: IntRange? get() = value
            .filter { it.ageType == ageType }
            .map { it.ageRange }
            .mergeToSingleIntRangeOrNull()
        /**
         * A union over all candidate types, not just the current one; the set collapses
         * duplicates.
         */
        public val availableDocumentTypes: Set<DocumentInfo.Type>
            get() = value
                .flatMapTo(mutableSetOf()) { it.availableDocumentTypes }
        /**
         * Null when there is no current type or its bonus card info is not Available.
         */
        public val availableBonusCardInfo: BonusCardInfo.Available? get() = currentType?.bonusCardInfo as? BonusCardInfo.Available
        public val documentRules: DocumentRules
            get() = DocumentRules(
                value
                    .flatMap { it.documentRules.entries }
                    .associate { it.key to it.value },
            )
        /**
         * List order decides which type counts as current.
         */
        public val currentType: Type? get() = value
            .find { !it.isRefreshRequired }
    }

    @Suppress("OptionalUnit")
    public data class Type(
        val ageType: AgeType,
        val ageRange: IntRange,
        val birthdateRange: DateRange,
        val documentRules: DocumentRules,
        val bonusCardInfo: BonusCardInfo,
        val isRefreshRequired: Boolean,
        val sexRule: SexRule?,
    ) {
        public val availableDocumentTypes: Set<DocumentInfo.Type> get() = documentRules.documentTypes
    }

    public enum class AgeType {
        ADULT,
        CHILD,
        BABY,

        /**
         * Возраст не имеет значения.
         */
        UNIVERSAL,
        UNKNOWN
    }

    public data class BirthdateError
    @Suppress("OptionalUnit")
    constructor(
        val dateRange: DateRange,
        val errorMessage: String?
    )
}
