package ru.torbetra.checkout.analytics.feature.tariffs

/**
 * Reports per-passenger tariff notice events: shown, applied checkbox toggled and hint clicked.
 */
interface TariffsAnalytics {
    fun onShown(voyagerIndex: Int, tariffName: String)
    fun onApplied(voyagerIndex: Int, tariffName: String, isApplied: Boolean)
    fun onHintClicked(voyagerIndex: Int, tariffName: String)
}
