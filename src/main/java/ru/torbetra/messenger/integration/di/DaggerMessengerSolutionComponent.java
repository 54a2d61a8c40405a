/*
 * Builds the messenger solution object graph from an application Context. factory() returns a
 * Factory whose create() null-checks the context and constructs the component. The component's
 * initialize() wires providers in dependency order: context, then IO, then dependencies built from
 * both, then the flow container built from the dependencies. The three module-backed providers are
 * wrapped in DoubleCheck, so each object is made once per component instance and reused by both
 * getFactory() and getIo().
 */
package ru.torbetra.messenger.integration.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.messenger.solution.MessengerSolutionDependencies;
import ru.torbetra.messenger.solution.MessengerSolutionFlowContainer;
import ru.torbetra.messenger.solution.MessengerSolutionIO;

public final class DaggerMessengerSolutionComponent {
  private DaggerMessengerSolutionComponent() {
  }

  public static MessengerSolutionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MessengerSolutionComponent.Factory {
    @Override
    public MessengerSolutionComponent create(Context applicationContext) {
      // A null context is rejected here, before the dependencies provider can read it when first
      // asked.
      Preconditions.checkNotNull(applicationContext);
      return new MessengerSolutionComponentImpl(applicationContext);
    }
  }

  private static final class MessengerSolutionComponentImpl implements MessengerSolutionComponent {
    private final MessengerSolutionComponentImpl messengerSolutionComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<MessengerSolutionIO> provideMessengerSolutionIOProvider;

    private Provider<MessengerSolutionDependencies> provideMessengerSolutionDependenciesProvider;

    private Provider<MessengerSolutionFlowContainer> provideMessengerSolutionFlowContainerProvider;

    private MessengerSolutionComponentImpl(Context applicationContextParam) {

      initialize(applicationContextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context applicationContextParam) {
      // Order matters here. Each provider is passed into the next factory's create(), so a field
      // must be assigned before a later line reads it; otherwise null would be captured.
      this.contextProvider = InstanceFactory.create(applicationContextParam);
      // DoubleCheck keeps the first result, so the IO returned by getIo() is the same object fed
      // into the dependencies.
      this.provideMessengerSolutionIOProvider = DoubleCheck.provider(MessengerSolutionModule_Companion_ProvideMessengerSolutionIOFactory.create());
      this.provideMessengerSolutionDependenciesProvider = DoubleCheck.provider(MessengerSolutionModule_Companion_ProvideMessengerSolutionDependenciesFactory.create(contextProvider, provideMessengerSolutionIOProvider));
      this.provideMessengerSolutionFlowContainerProvider = DoubleCheck.provider(MessengerSolutionModule_Companion_ProvideMessengerSolutionFlowContainerFactory.create(provideMessengerSolutionDependenciesProvider));
    }

    @Override
    public MessengerSolutionFlowContainer getFactory() {
      // Despite the method name, this returns the flow container. The first call builds the
      // dependencies, and through them the IO, if they do not exist yet.
      return provideMessengerSolutionFlowContainerProvider.get();
    }

    @Override
    public MessengerSolutionIO getIo() {
      return provideMessengerSolutionIOProvider.get();
    }
  }
}
