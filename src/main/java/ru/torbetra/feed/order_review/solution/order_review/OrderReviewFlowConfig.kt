package ru.torbetra.feed.order_review.solution.order_review

import java.io.Serializable

/**
 * Конфиг для оценки заказов
 * @param sourcePage источник
 * @param orderNumber номер заказа
 * @param showSuccessScreenAfterSending показывать или нет экран успеха после выставления оценки и получения бонусов
 * @param orderReviewFlowAvailable доступен ли флоу отзывов по заказу
 */
class OrderReviewFlowConfig(
    val sourcePage: String,
    val orderNumber: String,
    val showSuccessScreenAfterSending: Boolean,
    val orderReviewFlowAvailable: Boolean
) : Serializable
