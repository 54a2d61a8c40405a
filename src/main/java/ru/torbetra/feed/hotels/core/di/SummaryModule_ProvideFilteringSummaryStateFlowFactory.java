/*
 * Dagger factory of SummaryModule.provideFilteringSummaryStateFlow: the interactor's filters summary.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary;
import ru.torbetra.foundation.utils.Either;

/**
 * Wraps SummaryModule.provideFilteringSummaryStateFlow. Each value is an outer Right while
 * loading, otherwise an inner Left with the filters summary or an inner Right with the error.
 */
public final class SummaryModule_ProvideFilteringSummaryStateFlowFactory implements Factory<StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>>> {
  private final SummaryModule module;

  /**
   * The interactor whose filters summary flow the module hands out.
   */
  private final Provider<HotelsFeedInteractor> interactorProvider;

  public SummaryModule_ProvideFilteringSummaryStateFlowFactory(SummaryModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>> get() {
    // Asks the interactor provider on every call. Nothing is cached in this factory.
    return provideFilteringSummaryStateFlow(module, interactorProvider.get());
  }

  public static SummaryModule_ProvideFilteringSummaryStateFlowFactory create(SummaryModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    // create only wires the arguments into a factory; nothing is requested yet.
    return new SummaryModule_ProvideFilteringSummaryStateFlowFactory(module, interactorProvider);
  }

  public static StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>> provideFilteringSummaryStateFlow(SummaryModule instance, HotelsFeedInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing flow fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideFilteringSummaryStateFlow(interactor));
  }
}
