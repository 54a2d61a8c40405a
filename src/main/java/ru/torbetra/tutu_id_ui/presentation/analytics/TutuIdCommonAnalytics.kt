/*
 * Contract for back, close and session-expired events, each tagged with the ScreenFlow where it
 * happened.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

interface TutuIdCommonAnalytics {
    fun sendScreenBackClickedEvent(screenFlow: ScreenFlow)
    fun sendScreenCloseClickedEvent(screenFlow: ScreenFlow)
    fun sendSessionExpiredErrorEvent(screenFlow: ScreenFlow)
}
