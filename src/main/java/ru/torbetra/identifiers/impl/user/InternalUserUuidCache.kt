/*
 * The identifiers module's own view of the user UUID cache: it may also store a new value.
 */
package ru.torbetra.identifiers.impl.user

import ru.torbetra.identifiers.api.user.UserUuid
import ru.torbetra.identifiers.api.user.UserUuidCache

interface InternalUserUuidCache : UserUuidCache {

    fun save(userUuid: UserUuid.Data)
}
