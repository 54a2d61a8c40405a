/*
 * Supplies an OkAppDataProvider for Dagger. get() pulls a Context from the injected provider and
 * passes it to the module's provideOkAppDataProvider, and nothing is kept between calls.
 */
package ru.torbetra.tutuid.integration.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.datasource.OkAppDataProvider;

public final class TutuIdSolutionModule_ProvideOkAppDataProviderFactory implements Factory<OkAppDataProvider> {
  private final TutuIdSolutionModule module;

  private final Provider<Context> contextProvider;

  public TutuIdSolutionModule_ProvideOkAppDataProviderFactory(TutuIdSolutionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkAppDataProvider get() {
    return provideOkAppDataProvider(module, contextProvider.get());
  }

  public static TutuIdSolutionModule_ProvideOkAppDataProviderFactory create(
      TutuIdSolutionModule module, Provider<Context> contextProvider) {
    return new TutuIdSolutionModule_ProvideOkAppDataProviderFactory(module, contextProvider);
  }

  /**
   * Being static, this lets callers that already hold a Context run the module method without
   * building a factory.
   */
  public static OkAppDataProvider provideOkAppDataProvider(TutuIdSolutionModule module,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this binding never hands null to its consumers.
    return Preconditions.checkNotNullFromProvides(module.provideOkAppDataProvider(context));
  }
}
