/*
 * Converts a common-model download block into the user-way block parameter, one case at a time,
 * under a fixed JVM class name for Java callers.
 */
@file:JvmName("OrderDownloadBlockTypeUserWayParamKt")

package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.user_space.analytics.common.model.AnalyticOrderDownloadBlockType

/**
 * Блок, из которого скачивается документ. Доступные варианты: “card”, “payment_documents”, “voyagers”,
 * “top_message” и значение блока допуслуги
 */
fun AnalyticOrderDownloadBlockType.asUserWayOrderBlockType(): OrderDownloadBlockTypeUserWayParam {
    // Fixed blocks map to their singletons, and Upsale copies its value into a new parameter.
    // Because there is no else branch, any new subtype is a compile error here until it is mapped.
    return when (this) {
        AnalyticOrderDownloadBlockType.TopMessage -> OrderDownloadBlockTypeUserWayParam.TopMessage
        AnalyticOrderDownloadBlockType.Card -> OrderDownloadBlockTypeUserWayParam.Card
        AnalyticOrderDownloadBlockType.PaymentDocuments -> OrderDownloadBlockTypeUserWayParam.PaymentDocuments
        AnalyticOrderDownloadBlockType.Voyagers -> OrderDownloadBlockTypeUserWayParam.Voyagers
        is AnalyticOrderDownloadBlockType.Upsale -> OrderDownloadBlockTypeUserWayParam.Upsale(value)
    }
}
