package ru.torbetra.avia.seat.selection.di.avia_seat_selection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

/**
 * Dagger factory with no inputs that supplies the kotlinx Json instance from the module companion.
 * create() always returns the one shared factory held in InstanceHolder.
 */
public final class AviaSeatSelectionScreenModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static AviaSeatSelectionScreenModule_Companion_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    // A null from the module method fails here with a NullPointerException rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(AviaSeatSelectionScreenModule.Companion.provideJson());
  }

  private static final class InstanceHolder {
    static final AviaSeatSelectionScreenModule_Companion_ProvideJsonFactory INSTANCE = new AviaSeatSelectionScreenModule_Companion_ProvideJsonFactory();
  }
}
