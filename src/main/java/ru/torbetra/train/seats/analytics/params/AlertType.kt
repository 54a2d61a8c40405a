/*
 * Each alert kind is tied to the fixed lowercase string that analytics events report for it.
 */
package ru.torbetra.train.seats.analytics.params

/**
 * Тип ошибки, показанной пользователю.
 *
 * #### Возможные значения:
 * - `no_internet`: нет подключения к интернету;
 * - `something_wrong`: неизвестная ошибка.
 */
enum class AlertType(val analyticsValue: String) {
    NO_INTERNET(analyticsValue = "no_internet"),
    SOMETHING_WRONG(analyticsValue = "something_wrong"),
}
