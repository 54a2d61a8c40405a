package ru.torbetra.customer_info.presentation

/**
 * Получатели значений, которые переносятся из полей первого пассажира в поля покупателя.
 * Без [email] и [phone] переносятся только имя и фамилия
 */
class CustomerNameObserver(
    val firstName: (String) -> Unit,
    val lastName: (String) -> Unit,
    val email: ((String) -> Unit)? = null,
    val phone: ((String) -> Unit)? = null
)
