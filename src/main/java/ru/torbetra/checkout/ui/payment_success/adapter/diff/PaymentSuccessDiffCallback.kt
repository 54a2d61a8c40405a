/*
 * Registers, for each list item type on the payment success screen, three rules for the base diff
 * callback: whether two entries are the same item, whether their contents match, and which change
 * payload to pass. Each rule is a pair of a type check and a function of the old and new items.
 */
package ru.torbetra.checkout.ui.payment_success.adapter.diff

import ru.torbetra.checkout.ui.base.model.item.BduiItem
import ru.torbetra.checkout.ui.base.model.item.ErrorItem
import ru.torbetra.checkout.ui.base.model.item.LoadingDataItem
import ru.torbetra.checkout.ui.payment_success.adapter.diff.payloads.OrderItemDiffPayload
import ru.torbetra.checkout.ui.payment_success.model.item.BookingUpsaleItem
import ru.torbetra.checkout.ui.payment_success.model.item.HeaderTripItem
import ru.torbetra.checkout.ui.payment_success.model.item.OrderItem
import ru.torbetra.checkout.ui.payment_success.model.item.SearchTicketsItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

/**
 * Коллбэк сравнения элементов списка.
 * Сюда добавляются все элементы с сопутствующими методами сравнения
 */
@Suppress("UNCHECKED_CAST")
internal class PaymentSuccessDiffCallback : SimpleDiffCallback<ListItem>() {

    /**
     * Each identity check returns true without looking at its arguments, so any two items that
     * pass the same type check count as the same item.
     */
    init {
        // Лоадинг
        itemComparators.add({ it: ListItem -> it is LoadingDataItem } to { _: ListItem, _: ListItem -> true })
        // The loading item's content always counts as equal.
        contentComparators.add({ it: ListItem -> it is LoadingDataItem } to { _: ListItem, _: ListItem -> true })
        payloadProviders.add({ it: ListItem -> it is LoadingDataItem } to { _: ListItem, _: ListItem -> true })

        // Ошибка
        itemComparators.add({ it: ListItem -> it is ErrorItem } to { _: ListItem, _: ListItem -> true })
        // ErrorItem::equals takes an ErrorItem receiver, and the unchecked cast to a ListItem pair
        // (hence the class-level Suppress) throws ClassCastException at call time if the first
        // argument is not an ErrorItem, so it must stay paired with its type check.
        contentComparators.add({ it: ListItem -> it is ErrorItem } to (ErrorItem::equals as (ListItem, ListItem) -> Boolean))
        payloadProviders.add({ it: ListItem -> it is ErrorItem } to { _: ListItem, _: ListItem -> true })

        // Обзор поездки
        itemComparators.add({ it: ListItem -> it is HeaderTripItem } to { _: ListItem, _: ListItem -> true })
        // This uses the same cast pattern, so content changes are found by HeaderTripItem's own
        // equals.
        contentComparators.add({ it: ListItem -> it is HeaderTripItem } to (HeaderTripItem::equals as (ListItem, ListItem) -> Boolean))
        payloadProviders.add({ it: ListItem -> it is HeaderTripItem } to { _: ListItem, _: ListItem -> true })

        // Промо отеля бронирование
        itemComparators.add({ it: ListItem -> it is BookingUpsaleItem } to { _: ListItem, _: ListItem -> true })
        contentComparators.add({ it: ListItem -> it is BookingUpsaleItem } to (BookingUpsaleItem::equals as (ListItem, ListItem) -> Boolean))
        payloadProviders.add({ it: ListItem -> it is BookingUpsaleItem } to { _: ListItem, _: ListItem -> true })

        // Заказ
        itemComparators.add({ it: ListItem -> it is OrderItem } to { _: ListItem, _: ListItem -> true })
        contentComparators.add({ it: ListItem -> it is OrderItem } to (OrderItem::equals as (ListItem, ListItem) -> Boolean))
        // Only orders get a payload computed by OrderItemDiffPayload.create instead of the fixed
        // true, and the same unchecked cast rule applies.
        payloadProviders.add({ it: ListItem -> it is OrderItem } to (OrderItemDiffPayload::create as (ListItem, ListItem) -> Any?))

        // Поиск билетов
        itemComparators.add({ it: ListItem -> it is SearchTicketsItem } to { _: ListItem, _: ListItem -> true })
        contentComparators.add({ it: ListItem -> it is SearchTicketsItem } to (SearchTicketsItem::equals as (ListItem, ListItem) -> Boolean))
        payloadProviders.add({ it: ListItem -> it is SearchTicketsItem } to { _: ListItem, _: ListItem -> true })

        // Бди
        itemComparators.add({ it: ListItem -> it is BduiItem } to { _: ListItem, _: ListItem -> true })
        contentComparators.add({ it: ListItem -> it is BduiItem } to (BduiItem::equals as (ListItem, ListItem) -> Boolean))
        // As with the other types, a changed BduiItem yields the constant payload true rather than
        // a description of what changed.
        payloadProviders.add({ it: ListItem -> it is BduiItem } to { _: ListItem, _: ListItem -> true })
    }
}
