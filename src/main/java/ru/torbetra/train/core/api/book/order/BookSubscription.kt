package ru.torbetra.train.core.api.book.order

/**
 * @param smsRemind - Подписка на смс информирование
 */
data class BookSubscription(
    val smsRemind: Boolean
)
