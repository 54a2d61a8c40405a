/*
 * Rewrites the field's whole content after each edit into a dotted date of digits only. The other
 * two TextWatcher callbacks do nothing.
 */
package ru.torbetra.train.wizard

import android.text.Editable
import android.text.TextWatcher

/**
 * Форматирует ввод пользователя в дату по маске dd.MM.yyyy
 */
open class DateFormatTextWatcher : TextWatcher {

    /* Требуется для отслеживания программного изменения текста, поскольку само по себе
     * afterTextChanged срабатывает каждый раз, в том числе и при программном,
     * что создает цикл */
    private var flag = false // true - текст меняется программно, false - пользователем

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (!flag) {
            flag = true
            // Every non-digit, including dots inserted earlier, is dropped, so formatting always
            // starts again from the raw digits.
            var inpString = Regex("\\D").replace(s.toString(), "")
            // Digits past the eighth are cut off, so "123456789" keeps "12345678".
            if (inpString.length > 8) {
                inpString = inpString.substring(0, 8)
            }
            // Расставляем точки автоматически
            if (inpString.length in 3..4) {
                // Three or four digits get one dot, so "1203" becomes "12.03".
                inpString = inpString.substring(0, 2) + "." + inpString.substring(2)
            } else if (inpString.length > 4) {
                // Five to eight digits get two dots, so "1203202" becomes "12.03.202".
                inpString = inpString.substring(0, 2) + "." +
                        inpString.substring(2, 4) + "." +
                        inpString.substring(4)
            }
            // Replacing the text calls afterTextChanged again while flag is still true, so that
            // nested call changes nothing.
            s.replace(0, s.length, inpString)
            flag = false
        }
    }
}
