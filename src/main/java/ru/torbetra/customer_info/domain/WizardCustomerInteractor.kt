package ru.torbetra.customer_info.domain

/**
 * Данные покупателя в визарде покупки: кэш, профиль и флаг сохранения в профиль
 */
interface WizardCustomerInteractor : CustomerInteractor {

    val isDataChanged: Boolean

    /**
     * [listener] получает, доступно ли сохранение в профиль, текущее значение флага и функцию его смены
     */
    fun setDataChangeListener(listener: (Boolean, Boolean, (Boolean) -> Unit) -> Unit)

    fun onDataChanged()
}
