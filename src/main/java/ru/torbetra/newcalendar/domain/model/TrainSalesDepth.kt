package ru.torbetra.newcalendar.domain.model

/**
 * Глубина продаж
 */
@JvmInline
value class TrainSalesDepth(val daysCount: UInt)
