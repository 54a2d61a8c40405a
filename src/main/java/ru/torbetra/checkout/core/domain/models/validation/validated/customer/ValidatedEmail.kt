/*
 * A ValidatedEmail can only be built through create, which returns null unless the raw text passes
 * every check.
 */
package ru.torbetra.checkout.core.domain.models.validation.validated.customer

import java.util.regex.Pattern
import kotlin.collections.listOf

@JvmInline
value class ValidatedEmail private constructor(val value: String) {
    companion object {
        private const val DOUBLE_DOTS = ".."
        val LENGTH_RANGE = 6..256
        private val LOCAL_PART_LENGTH_RANGE = 1..64
        private val DOT_DASH = listOf("-.", ".-")
        /**
         * Compiled once, on first use.
         */
        private val pattern: Pattern by lazy {
            Pattern.compile(
                "(?i)^([a-z0-9+_\\-`][a-z0-9+_\\-`.]*[a-z0-9+_\\-`]|[a-z0-9+_\\-`]+)@((?:[a-z0-9]+[a-z0-9_.\\-]*[a-z0-9]+|[a-z0-9])\\.[a-z]{2,})\$"
            )
        }
        fun create(email: String): ValidatedEmail? {
            val matcher = pattern.matcher(email)
            // For example, a@b-.c.ru is 9 characters and matches the pattern, but its domain holds
            // "-.", so it is rejected.
            if (email.length in LENGTH_RANGE &&
                !email.contains(DOUBLE_DOTS) &&
                matcher.matches() &&
                matcher.toMatchResult().takeIf { it.groupCount() == 2 }?.let { result ->
                    result.group(1).length in LOCAL_PART_LENGTH_RANGE &&
                            DOT_DASH.all { !result.group(2).contains(it) }
                } == true
            ) {
                return ValidatedEmail(email)
            }
            return null
        }
    }

}
