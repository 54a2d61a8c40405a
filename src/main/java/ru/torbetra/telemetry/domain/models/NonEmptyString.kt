/*
 * Wraps a string that is not blank; the private constructor leaves of() as the factory, and it
 * returns null for empty or whitespace-only input such as "  ".
 */
package ru.torbetra.telemetry.domain.models

import kotlinx.serialization.Serializable

/** Непустая строка */
@JvmInline
@Serializable
value class NonEmptyString private constructor(val value: String) {

  /**
   * Returns the bare text, so string templates print the value itself rather than a wrapper.
   */
  override fun toString(): String {
    return value
  }

  companion object {
    /** Создаёт [NonEmptyString] из строки или возвращает null, если строка пустая */
    fun of(string: String): NonEmptyString? = string.takeIf { string.isNotBlank() }
      ?.let(::NonEmptyString)
  }
}
