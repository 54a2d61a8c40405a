/*
 * Binds the analytics interface to its implementation for the viewer screen graph, so classes
 * there can request the interface.
 */
package ru.torbetra.messenger.presentation.ui.viewer

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.analytics.viewer.AttachmentViewerAnalytics
import ru.torbetra.messenger.analytics.viewer.AttachmentViewerAnalyticsImpl

@Module
interface AttachmentViewerScreenModule {

    /**
     * The scope annotation keeps one instance per component.
     */
    @Binds
    @ScreenScope
    fun bindAttachmentViewerAnalytics(
        analytics: AttachmentViewerAnalyticsImpl
    ): AttachmentViewerAnalytics
}
