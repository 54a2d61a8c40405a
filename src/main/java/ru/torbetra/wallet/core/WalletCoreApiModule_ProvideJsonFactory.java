/*
 * Wraps WalletCoreApiModule.provideJson as a Dagger Factory with no inputs. Both get and the
 * static provideJson call the module method on every call and throw if it returns null, leaving
 * any caching to the caller.
 */
package ru.torbetra.wallet.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class WalletCoreApiModule_ProvideJsonFactory implements Factory<Json> {
  private final WalletCoreApiModule module;

  public WalletCoreApiModule_ProvideJsonFactory(WalletCoreApiModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJson(module);
  }

  public static WalletCoreApiModule_ProvideJsonFactory create(WalletCoreApiModule module) {
    return new WalletCoreApiModule_ProvideJsonFactory(module);
  }

  public static Json provideJson(WalletCoreApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJson());
  }
}
