package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Описание успешного ответ после выполнения 1 шага авторизации
 * @param sessionId Id сессии
 */
@JvmInline
value class ContactCodeStartSuccess(val sessionId: NonEmptyString)
