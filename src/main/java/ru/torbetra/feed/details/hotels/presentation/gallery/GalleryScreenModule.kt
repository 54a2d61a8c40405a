/*
 * Binds the gallery's view state builder and provides its analytics coroutine scope, one of each
 * per component.
 */
package ru.torbetra.feed.details.hotels.presentation.gallery

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.feed.details.hotels.presentation.gallery.model.builders.GalleryViewStateBuilder
import ru.torbetra.feed.details.hotels.presentation.gallery.model.builders.GalleryViewStateBuilderImpl
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@Module
internal interface GalleryScreenModule {

    /**
     * The impl is created through its own constructor, with the config and formatter that
     * GalleryViewStateBuilderImpl_Factory resolves, and handed out as the interface.
     */
    @Binds
    @ScreenScope
    fun bindGalleryViewStateBuilder(impl: GalleryViewStateBuilderImpl): GalleryViewStateBuilder

    companion object {

        @Provides
        @ScreenScope
        fun provideAnalyticsCoroutineScope(dispatchersProvider: DispatchersProvider): AnalyticsCoroutineScope {
            return AnalyticsCoroutineScope(dispatchersProvider)
        }
    }
}
