/*
 * Defines the row kinds of the passenger menu: a create header, a passenger row with a selection
 * flag, a document type heading, and create and login buttons. The grouper emits each Document
 * heading followed by the Data rows for that type.
 */
package ru.torbetra.passengers.list.domain

import ru.torbetra.passengers.list.data.Passenger
import ru.torbetra.passengers.list.data.cache.models.DocumentType

/**
 * Because the class is sealed, a when over these rows is exhaustive only if it covers all five
 * kinds; Data.isSelected defaults to false.
 */
sealed class PassengersDataItem {
    /**
     * BindingModel для прогрузки шапки экрана создания нового пассажира в меню пассажиров
     */
    object CreatePassengersHeader : PassengersDataItem()

    /**
     * BindingModel для прогрузки данных по пассажиру в меню пассажиров
     *
     * @param passenger модель пассажира
     */
    data class Data(val passenger: Passenger, val isSelected: Boolean = false) :
        PassengersDataItem()

    /**
     * BindingModel для прогрузки заголовка с типом документа
     *
     * @param documentType тип документа пассажира
     */
    data class Document(val documentType: DocumentType) : PassengersDataItem()

    /**
     * BindingModel для прогрузки кнопки "создать пассажира" в меню пассажиров
     */
    object CreatePassenger : PassengersDataItem()

    /**
     * BindingModel для прогрузки кнопки "авторизоваться" в меню пассажиров
     */
    object Login : PassengersDataItem()
}
