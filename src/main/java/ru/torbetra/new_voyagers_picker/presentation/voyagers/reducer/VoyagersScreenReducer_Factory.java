/*
 * Supplies VoyagersScreenReducer, which combines a domain reducer, a UI reducer and the picker
 * config. Both reducer types have their own factories in this package, so this factory sits one
 * level above them in the dependency chain. get() resolves the three providers and passes the
 * values to newInstance in constructor order.
 */
package ru.torbetra.new_voyagers_picker.presentation.voyagers.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionConfig;

public final class VoyagersScreenReducer_Factory implements Factory<VoyagersScreenReducer> {
  private final Provider<VoyagersScreenDomainReducer> domainReducerProvider;

  private final Provider<VoyagersScreenUiReducer> uiReducerProvider;

  private final Provider<VoyagersPickerSolutionConfig> configProvider;

  public VoyagersScreenReducer_Factory(Provider<VoyagersScreenDomainReducer> domainReducerProvider,
      Provider<VoyagersScreenUiReducer> uiReducerProvider,
      Provider<VoyagersPickerSolutionConfig> configProvider) {
    this.domainReducerProvider = domainReducerProvider;
    this.uiReducerProvider = uiReducerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public VoyagersScreenReducer get() {
    return newInstance(domainReducerProvider.get(), uiReducerProvider.get(), configProvider.get());
  }

  public static VoyagersScreenReducer_Factory create(
      Provider<VoyagersScreenDomainReducer> domainReducerProvider,
      Provider<VoyagersScreenUiReducer> uiReducerProvider,
      Provider<VoyagersPickerSolutionConfig> configProvider) {
    return new VoyagersScreenReducer_Factory(domainReducerProvider, uiReducerProvider, configProvider);
  }

  /**
   * The parameter order is domain reducer, UI reducer, config. It matches the constructor, and
   * get() and create() keep the same order, so the three must stay aligned if the constructor
   * changes.
   */
  public static VoyagersScreenReducer newInstance(VoyagersScreenDomainReducer domainReducer,
      VoyagersScreenUiReducer uiReducer, VoyagersPickerSolutionConfig config) {
    return new VoyagersScreenReducer(domainReducer, uiReducer, config);
  }
}
