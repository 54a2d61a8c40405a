/*
 * Solution-scoped holder that supplies the image viewer screen with its injected IO object.
 */
package ru.torbetra.chat.di.viewer

import javax.inject.Inject

import ru.torbetra.chat.ui.viewer.ImageViewerScreenIO
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class ImageViewerScreenDependencies @Inject constructor(
    val io: ImageViewerScreenIO,
)
