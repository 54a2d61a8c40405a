/*
 * Supplies the CustomerStorage that the data module builds from an Android Context and a Gson.
 * get() fetches both from their providers and delegates to the static provideCustomerStorage,
 * which is also the entry point the component uses directly.
 */
package ru.torbetra.customer_info.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.customer_info.data.CustomerStorage;

public final class CustomerInfoDataModule_ProvideCustomerStorageFactory implements Factory<CustomerStorage> {
  private final CustomerInfoDataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CustomerInfoDataModule_ProvideCustomerStorageFactory(CustomerInfoDataModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CustomerStorage get() {
    // Context and Gson are taken from the providers on every call, so this class retains no
    // storage instance.
    return provideCustomerStorage(module, contextProvider.get(), gsonProvider.get());
  }

  public static CustomerInfoDataModule_ProvideCustomerStorageFactory create(
      CustomerInfoDataModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new CustomerInfoDataModule_ProvideCustomerStorageFactory(module, contextProvider, gsonProvider);
  }

  public static CustomerStorage provideCustomerStorage(CustomerInfoDataModule module, Context context,
      Gson gson) {
    // A null storage from the module throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideCustomerStorage(context, gson));
  }
}
