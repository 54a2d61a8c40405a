package ru.torbetra.foundation.solution.analytics

/**
 * Where an analytics event goes: the standard tracker, the user way, a funnel, and so on.
 */
sealed interface EventType {

    data object Standard : EventType

    data class UserWay(val type: Type) : EventType {
        enum class Type {
            PAGE,
            ACTION,
            SPECIAL
        }
    }

    data class Funnel(val type: Type) : EventType {
        enum class Type {
            COMMON,
            APPSFLYER,
            MINDBOX,
            MINDBOX_API
        }
    }

    data object Revenue : EventType

    data object Flight : EventType

    data object MediaInstinct : EventType
}
