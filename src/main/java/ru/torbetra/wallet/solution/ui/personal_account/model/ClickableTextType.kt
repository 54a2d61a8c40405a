/*
 * Resolves a string key to a phone or email text kind; matching is exact and case-sensitive, and
 * unknown keys yield null.
 */
package ru.torbetra.wallet.solution.ui.personal_account.model

enum class ClickableTextType(private val key: String) {

    PHONE("phone"),
    EMAIL("email");

    companion object {

        fun findByKey(key: String): ClickableTextType? = entries.firstOrNull { it.key == key }
    }
}
