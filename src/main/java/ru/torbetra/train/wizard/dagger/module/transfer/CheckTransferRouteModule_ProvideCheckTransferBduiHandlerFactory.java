/*
 * Creates the CheckTransferBduiHandler through
 * CheckTransferRouteModule.provideCheckTransferBduiHandler. On each get() it resolves four
 * providers in order: BduiSolutionIO, CheckTransferBduiProvider, DispatchersProvider and Context.
 * It then passes them to the static helper, which forwards them to the module and rejects a null
 * result. The handler it produces is an input the presenter factory in this package requires.
 */
package ru.torbetra.train.wizard.dagger.module.transfer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.train.wizard.mvp.main.order.checktransfer.CheckTransferBduiHandler;
import ru.torbetra.train.wizard.ui.main.order.checktransfer.CheckTransferBduiProvider;

public final class CheckTransferRouteModule_ProvideCheckTransferBduiHandlerFactory implements Factory<CheckTransferBduiHandler> {
  private final CheckTransferRouteModule module;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  /**
   * This field supplies CheckTransferBduiProvider, not BduiSolutionIO, and maps to the second
   * argument of the module method.
   */
  private final Provider<CheckTransferBduiProvider> bduiProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Context> contextProvider;

  public CheckTransferRouteModule_ProvideCheckTransferBduiHandlerFactory(
      CheckTransferRouteModule module, Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<CheckTransferBduiProvider> bduiProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
    this.bduiProvider = bduiProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckTransferBduiHandler get() {
    // Arguments are resolved left to right. If an earlier provider fails, the later providers are
    // not touched and the module method is not called.
    return provideCheckTransferBduiHandler(module, bduiSolutionIOProvider.get(), bduiProvider.get(), dispatchersProvider.get(), contextProvider.get());
  }

  public static CheckTransferRouteModule_ProvideCheckTransferBduiHandlerFactory create(
      CheckTransferRouteModule module, Provider<BduiSolutionIO> bduiSolutionIOProvider,
      Provider<CheckTransferBduiProvider> bduiProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<Context> contextProvider) {
    return new CheckTransferRouteModule_ProvideCheckTransferBduiHandlerFactory(module, bduiSolutionIOProvider, bduiProvider, dispatchersProvider, contextProvider);
  }

  public static CheckTransferBduiHandler provideCheckTransferBduiHandler(
      CheckTransferRouteModule instance, BduiSolutionIO bduiSolutionIO,
      CheckTransferBduiProvider bduiProvider, DispatchersProvider dispatchersProvider,
      Context context) {
    // A null handler from the module method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckTransferBduiHandler(bduiSolutionIO, bduiProvider, dispatchersProvider, context));
  }
}
