package ru.torbetra.core.helper

/**
 * Metric name key whose value is identical to the constant's own name.
 */
const val TIME_FROM_APP_START_TO_SPLASH_FINISH = "TIME_FROM_APP_START_TO_SPLASH_FINISH"
