package ru.torbetra.wallet.core.domain.model.account

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Список вопросов-ответов FAQ в ЛК.
 *
 * @property entries непустой список [FaqEntry].
 */
@JvmInline
public value class LkFaqContent internal constructor(
    public val value: NonEmptyList<FaqEntry>,
) {

    /**
     * Элемент FAQ с вопросом и ответом.
     *
     * @property question текст вопроса
     * @property answer текст ответа
     */
    @ExposedCopyVisibility
    public data class FaqEntry internal constructor(
        public val question: NonEmptyString,
        public val answer: NonEmptyString,
    )

}
