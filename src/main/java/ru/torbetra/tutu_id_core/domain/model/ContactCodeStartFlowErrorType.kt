/*
 * Lists the error kinds the first authorization step can report. These serve as errorType in
 * ContactCodeStartFlowError.Common next to the parsed ErrorData. isSessionError groups the three
 * session failures so callers can handle them alike.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Тип ошибки для 1 шага авторизации.
 * Ошибка с сессиией: [SESSION_NOT_FOUND], [SESSION_EXPIRED], [SESSION_NOT_VALID]
 */
enum class ContactCodeStartFlowErrorType {

	/** Ошибка валидации. Когда некорректный номер или другой формат, необходимый серверу */
	VALIDATION_ERROR,

	/** Пользователь неавторизован или не имеет доступа к запрашиваемому ресурсу. */
	UNAUTHENTICATED,

	/** Лимиты попыток отправки кода исчерпаны */
	ATTEMPTS_LIMIT_REACHED,

	/** Аккаунт не найден */
	IDENTITY_NOT_FOUND,

	/** Аккаунт деактивирован */
	ACCOUNT_DEACTIVATED,

	/** Сессия не найдена */
	SESSION_NOT_FOUND,

	/** Сессия просрочена, когда всё верно но не успели ввести код */
	SESSION_EXPIRED,

	/** Сессия невалидна, когда некорректный формат */
	SESSION_NOT_VALID,

	/** Код уже был отправлен */
	CODE_EXISTS,

	/** Аккаунт уже существует */
	ACCOUNT_EXISTS,

	/** Контакт зарегестрирован на чужой стране */
	FOREIGN_CONTACT,

	/** Бэкенд вернул в доступных методах для входа контакты с которыми мы не работаем */
	LOGIN_METHOD_NOT_AVAILABLE,

	/**
	 * Has no doc comment, and isSessionError returns false for it.
	 */
	COMMON_ERROR;

	/**
	 * Returns true only for SESSION_NOT_VALID, SESSION_EXPIRED and SESSION_NOT_FOUND. For example,
	 * CODE_EXISTS falls to else and gives false, so a newly added session constant must be listed
	 * here too.
	 */
	fun isSessionError(): Boolean = when (this) {
		SESSION_NOT_VALID, SESSION_EXPIRED, SESSION_NOT_FOUND -> true
		else -> false
	}
}
