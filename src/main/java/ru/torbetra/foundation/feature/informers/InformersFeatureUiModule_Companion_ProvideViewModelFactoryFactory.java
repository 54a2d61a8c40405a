/*
 * Supplies the Function0 that produces InformersViewModel. get() hands the view-model Provider
 * itself, not a built view model, to the module's companion method, and that method turns it into
 * the returned function.
 */
package ru.torbetra.foundation.feature.informers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import ru.torbetra.foundation.feature.informers.presentation.model.InformersViewModel;

public final class InformersFeatureUiModule_Companion_ProvideViewModelFactoryFactory implements Factory<Function0<InformersViewModel>> {
  private final Provider<InformersViewModel> viewModelProvider;

  public InformersFeatureUiModule_Companion_ProvideViewModelFactoryFactory(
      Provider<InformersViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Function0<InformersViewModel> get() {
    return provideViewModelFactory(viewModelProvider);
  }

  public static InformersFeatureUiModule_Companion_ProvideViewModelFactoryFactory create(
      Provider<InformersViewModel> viewModelProvider) {
    return new InformersFeatureUiModule_Companion_ProvideViewModelFactoryFactory(viewModelProvider);
  }

  public static Function0<InformersViewModel> provideViewModelFactory(
      Provider<InformersViewModel> viewModel) {
    // A null return from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(InformersFeatureUiModule.Companion.provideViewModelFactory(viewModel));
  }
}
