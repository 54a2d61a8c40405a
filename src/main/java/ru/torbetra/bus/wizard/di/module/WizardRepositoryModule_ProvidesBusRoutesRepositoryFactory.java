/*
 * Supplies the BusRoutesRepository interface to Dagger by taking a BusRoutesRepositoryImpl from
 * its provider and passing it to WizardRepositoryModule.providesBusRoutesRepository. That module
 * method decides what is bound, so code asking for the interface receives whatever it returns for
 * the given implementation.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bus_core.data.busroute.BusRoutesRepository;
import ru.torbetra.bus_core.data.busroute.BusRoutesRepositoryImpl;

public final class WizardRepositoryModule_ProvidesBusRoutesRepositoryFactory implements Factory<BusRoutesRepository> {
  private final WizardRepositoryModule module;

  /**
   * Yields the BusRoutesRepositoryImpl that is handed to the module method on each get().
   */
  private final Provider<BusRoutesRepositoryImpl> ticketRepositoryProvider;

  public WizardRepositoryModule_ProvidesBusRoutesRepositoryFactory(WizardRepositoryModule module,
      Provider<BusRoutesRepositoryImpl> ticketRepositoryProvider) {
    this.module = module;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  @Override
  public BusRoutesRepository get() {
    return providesBusRoutesRepository(module, ticketRepositoryProvider.get());
  }

  public static WizardRepositoryModule_ProvidesBusRoutesRepositoryFactory create(
      WizardRepositoryModule module,
      Provider<BusRoutesRepositoryImpl> ticketRepositoryProvider) {
    return new WizardRepositoryModule_ProvidesBusRoutesRepositoryFactory(module, ticketRepositoryProvider);
  }

  public static BusRoutesRepository providesBusRoutesRepository(WizardRepositoryModule instance,
      BusRoutesRepositoryImpl ticketRepository) {
    // A null return from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBusRoutesRepository(ticketRepository));
  }
}
