package ru.torbetra.avia.core.logic.api.model.enums

/** Cabin class of a flight search; valueName is the code in JSON and in deep links */
enum class ServiceClass(val valueName: String) {
    ECONOMY("economy"),
    BUSINESS("business"),
    FIRST("first");

    companion object {
        /** Economy when the code is unknown or empty */
        @JvmStatic
        fun fromString(value: String): ServiceClass =
            values().firstOrNull { it.valueName.equals(value, ignoreCase = true) } ?: ECONOMY
    }
}
