/*
 * Supplies an ApplicationInfoProvider by resolving a Context from the injected provider and
 * passing it to FeedMappersModule.Companion. get resolves the context on every call and delegates
 * to the static provideApplicationInfoProvider, which can also be called directly with a Context
 * already in hand.
 */
package ru.torbetra.feed.integration.di.feed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class FeedMappersModule_Companion_ProvideApplicationInfoProviderFactory implements Factory<ApplicationInfoProvider> {
  private final Provider<Context> contextProvider;

  public FeedMappersModule_Companion_ProvideApplicationInfoProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationInfoProvider get() {
    return provideApplicationInfoProvider(contextProvider.get());
  }

  public static FeedMappersModule_Companion_ProvideApplicationInfoProviderFactory create(
      Provider<Context> contextProvider) {
    return new FeedMappersModule_Companion_ProvideApplicationInfoProviderFactory(contextProvider);
  }

  public static ApplicationInfoProvider provideApplicationInfoProvider(Context context) {
    // Throws a NullPointerException if the module returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(FeedMappersModule.Companion.provideApplicationInfoProvider(context));
  }
}
