/*
 * Supplies a GoogleClientIdProvider for Dagger by resolving a Context from its provider and
 * handing it to TutuIdSolutionModule.provideGoogleClientIdProvider. Nothing is cached, so each
 * get() asks the module again, and a caller that wants one shared instance has to wrap this
 * factory.
 */
package ru.torbetra.tutuid.integration.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider;

public final class TutuIdSolutionModule_ProvideGoogleClientIdProviderFactory implements Factory<GoogleClientIdProvider> {
  private final TutuIdSolutionModule module;

  private final Provider<Context> contextProvider;

  public TutuIdSolutionModule_ProvideGoogleClientIdProviderFactory(TutuIdSolutionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleClientIdProvider get() {
    // The Context is fetched on every call. If the module returns null, the static helper throws
    // NullPointerException instead of letting null be injected.
    return provideGoogleClientIdProvider(module, contextProvider.get());
  }

  public static TutuIdSolutionModule_ProvideGoogleClientIdProviderFactory create(
      TutuIdSolutionModule module, Provider<Context> contextProvider) {
    return new TutuIdSolutionModule_ProvideGoogleClientIdProviderFactory(module, contextProvider);
  }

  public static GoogleClientIdProvider provideGoogleClientIdProvider(TutuIdSolutionModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideGoogleClientIdProvider(context));
  }
}
