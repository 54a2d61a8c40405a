/*
 * Sets the view-model factory on a TrainWizardPassengersWrapperFragment from a single provider.
 * The create method or the constructor stores the provider, and each injectMembers call fetches a
 * fresh value from it and assigns it to the fragment's field.
 */
package ru.torbetra.train.wizard.ui.main.order.passengers.autofill;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainWizardPassengersWrapperFragment_MembersInjector implements MembersInjector<TrainWizardPassengersWrapperFragment> {
  private final Provider<TrainWizardPassengersViewModel.Factory> viewModelFactoryProvider;

  public TrainWizardPassengersWrapperFragment_MembersInjector(
      Provider<TrainWizardPassengersViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrainWizardPassengersWrapperFragment> create(
      Provider<TrainWizardPassengersViewModel.Factory> viewModelFactoryProvider) {
    return new TrainWizardPassengersWrapperFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Reads the provider on every call, so each fragment gets whatever instance the provider returns
   * at that moment.
   */
  @Override
  public void injectMembers(TrainWizardPassengersWrapperFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TrainWizardPassengersWrapperFragment instance,
      TrainWizardPassengersViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
