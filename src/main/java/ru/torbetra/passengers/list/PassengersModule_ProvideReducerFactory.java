/*
 * Dagger factory for PassengersModule.provideReducer: calls it with the provided values and returns its non-null result.
 */
package ru.torbetra.passengers.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.presentation.Mvi;
import ru.torbetra.passengers.list.domain.PassengersDataItem;
import ru.torbetra.passengers.list.domain.PassengersGrouper;
import ru.torbetra.passengers.list.presentation.PassengersAction;
import ru.torbetra.passengers.list.presentation.PassengersViewState;

/**
 * Passes the grouper to the module to get the reducer. The store factory then pairs that reducer
 * with the middleware. The type arguments run state then action, as Mvi.Reducer declares them.
 */
public final class PassengersModule_ProvideReducerFactory implements Factory<Mvi.Reducer<PassengersViewState, PassengersAction>> {
  private final PassengersModule module;

  private final Provider<PassengersGrouper<PassengersDataItem>> grouperProvider;

  public PassengersModule_ProvideReducerFactory(PassengersModule module,
      Provider<PassengersGrouper<PassengersDataItem>> grouperProvider) {
    this.module = module;
    this.grouperProvider = grouperProvider;
  }

  @Override
  public Mvi.Reducer<PassengersViewState, PassengersAction> get() {
    // The grouper is requested again on each call; this factory keeps no reducer.
    return provideReducer(module, grouperProvider.get());
  }

  public static PassengersModule_ProvideReducerFactory create(PassengersModule module,
      Provider<PassengersGrouper<PassengersDataItem>> grouperProvider) {
    return new PassengersModule_ProvideReducerFactory(module, grouperProvider);
  }

  public static Mvi.Reducer<PassengersViewState, PassengersAction> provideReducer(PassengersModule instance,
      PassengersGrouper<PassengersDataItem> grouper) {
    // A null reducer from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReducer(grouper));
  }
}
