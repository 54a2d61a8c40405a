/*
 * Creates and caches the user UUID once, preferring the advertising ID and otherwise a generated
 * UUID, with isAid recording which source won.
 */
package ru.torbetra.identifiers.impl.user

import javax.inject.Inject
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.identifiers.api.user.UserUuid
import ru.torbetra.identifiers.api.user.UserUuidGenerator
import ru.torbetra.identifiers.impl.advertising.provider.AdvertisingIdProvider

class UserUuidGeneratorImpl @Inject constructor(
    private val userUuidCache: InternalUserUuidCache,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val uuidProvider: UUIDProvider
) : UserUuidGenerator {

    override suspend fun generateUserUuid() {
        // An already cached non-empty value ends the call, so repeated calls never replace it.
        if (userUuidCache.getUserUuid().getOrEmpty().isNotEmpty()) {
            return
        }
        // If obtaining the advertising ID throws, a generated UUID is saved first so the cache is
        // filled, then the error is rethrown to the caller.
        val userUuidData = try {
            obtainAdvertisingId()
        } catch (throwable: Throwable) {
            userUuidCache.save(fallbackToGeneratedUuid())
            throw throwable
        }
        userUuidCache.save(userUuidData ?: fallbackToGeneratedUuid())
    }

    private suspend fun obtainAdvertisingId(): UserUuid.Data? {
        return advertisingIdProvider.provide()
            ?.let { toUuidData(value = it, isAid = true) }
            ?: fallbackToGeneratedUuid()
    }

    /**
     * Marked isAid = false so readers can tell it apart from an advertising ID.
     */
    private fun fallbackToGeneratedUuid(): UserUuid.Data {
        return toUuidData(
            value = uuidProvider.provide(),
            isAid = false
        )
    }

    private fun toUuidData(value: NonEmptyString, isAid: Boolean): UserUuid.Data {
        return UserUuid.Data(
            value = value,
            isAid = isAid
        )
    }
}
