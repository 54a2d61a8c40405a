/*
 * Supplies the TrainPreorderDetailsIO from TrainPreorderDetailsActivityModule.INSTANCE, which
 * takes no inputs, and rejects a null result.
 */
package ru.torbetra.train.preorder_details.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO;

public final class TrainPreorderDetailsActivityModule_ProvideTrainPreorderDetailsIOFactory implements Factory<TrainPreorderDetailsIO> {
  @Override
  public TrainPreorderDetailsIO get() {
    return provideTrainPreorderDetailsIO();
  }

  public static TrainPreorderDetailsActivityModule_ProvideTrainPreorderDetailsIOFactory create() {
    // The factory is stateless, so every create() returns the same InstanceHolder instance; the
    // holder class is loaded and the instance built only when create() first runs.
    return InstanceHolder.INSTANCE;
  }

  public static TrainPreorderDetailsIO provideTrainPreorderDetailsIO() {
    return Preconditions.checkNotNullFromProvides(TrainPreorderDetailsActivityModule.INSTANCE.provideTrainPreorderDetailsIO());
  }

  private static final class InstanceHolder {
    private static final TrainPreorderDetailsActivityModule_ProvideTrainPreorderDetailsIOFactory INSTANCE = new TrainPreorderDetailsActivityModule_ProvideTrainPreorderDetailsIOFactory();
  }
}
