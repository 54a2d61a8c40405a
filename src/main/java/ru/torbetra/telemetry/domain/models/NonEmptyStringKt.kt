/*
 * Shorthand for NonEmptyString.of, used when validating logs and metrics.
 */
package ru.torbetra.telemetry.domain.models

internal fun nonEmptyStringOf(string: String): NonEmptyString? = NonEmptyString.of(string)
