/*
 * Adapts BusOrderModule's provideDownloadFileViewModelDelegate method into a Dagger Factory for a
 * DownloadDocumentViewModelDelegate typed to BusDocumentsScreenPlace. The module instance is held
 * directly rather than through a provider. The download manager is fetched from its provider on
 * every get and forwarded to the static helper, which makes the module call.
 */
package ru.torbetra.user_space.presentation.order.bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.user_space.datasource.UserSpaceDownloadManager;
import ru.torbetra.user_space.presentation.order.general.model.BusDocumentsScreenPlace;
import ru.torbetra.user_space.presentation.order.general.model.viewmodel.DownloadDocumentViewModelDelegate;

public final class BusOrderModule_ProvideDownloadFileViewModelDelegateFactory implements Factory<DownloadDocumentViewModelDelegate<BusDocumentsScreenPlace>> {
  /**
   * The same module object serves every get call, so whatever state it holds is shared by all the
   * delegates it produces.
   */
  private final BusOrderModule module;

  private final Provider<UserSpaceDownloadManager> userSpaceDownloadManagerProvider;

  public BusOrderModule_ProvideDownloadFileViewModelDelegateFactory(BusOrderModule module,
      Provider<UserSpaceDownloadManager> userSpaceDownloadManagerProvider) {
    this.module = module;
    this.userSpaceDownloadManagerProvider = userSpaceDownloadManagerProvider;
  }

  @Override
  public DownloadDocumentViewModelDelegate<BusDocumentsScreenPlace> get() {
    return provideDownloadFileViewModelDelegate(module, userSpaceDownloadManagerProvider.get());
  }

  public static BusOrderModule_ProvideDownloadFileViewModelDelegateFactory create(
      BusOrderModule module,
      Provider<UserSpaceDownloadManager> userSpaceDownloadManagerProvider) {
    return new BusOrderModule_ProvideDownloadFileViewModelDelegateFactory(module, userSpaceDownloadManagerProvider);
  }

  public static DownloadDocumentViewModelDelegate<BusDocumentsScreenPlace> provideDownloadFileViewModelDelegate(
      BusOrderModule instance, UserSpaceDownloadManager userSpaceDownloadManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands a null delegate to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadFileViewModelDelegate(userSpaceDownloadManager));
  }
}
