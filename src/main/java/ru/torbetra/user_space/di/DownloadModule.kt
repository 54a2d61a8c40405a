/*
 * Dagger wiring that joins Android's download system service with the user token provider.
 */
package ru.torbetra.user_space.di

import android.app.DownloadManager
import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider
import ru.torbetra.user_space.datasource.UserSpaceDownloadManager

/** Gives an order screen the manager that downloads its documents with the user's token. */
@Module
class DownloadModule {

    /**
     * Bound to ScreenScope, so everything injected within one scope shares a single manager. The
     * DownloadManager is fetched from the given Context each time a scope builds one.
     */
    @Provides
    @ScreenScope
    fun provideUserSpaceDownloadManager(
        context: Context,
        tokenProvider: UserSpaceTutuIdTokenProvider
    ): UserSpaceDownloadManager = UserSpaceDownloadManager(
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager,
        tokenProvider
    )
}
