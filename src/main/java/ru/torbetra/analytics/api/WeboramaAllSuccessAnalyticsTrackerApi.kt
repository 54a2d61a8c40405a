package ru.torbetra.analytics.api

/**
 * Отправка события в ALL.SUCCESS в сервисе [Weborama](https://www.weborama.com/)
 */
interface WeboramaAllSuccessAnalyticsTrackerApi {

    /**
     * Отправка события ALL.SUCCESS
     */
    fun sendEvent()
}
