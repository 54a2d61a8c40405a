package ru.torbetra.avia.seat.selection.di.avia_seat_selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Dagger factory with no inputs that supplies a DispatchersProvider from the companion of
 * AviaSeatSelectionScreenModule.
 */
public final class AviaSeatSelectionScreenModule_Companion_ProvideDispatcherProviderFactory implements Factory<DispatchersProvider> {
  @Override
  public DispatchersProvider get() {
    return provideDispatcherProvider();
  }

  public static AviaSeatSelectionScreenModule_Companion_ProvideDispatcherProviderFactory create(
      ) {
    // The holder class is initialized once, on the first create() call, so every caller shares one
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static DispatchersProvider provideDispatcherProvider() {
    // get() goes through this method each time, and the null check turns a null result into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AviaSeatSelectionScreenModule.Companion.provideDispatcherProvider());
  }

  private static final class InstanceHolder {
    static final AviaSeatSelectionScreenModule_Companion_ProvideDispatcherProviderFactory INSTANCE = new AviaSeatSelectionScreenModule_Companion_ProvideDispatcherProviderFactory();
  }
}
