package ru.torbetra.customer_info.presentation

/**
 * Экран данных покупателя, которому модель отдаёт состояния
 */
interface CustomerInfoView {
    fun render(viewState: CustomerInfoViewState)
}
