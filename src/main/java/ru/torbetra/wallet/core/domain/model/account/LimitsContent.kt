package ru.torbetra.wallet.core.domain.model.account

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Контейнер списка лимитов в ЛК.
 *
 * @property limitEntries непустой список [Entry] с данными лимитов.
 */
@JvmInline
public value class LimitsContent internal constructor(
    public val limitEntries: NonEmptyList<Entry>,
) {

    /**
     * Контейнер информации о лимите, набор текстовых полей.
     *
     * @property title подпись лимита
     * @property limit строка для доступного лимита
     * @property actual строка для текущего значения, если есть
     * @property progressRatio относительная часть потраченного лимита
     */
    @ExposedCopyVisibility
    public data class Entry internal constructor(
        val title: NonEmptyString,
        val limit: NonEmptyString,
        val actual: NonEmptyString?,
        val progressRatio: Double?,
    )
}
