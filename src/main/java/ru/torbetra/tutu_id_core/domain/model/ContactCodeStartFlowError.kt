package ru.torbetra.tutu_id_core.domain.model

/**
 * Модель ошибки для 1 шага авторизации
 */
sealed interface ContactCodeStartFlowError {

	/**
	 * Ошибка отсутствия сети
	 */
	object NoInternet : ContactCodeStartFlowError

	/**
	 * Неизвестная ошибка
	 */
	data class Unknown(val throwable: Throwable) : ContactCodeStartFlowError

	/**
	 * Распарсенная известная ошибка
	 */
	data class Common(
		val errorData: ErrorData,
		val errorType: ContactCodeStartFlowErrorType,
	) : ContactCodeStartFlowError
}
