/*
 * Lets Dagger obtain a UserSpaceDownloadManager through DownloadModule's
 * provideUserSpaceDownloadManager method rather than a constructor. The factory keeps the module
 * instance plus providers for the Context and the token provider. Each get resolves both providers
 * and passes them, with the module, to the static helper. That helper calls the module method and
 * rejects a null result.
 */
package ru.torbetra.user_space.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider;
import ru.torbetra.user_space.datasource.UserSpaceDownloadManager;

public final class DownloadModule_ProvideUserSpaceDownloadManagerFactory implements Factory<UserSpaceDownloadManager> {
  private final DownloadModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserSpaceTutuIdTokenProvider> tokenProvider;

  public DownloadModule_ProvideUserSpaceDownloadManagerFactory(DownloadModule module,
      Provider<Context> contextProvider, Provider<UserSpaceTutuIdTokenProvider> tokenProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public UserSpaceDownloadManager get() {
    return provideUserSpaceDownloadManager(module, contextProvider.get(), tokenProvider.get());
  }

  public static DownloadModule_ProvideUserSpaceDownloadManagerFactory create(
      DownloadModule module, Provider<Context> contextProvider,
      Provider<UserSpaceTutuIdTokenProvider> tokenProvider) {
    return new DownloadModule_ProvideUserSpaceDownloadManagerFactory(module, contextProvider, tokenProvider);
  }

  public static UserSpaceDownloadManager provideUserSpaceDownloadManager(DownloadModule instance,
      Context context, UserSpaceTutuIdTokenProvider tokenProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null is therefore never handed on as a UserSpaceDownloadManager.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSpaceDownloadManager(context, tokenProvider));
  }
}
