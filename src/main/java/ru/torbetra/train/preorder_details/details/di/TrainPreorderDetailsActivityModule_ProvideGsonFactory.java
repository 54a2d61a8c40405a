/*
 * Supplies a Gson from TrainPreorderDetailsActivityModule.INSTANCE.provideGson() to Dagger and
 * rejects null. The factory has no state, so create() hands back one shared instance, which the
 * JVM builds when InstanceHolder is first used.
 */
package ru.torbetra.train.preorder_details.details.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainPreorderDetailsActivityModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static TrainPreorderDetailsActivityModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(TrainPreorderDetailsActivityModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final TrainPreorderDetailsActivityModule_ProvideGsonFactory INSTANCE = new TrainPreorderDetailsActivityModule_ProvideGsonFactory();
  }
}
