/*
 * Lists the app kinds, each paired with the fixed string value used for analytics.
 */
package ru.torbetra.tutu_id_core.analytics.common

internal enum class AnalyticsAppTypes(val value: String) {
    PTT("ptt_android"),
    ETRAIN("etrain_android"),
    AVIA("avia_android"),
    TRAIN("train_android"),
    BUS("bus_android"),
    SAMPLE_APP("sample_app_android")
}
