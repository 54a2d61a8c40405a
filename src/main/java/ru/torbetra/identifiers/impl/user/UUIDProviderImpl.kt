/*
 * Generates a random (version 4) UUID on every call.
 */
package ru.torbetra.identifiers.impl.user

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmpty

class UUIDProviderImpl @Inject constructor() : UUIDProvider {

    override fun provide(): NonEmptyString = UUID.randomUUID().toString().getNonEmpty()
}
