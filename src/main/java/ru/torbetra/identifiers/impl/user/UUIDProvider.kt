/*
 * Source of freshly generated identifiers, used when no advertising ID can be had.
 */
package ru.torbetra.identifiers.impl.user

import ru.torbetra.foundation.models.NonEmptyString

interface UUIDProvider {

    fun provide(): NonEmptyString
}
