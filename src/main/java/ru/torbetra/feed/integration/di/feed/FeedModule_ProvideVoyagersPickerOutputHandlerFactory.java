/*
 * Supplies the handler function for VoyagersPickerSolutionOutput values by delegating to the
 * FeedModule singleton, which needs no inputs. The factory itself is one shared object, reached
 * through create().
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput;

public final class FeedModule_ProvideVoyagersPickerOutputHandlerFactory implements Factory<Function1<VoyagersPickerSolutionOutput, Unit>> {
  @Override
  public Function1<VoyagersPickerSolutionOutput, Unit> get() {
    return provideVoyagersPickerOutputHandler();
  }

  public static FeedModule_ProvideVoyagersPickerOutputHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function1<VoyagersPickerSolutionOutput, Unit> provideVoyagersPickerOutputHandler(
      ) {
    // If the module returns a null handler, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideVoyagersPickerOutputHandler());
  }

  /**
   * The JVM initializes this holder class only on first access, so the shared factory is built
   * once, when create() is first called.
   */
  private static final class InstanceHolder {
    private static final FeedModule_ProvideVoyagersPickerOutputHandlerFactory INSTANCE = new FeedModule_ProvideVoyagersPickerOutputHandlerFactory();
  }
}
