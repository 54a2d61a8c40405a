/*
 * Supplies a ClipboardProvider made by CommonToolsModule.Companion.provideClipboardProvider from
 * an Android Context. get() fetches the Context from its provider on each call and delegates to
 * the static method. DaggerCommonToolsComponent wraps this factory in DoubleCheck, so within that
 * component the clipboard provider is built only once.
 */
package ru.torbetra.commontools.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.ClipboardProvider;

public final class CommonToolsModule_Companion_ProvideClipboardProviderFactory implements Factory<ClipboardProvider> {
  private final Provider<Context> contextProvider;

  public CommonToolsModule_Companion_ProvideClipboardProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardProvider get() {
    return provideClipboardProvider(contextProvider.get());
  }

  public static CommonToolsModule_Companion_ProvideClipboardProviderFactory create(
      Provider<Context> contextProvider) {
    return new CommonToolsModule_Companion_ProvideClipboardProviderFactory(contextProvider);
  }

  public static ClipboardProvider provideClipboardProvider(Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CommonToolsModule.Companion.provideClipboardProvider(context));
  }
}
