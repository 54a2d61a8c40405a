package ru.torbetra.checkout.ui.feature.confirm_data.state

import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.base.model.item.upsale.BookingUpsaleItem
import ru.torbetra.checkout.ui.base.model.state.ErrorViewState
import ru.torbetra.foundation.models.Product

/**
 * Стейт экрана
 */
internal sealed interface ConfirmDataState {

    /**
     * [Loaded] или null, если экран в другом состоянии
     */
    val loaded: Loaded? get() = this as? Loaded

    /**
     * Экран в состоянии загрузки
     */
    data object Loading : ConfirmDataState

    /**
     * Стандартное состояние экрана
     */
    data class Loaded(
        val product: Product,
        val bookingUpsaleItem: BookingUpsaleItem?,
        val footerItem: FooterItem,
    ) : ConfirmDataState

    /**
     * Ошибка загрузки контента экрана
     */
    data class Error(val state: ErrorViewState) : ConfirmDataState
}
