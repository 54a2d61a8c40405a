/*
 * Promo code states: four data classes carry optional entered text and result details, while three
 * singleton objects carry no data.
 */
package ru.torbetra.promo_code

sealed class PromoStates {
    data class Init(val text: String? = null): PromoStates()
    data class Loading(val text: String? = null): PromoStates()
    data class Error(val text: String? = null, val errorMessage: String? = null): PromoStates()
    /**
     * Every field defaults to null, so any subset of the result details may be given.
     */
    data class Success(val text: String? = null, val successMessage: String? = null, val remainsSum: String? = null, val promocodeType: PromocodeType? = null,
                       val promocodeDiscount: String? = null
    ): PromoStates()
    object Expandable: PromoStates()
    object Collapsed: PromoStates()
    object Gone: PromoStates()
}
