package ru.torbetra.suggest.presentation

import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam

/**
 * Модель с информацией о выборе результата в поиске по подсказке
 *
 * @param totalSuggestsCount     количество найденных подсказок
 * @param clickPosition          позиция выбранной подсказки
 * @param numberOfTypedSymbols   количество символов введенных до выбора подсказки
 */
class SuggestAnalyticsInfo(
    val totalSuggestsCount: Int,
    val clickPosition: PositionAnalyticsEventParam,
    val numberOfTypedSymbols: Int
)
