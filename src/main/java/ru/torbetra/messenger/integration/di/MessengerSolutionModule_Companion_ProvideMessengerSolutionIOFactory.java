/*
 * Provides MessengerSolutionIO from the input-free module method, using one shared factory
 * instance since there is no state to hold.
 */
package ru.torbetra.messenger.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.messenger.solution.MessengerSolutionIO;

public final class MessengerSolutionModule_Companion_ProvideMessengerSolutionIOFactory implements Factory<MessengerSolutionIO> {
  @Override
  public MessengerSolutionIO get() {
    return provideMessengerSolutionIO();
  }

  public static MessengerSolutionModule_Companion_ProvideMessengerSolutionIOFactory create() {
    // All callers share the holder's instance. A new IO object is still requested from the module
    // on every get(); only a wrapper such as DoubleCheck in the component keeps one.
    return InstanceHolder.INSTANCE;
  }

  public static MessengerSolutionIO provideMessengerSolutionIO() {
    // A null from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(MessengerSolutionModule.Companion.provideMessengerSolutionIO());
  }

  private static final class InstanceHolder {
    private static final MessengerSolutionModule_Companion_ProvideMessengerSolutionIOFactory INSTANCE = new MessengerSolutionModule_Companion_ProvideMessengerSolutionIOFactory();
  }
}
