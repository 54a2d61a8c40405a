/*
 * Gathers the solution-scoped services the viewer screen needs into one injectable holder. Because
 * the component lists this class as a dependency, each property becomes injectable into
 * screen-scoped classes.
 */
package ru.torbetra.messenger.presentation.ui.viewer

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker
import ru.torbetra.messenger.core.domain.interactor.ChatInteractor
import ru.torbetra.messenger.presentation.ui.viewer.intent.AttachmentViewerScreenIO
import ru.torbetra.messenger.utils.pdf_renderer.PdfToImagesTransformerImpl

@SolutionScope
class AttachmentViewerScreenDependencies @Inject constructor(
    val chatInteractor: ChatInteractor,
    val pdfToImagesTransformer: PdfToImagesTransformerImpl,
    val attachmentViewerScreenIO: AttachmentViewerScreenIO,
    val userWayAnalyticsTracker: UserWayAnalyticsTracker,
    val analyticsScope: MessengerAnalyticsScope
)
