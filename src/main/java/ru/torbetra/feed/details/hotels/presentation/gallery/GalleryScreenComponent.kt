/*
 * The full-screen gallery's object graph: built from the screen config and the screen
 * dependencies, it hands out the screen's view model.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.feed.details.hotels.presentation.gallery.model.GalleryViewModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
@Component(
    modules = [GalleryScreenModule::class],
    dependencies = [GalleryScreenDependencies::class],
)
internal interface GalleryScreenComponent {

    val viewModel: GalleryViewModel

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance config: GalleryScreenConfig,
            galleryScreenDependencies: GalleryScreenDependencies,
        ): GalleryScreenComponent
    }
}
