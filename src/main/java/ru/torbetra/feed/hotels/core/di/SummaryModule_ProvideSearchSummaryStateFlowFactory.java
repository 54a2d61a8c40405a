/*
 * Dagger factory of SummaryModule.provideSearchSummaryStateFlow: the interactor's search summary.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor;
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError;
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary;
import ru.torbetra.foundation.utils.Either;

/**
 * Wraps SummaryModule.provideSearchSummaryStateFlow. Each value is an outer Right while loading,
 * otherwise an inner Left with the search summary or an inner Right with the error.
 */
public final class SummaryModule_ProvideSearchSummaryStateFlowFactory implements Factory<StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>>> {
  private final SummaryModule module;

  /**
   * The interactor whose search summary flow the module hands out.
   */
  private final Provider<HotelsFeedInteractor> interactorProvider;

  public SummaryModule_ProvideSearchSummaryStateFlowFactory(SummaryModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>> get() {
    // Asks the interactor provider on every call. Nothing is cached in this factory.
    return provideSearchSummaryStateFlow(module, interactorProvider.get());
  }

  public static SummaryModule_ProvideSearchSummaryStateFlowFactory create(SummaryModule module, Provider<HotelsFeedInteractor> interactorProvider) {
    // create only wires the arguments into a factory; nothing is requested yet.
    return new SummaryModule_ProvideSearchSummaryStateFlowFactory(module, interactorProvider);
  }

  public static StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>> provideSearchSummaryStateFlow(SummaryModule instance, HotelsFeedInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing flow fails at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchSummaryStateFlow(interactor));
  }
}
