/*
 * Dagger component limited to one screen's scope that takes its inputs from
 * ImageViewerScreenDependencies and exposes the viewer's view model.
 */
package ru.torbetra.chat.di.viewer

import dagger.Component
import ru.torbetra.chat.ui.viewer.ImageViewerViewModel
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The graph of the full-screen image viewer.
 */
@ScreenScope
@Component(dependencies = [ImageViewerScreenDependencies::class])
internal interface ImageViewerScreenComponent {

    val viewModel: ImageViewerViewModel
}
