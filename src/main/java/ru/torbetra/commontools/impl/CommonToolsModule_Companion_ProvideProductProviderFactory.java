/*
 * Supplies the ApplicationInfoProvider by passing an Android Context to
 * CommonToolsModule.Companion.provideProductProvider. get() resolves the Context on each call. In
 * DaggerCommonToolsComponent this factory sits behind DoubleCheck, so there the module method runs
 * at most once per component.
 */
package ru.torbetra.commontools.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class CommonToolsModule_Companion_ProvideProductProviderFactory implements Factory<ApplicationInfoProvider> {
  private final Provider<Context> contextProvider;

  public CommonToolsModule_Companion_ProvideProductProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationInfoProvider get() {
    return provideProductProvider(contextProvider.get());
  }

  public static CommonToolsModule_Companion_ProvideProductProviderFactory create(
      Provider<Context> contextProvider) {
    return new CommonToolsModule_Companion_ProvideProductProviderFactory(contextProvider);
  }

  public static ApplicationInfoProvider provideProductProvider(Context context) {
    // A null result from the module method throws NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(CommonToolsModule.Companion.provideProductProvider(context));
  }
}
