/*
 * Wires the Dagger graph for the attachment viewer screen. The factory binds the screen config as
 * an instance and takes the dependencies holder, whose properties become injectable, while the
 * module adds screen-scoped bindings.
 */
package ru.torbetra.messenger.presentation.ui.viewer

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.presentation.ui.viewer.model.AttachmentViewerViewModel

@Component(
    modules = [AttachmentViewerScreenModule::class],
    dependencies = [AttachmentViewerScreenDependencies::class]
)
@ScreenScope
interface AttachmentViewerComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance
            config: AttachmentViewerScreenConfig,
            screenDependencies: AttachmentViewerScreenDependencies,
        ): AttachmentViewerComponent
    }

    /**
     * This is the graph's only exposed entry point.
     */
    val viewModel: AttachmentViewerViewModel
}
