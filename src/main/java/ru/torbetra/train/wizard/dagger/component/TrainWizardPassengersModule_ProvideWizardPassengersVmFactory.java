/*
 * Supplies TrainWizardPassengersViewModel.Factory by delegating to
 * TrainWizardPassengersModule.provideWizardPassengersVm. The constructor and create() only capture
 * the module and the repository provider. get() pulls a repository and passes it to the static
 * helper, and nothing is cached, so each get() calls the module again.
 */
package ru.torbetra.train.wizard.dagger.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.wizard.data.WizardPassengersRepository;
import ru.torbetra.train.wizard.ui.main.order.passengers.autofill.TrainWizardPassengersViewModel;

public final class TrainWizardPassengersModule_ProvideWizardPassengersVmFactory implements Factory<TrainWizardPassengersViewModel.Factory> {
  private final TrainWizardPassengersModule module;

  private final Provider<WizardPassengersRepository> wizardPassengersRepositoryProvider;

  public TrainWizardPassengersModule_ProvideWizardPassengersVmFactory(
      TrainWizardPassengersModule module,
      Provider<WizardPassengersRepository> wizardPassengersRepositoryProvider) {
    this.module = module;
    this.wizardPassengersRepositoryProvider = wizardPassengersRepositoryProvider;
  }

  @Override
  public TrainWizardPassengersViewModel.Factory get() {
    // The repository is fetched from its provider on every call, so whether it is shared depends
    // on how that provider is scoped.
    return provideWizardPassengersVm(module, wizardPassengersRepositoryProvider.get());
  }

  public static TrainWizardPassengersModule_ProvideWizardPassengersVmFactory create(
      TrainWizardPassengersModule module,
      Provider<WizardPassengersRepository> wizardPassengersRepositoryProvider) {
    return new TrainWizardPassengersModule_ProvideWizardPassengersVmFactory(module, wizardPassengersRepositoryProvider);
  }

  public static TrainWizardPassengersViewModel.Factory provideWizardPassengersVm(
      TrainWizardPassengersModule instance,
      WizardPassengersRepository wizardPassengersRepository) {
    // Throws if the module method returns null, so callers of get() never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideWizardPassengersVm(wizardPassengersRepository));
  }
}
