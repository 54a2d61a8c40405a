package ru.torbetra.tutu_id_core.domain.model

/**
 * Описание успешного ответ после выполнения 1 шага авторизации
 * @param contact Контакт, куда был отправлен код
 * @param timeToReRequestCode Время, когда UI можно разблокировать отправку кода повторно
 */
data class ContactCodeStartFlowSuccess(
	val contact: Contact,
	val timeToReRequestCode: Long,
)
