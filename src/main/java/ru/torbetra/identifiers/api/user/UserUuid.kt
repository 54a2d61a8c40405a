/*
 * A sealed user identifier that is either a non-empty value or None, with getOrEmpty collapsing
 * both to a String.
 */
package ru.torbetra.identifiers.api.user

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Represents user identifier.
 */
public sealed interface UserUuid {

  /**
   * Returns the identifier value, or an empty string for [None].
   */
  public fun getOrEmpty(): String =
    when (this) {
      is Data -> value.value

      is None -> ""
    }

  public data class Data(
    val value: NonEmptyString,
    /**
     * Whether [value] is an AID; may be null.
     */
    val isAid: Boolean?,
  ) : UserUuid

  /**
   * Singleton for an absent identifier.
   */
  public data object None : UserUuid
}
