/*
 * Supplies the Function1 that consumes FeedSuggestOutput values, produced by FeedModule.INSTANCE
 * from a provider of FeedSolutionViewModel; the factory only stores that provider and forwards it.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.feed.integration.presentation.activity.FeedSolutionViewModel;
import ru.torbetra.feed.integration.presentation.suggest.FeedSuggestOutput;

public final class FeedModule_ProvideFeedSuggestOutputHandlerFactory implements Factory<Function1<FeedSuggestOutput, Unit>> {
  private final Provider<FeedSolutionViewModel> viewModelProvider;

  public FeedModule_ProvideFeedSuggestOutputHandlerFactory(
      Provider<FeedSolutionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Function1<FeedSuggestOutput, Unit> get() {
    // No get is called on viewModelProvider here, so asking for the handler never constructs the
    // view model; only the module's code can trigger that.
    return provideFeedSuggestOutputHandler(viewModelProvider);
  }

  public static FeedModule_ProvideFeedSuggestOutputHandlerFactory create(
      Provider<FeedSolutionViewModel> viewModelProvider) {
    return new FeedModule_ProvideFeedSuggestOutputHandlerFactory(viewModelProvider);
  }

  public static Function1<FeedSuggestOutput, Unit> provideFeedSuggestOutputHandler(
      Provider<FeedSolutionViewModel> viewModelProvider) {
    // If the module yields null, checkNotNullFromProvides throws a NullPointerException before the
    // handler is used anywhere.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideFeedSuggestOutputHandler(viewModelProvider));
  }
}
