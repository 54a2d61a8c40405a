package ru.torbetra.bus_core.api.route

/** Currencies of bus prices with the sign shown next to an amount; an unknown code is shown as roubles. */
enum class Currency(val code: String, val sign: String) {
    RUB("RUB", "₽"),
    USD("USD", "$"),
    EUR("EUR", "€");

    companion object {
        @JvmStatic
        fun get(code: String?): Currency = entries.find { it.code.equals(code, ignoreCase = true) } ?: RUB
    }
}
