/*
 * Supplies a VkAppIdProvider for Dagger by resolving a Context on each get() and forwarding it to
 * TutuIdSolutionModule.provideVkAppIdProvider. Every call produces a fresh module result unless
 * the caller memoizes the factory.
 */
package ru.torbetra.tutuid.integration.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.datasource.VkAppIdProvider;

public final class TutuIdSolutionModule_ProvideVkAppIdProviderFactory implements Factory<VkAppIdProvider> {
  private final TutuIdSolutionModule module;

  private final Provider<Context> contextProvider;

  public TutuIdSolutionModule_ProvideVkAppIdProviderFactory(TutuIdSolutionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VkAppIdProvider get() {
    return provideVkAppIdProvider(module, contextProvider.get());
  }

  /**
   * create() only stores its arguments, and nothing is resolved until get() runs.
   */
  public static TutuIdSolutionModule_ProvideVkAppIdProviderFactory create(
      TutuIdSolutionModule module, Provider<Context> contextProvider) {
    return new TutuIdSolutionModule_ProvideVkAppIdProviderFactory(module, contextProvider);
  }

  public static VkAppIdProvider provideVkAppIdProvider(TutuIdSolutionModule module,
      Context context) {
    // A null return from the module is turned into a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideVkAppIdProvider(context));
  }
}
