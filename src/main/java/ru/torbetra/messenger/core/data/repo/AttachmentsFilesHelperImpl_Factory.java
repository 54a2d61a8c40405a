/*
 * Builds AttachmentsFilesHelperImpl objects under Dagger's Factory contract from three providers:
 * an application Context, a FileManager and a DispatchersProvider. The providers are fixed at
 * construction. Every get() call resolves all three afresh and passes them through newInstance, so
 * each call yields a new helper object.
 */
package ru.torbetra.messenger.core.data.repo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class AttachmentsFilesHelperImpl_Factory implements Factory<AttachmentsFilesHelperImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public AttachmentsFilesHelperImpl_Factory(Provider<Context> appContextProvider,
      Provider<FileManager> fileManagerProvider, Provider<DispatchersProvider> dispatchersProvider) {
    this.appContextProvider = appContextProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AttachmentsFilesHelperImpl get() {
    // Arguments are evaluated left to right, so the context is resolved first, then the file
    // manager, then the dispatchers. No null checks are made here, so whatever a provider returns
    // reaches the constructor unchanged.
    return newInstance(appContextProvider.get(), fileManagerProvider.get(), dispatchersProvider.get());
  }

  public static AttachmentsFilesHelperImpl_Factory create(Provider<Context> appContextProvider,
      Provider<FileManager> fileManagerProvider, Provider<DispatchersProvider> dispatchersProvider) {
    return new AttachmentsFilesHelperImpl_Factory(appContextProvider, fileManagerProvider, dispatchersProvider);
  }

  public static AttachmentsFilesHelperImpl newInstance(Context appContext, FileManager fileManager,
      DispatchersProvider dispatchersProvider) {
    return new AttachmentsFilesHelperImpl(appContext, fileManager, dispatchersProvider);
  }
}
