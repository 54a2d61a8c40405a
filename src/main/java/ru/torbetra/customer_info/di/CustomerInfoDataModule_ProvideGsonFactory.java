/*
 * Dagger factory that supplies Gson from the customer info data module. Each get() asks the module
 * again and keeps nothing.
 */
package ru.torbetra.customer_info.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerInfoDataModule_ProvideGsonFactory implements Factory<Gson> {
  private final CustomerInfoDataModule module;

  public CustomerInfoDataModule_ProvideGsonFactory(CustomerInfoDataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static CustomerInfoDataModule_ProvideGsonFactory create(CustomerInfoDataModule module) {
    return new CustomerInfoDataModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(CustomerInfoDataModule instance) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
