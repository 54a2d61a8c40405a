/*
 * A single suspending operation, so callers must invoke it from a coroutine.
 */
package ru.torbetra.identifiers.api.user

/**
 * Save or generate user identifier if necessary.
 */
public interface UserUuidGenerator {

  public suspend fun generateUserUuid()
}
