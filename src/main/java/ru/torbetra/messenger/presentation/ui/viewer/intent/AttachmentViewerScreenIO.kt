/*
 * Declares the viewer screen's IO object, an empty ComposableSolution.IO subclass created by
 * injection within SolutionScope.
 */
package ru.torbetra.messenger.presentation.ui.viewer.intent

import javax.inject.Inject

import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class AttachmentViewerScreenIO
@Inject
constructor() : ComposableSolution.IO<AttachmentViewerScreenInput, AttachmentViewerScreenOutput>()
