/*
 * Builds a SupportSolutionCoordinator from a HelpScreenIO and an Android Context, resolving both
 * providers on each get(); newInstance takes ready values for callers without providers.
 */
package ru.torbetra.support.solution;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.support.help.HelpScreenIO;

public final class SupportSolutionCoordinator_Factory implements Factory<SupportSolutionCoordinator> {
  private final Provider<HelpScreenIO> helpScreenIOProvider;

  private final Provider<Context> contextProvider;

  public SupportSolutionCoordinator_Factory(Provider<HelpScreenIO> helpScreenIOProvider,
      Provider<Context> contextProvider) {
    this.helpScreenIOProvider = helpScreenIOProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportSolutionCoordinator get() {
    // Both values are fetched at construction time, so a failing provider, such as a null check on
    // the Context, fails here rather than later inside the coordinator.
    return newInstance(helpScreenIOProvider.get(), contextProvider.get());
  }

  public static SupportSolutionCoordinator_Factory create(
      Provider<HelpScreenIO> helpScreenIOProvider, Provider<Context> contextProvider) {
    return new SupportSolutionCoordinator_Factory(helpScreenIOProvider, contextProvider);
  }

  public static SupportSolutionCoordinator newInstance(HelpScreenIO helpScreenIO,
      Context context) {
    return new SupportSolutionCoordinator(helpScreenIO, context);
  }
}
