/*
 * Contract for reporting stable identifiers to Weborama, tagged by the triggering event.
 */
package ru.torbetra.weborama.data.repo

import ru.torbetra.weborama.domain.StableIdEventType

interface WeboramaStableIdRepo {
    suspend fun sendStableId(stableIdEventType: StableIdEventType)
}
