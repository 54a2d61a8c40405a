/*
 * Exposes the feed BDUI provider and the BduiSolutionIO instance that its rendering dependencies
 * share.
 */
package ru.torbetra.feed.integration.bdui

import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider

interface FeedBduiApi {

    val bduiProvider: FeedBduiProvider

    val bduiSolutionIO: BduiSolutionIO
}
