/*
 * Wraps a three-letter code and makes values only through RUS or create.
 */
package ru.torbetra.checkout.core.domain.models.base

import kotlin.text.Regex

@JvmInline
value class ISO3 private constructor(val value: String) {

    companion object {

        val RUS = ISO3("RUS")

        private val iso3RegEx = Regex("^[A-Z]{3}$")

        /**
         * Returns null unless the string is exactly three letters A to Z.
         */
        fun create(string: String): ISO3? {
            return if (string.matches(iso3RegEx)) {
                ISO3(string)
            } else {
                null
            }
        }
    }
}
