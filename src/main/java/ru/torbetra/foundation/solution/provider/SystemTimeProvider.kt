package ru.torbetra.foundation.solution.provider

/** Current time in milliseconds since the epoch */
interface SystemTimeProvider {
    fun get(): Long
}
