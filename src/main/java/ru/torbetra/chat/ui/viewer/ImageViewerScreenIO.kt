/*
 * Screen-scoped channel through which the image viewer emits its outputs.
 */
package ru.torbetra.chat.ui.viewer

import javax.inject.Inject

import ru.torbetra.chat.solution.SolutionScreenIO
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class ImageViewerScreenIO @Inject constructor() : SolutionScreenIO<Nothing, ImageViewerScreenOutput>()
