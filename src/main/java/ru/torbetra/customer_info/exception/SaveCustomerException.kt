package ru.torbetra.customer_info.exception

/**
 * Сервер не сохранил данные пользователя: код и текст его ошибки
 */
class SaveCustomerException(code: String?, errorMessage: String?) : Exception(errorMessage) {
    val errorCode: String = code.orEmpty()
    val errorMessage: String = errorMessage.orEmpty()
}
