package ru.torbetra.analytics.api.event

/**
 * Событие первого запуска приложения
 */
class ApplicationFirstLaunch : BaseUserWayEvent(
    eventName = "application_first_launch",
    eventType = EventType.ACTION,
)
