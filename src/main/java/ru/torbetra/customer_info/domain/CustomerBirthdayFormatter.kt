package ru.torbetra.customer_info.domain

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Дата рождения: сервер хранит её как yyyy-MM-dd, в поле ввода она dd.MM.yyyy.
 * Пустая дата допустима и остаётся пустой
 */
class CustomerBirthdayFormatter {

    fun toInputFormat(serverDate: String): String = convert(serverDate, SERVER_FORMAT, INPUT_FORMAT)

    fun toServerFormat(inputDate: String): String = convert(inputDate, INPUT_FORMAT, SERVER_FORMAT)

    /**
     * Непустая дата неверна, если она не разбирается строго или лежит в будущем
     */
    fun isDateInvalid(inputDate: String): Boolean {
        if (inputDate.isEmpty()) return false
        val date = parse(inputDate, INPUT_FORMAT) ?: return true
        return date.after(Date())
    }

    private fun convert(date: String, from: String, to: String): String {
        if (date.isEmpty()) return date
        return parse(date, from)?.let { SimpleDateFormat(to, Locale.US).format(it) } ?: date
    }

    private fun parse(date: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(date)
    } catch (e: ParseException) {
        null
    }

    private companion object {
        const val SERVER_FORMAT = "yyyy-MM-dd"
        const val INPUT_FORMAT = "dd.MM.yyyy"
    }
}
