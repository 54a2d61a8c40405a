/*
 * Exposes the fixed initial warnings plus the current ones as one read-only set.
 */
package ru.torbetra.checkout.ui.feature.warnings.state

import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.core.domain.models.notification.Notification.Warning

data class WarningsFeatureState(
    private val initial: Set<Warning>,
    val current: Set<Warning>,
) : Set<Warning> by (initial + current) {

    /**
     * Initial warnings come first in the union, so their hash match wins.
     */
    fun get(hash: Notification.Hash): Warning? = find { it.hash == hash }

}
