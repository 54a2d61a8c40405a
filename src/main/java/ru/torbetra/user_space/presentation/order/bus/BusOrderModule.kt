/*
 * Supplies the screen-scoped delegate that downloads bus order documents. The delegate is typed
 * with BusDocumentsScreenPlace and backed by the UserSpaceDownloadManager from the graph.
 */
package ru.torbetra.user_space.presentation.order.bus

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.datasource.UserSpaceDownloadManager
import ru.torbetra.user_space.presentation.order.general.model.BusDocumentsScreenPlace
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentViewModelDelegate

@Module
class BusOrderModule {

    @Provides
    @ScreenScope
    fun provideDownloadFileViewModelDelegate(
        userSpaceDownloadManager: UserSpaceDownloadManager
    ): DownloadDocumentViewModelDelegate<BusDocumentsScreenPlace> {
        return DownloadDocumentViewModelDelegate(userSpaceDownloadManager)
    }
}
