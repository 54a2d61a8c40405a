/*
 * Supplies the Function1 handling FeedSolutionOutput, created by FeedModule.INSTANCE from a
 * FeedSolutionViewModel provider; create and the static method let the handler be built with or
 * without a factory instance.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.feed.integration.presentation.activity.FeedSolutionViewModel;
import ru.torbetra.feed.solution.contract.FeedSolutionOutput;

public final class FeedModule_ProvideFeedSolutionOutputHandlerFactory implements Factory<Function1<FeedSolutionOutput, Unit>> {
  private final Provider<FeedSolutionViewModel> viewModelProvider;

  public FeedModule_ProvideFeedSolutionOutputHandlerFactory(
      Provider<FeedSolutionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Function1<FeedSolutionOutput, Unit> get() {
    // The Provider is handed over unresolved, so building the handler does not by itself need a
    // view model. Resolution is left to the module's handler, whenever it calls get.
    return provideFeedSolutionOutputHandler(viewModelProvider);
  }

  public static FeedModule_ProvideFeedSolutionOutputHandlerFactory create(
      Provider<FeedSolutionViewModel> viewModelProvider) {
    return new FeedModule_ProvideFeedSolutionOutputHandlerFactory(viewModelProvider);
  }

  public static Function1<FeedSolutionOutput, Unit> provideFeedSolutionOutputHandler(
      Provider<FeedSolutionViewModel> viewModelProvider) {
    // A null handler becomes a NullPointerException here rather than a null Function1 injected
    // into consumers.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideFeedSolutionOutputHandler(viewModelProvider));
  }
}
