/*
 * An interface through which callers obtain the user-identifier components, including an
 * advertising-id provider from the foundation package.
 */
package ru.torbetra.identifiers.api

import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.identifiers.api.user.UserUuidGenerator

public interface IdentifiersApi {

  public val userUuidCache: UserUuidCache

  public val foundationAdvertisingIdProvider: AdvertisingIdProvider

  public fun getUserUuidGenerator(): UserUuidGenerator
}
