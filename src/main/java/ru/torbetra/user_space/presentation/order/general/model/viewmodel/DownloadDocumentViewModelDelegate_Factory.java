/*
 * Builds DownloadDocumentViewModelDelegate objects for a type parameter P bounded by
 * DocumentsScreenPlace, taking a UserSpaceDownloadManager from an injected provider. The factory
 * stores the provider, resolves it on each get(), and passes the result to newInstance(). P is
 * never used at run time, only to type the returned delegate.
 */
package ru.torbetra.user_space.presentation.order.general.model.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.datasource.UserSpaceDownloadManager;
import ru.torbetra.user_space.presentation.order.general.model.DocumentsScreenPlace;

/**
 * P exists only in the types, so factories for different P values behave the same at run time.
 */
public final class DownloadDocumentViewModelDelegate_Factory<P extends DocumentsScreenPlace> implements Factory<DownloadDocumentViewModelDelegate<P>> {
  private final Provider<UserSpaceDownloadManager> userSpaceDownloadManagerProvider;

  public DownloadDocumentViewModelDelegate_Factory(
      Provider<UserSpaceDownloadManager> userSpaceDownloadManagerProvider) {
    this.userSpaceDownloadManagerProvider = userSpaceDownloadManagerProvider;
  }

  @Override
  public DownloadDocumentViewModelDelegate<P> get() {
    return newInstance(userSpaceDownloadManagerProvider.get());
  }

  /**
   * Callers pick P at the call site; every call returns a new factory, since the factory holds the
   * provider.
   */
  public static <P extends DocumentsScreenPlace> DownloadDocumentViewModelDelegate_Factory<P> create(
      Provider<UserSpaceDownloadManager> userSpaceDownloadManagerProvider) {
    return new DownloadDocumentViewModelDelegate_Factory<P>(userSpaceDownloadManagerProvider);
  }

  /**
   * Static construction path for a manager already in hand; P is inferred from the assignment
   * target or given explicitly.
   */
  public static <P extends DocumentsScreenPlace> DownloadDocumentViewModelDelegate<P> newInstance(
      UserSpaceDownloadManager userSpaceDownloadManager) {
    return new DownloadDocumentViewModelDelegate<P>(userSpaceDownloadManager);
  }
}
