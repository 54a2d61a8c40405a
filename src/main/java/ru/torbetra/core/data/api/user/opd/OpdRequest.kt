/*
 * Holds a fromType tag with email, phone and fio strings; the companion keeps fixed tag strings.
 */
package ru.torbetra.core.data.api.user.opd

data class OpdRequest(
    val fromType: String,
    val email: String,
    val phone: String,
    val fio: String
) {
    companion object {
        const val OPD_OFERTA = "general_oferta"
        const val OPD_USER_CABINET = "user_cabinet"
        const val OPD_BUS_WIZARD_TYPE = "android_bus_wizard"
    }
}
