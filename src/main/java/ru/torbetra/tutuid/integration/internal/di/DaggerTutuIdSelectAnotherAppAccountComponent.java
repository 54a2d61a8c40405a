/*
 * Builds the object graph that yields an AccountShareDialogSolutionFactory for the
 * account-selection dialog. A caller gets a Factory from factory(), passes a context, analytics,
 * locale and dispatchers providers and an output callback to create, and receives a component
 * whose getSolutionFactory returns the factory. Values from the caller are wrapped as constant
 * providers. The theme provider, input stream, dependencies and factory are each built at most
 * once per component and then shared. The input stream is made inside the module rather than
 * passed in, so each component owns its own stream.
 */
package ru.torbetra.tutuid.integration.internal.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionDependencies;
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionFactory;
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionInput;
import ru.torbetra.tutu_id_ui.solution.account_dialog.AccountShareDialogSolutionOutput;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerTutuIdSelectAnotherAppAccountComponent {
  private DaggerTutuIdSelectAnotherAppAccountComponent() {
  }

  // Each call returns a new stateless Factory. Each create call builds a separate graph with fresh
  // module instances, so nothing cached is shared between two components.
  public static TutuIdSelectAnotherAppAccountComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TutuIdSelectAnotherAppAccountComponent.Factory {
    @Override
    public TutuIdSelectAnotherAppAccountComponent create(Context context, Analytics analytics,
        LocaleProvider localeProvider, DispatchersProvider dispatchersProvider,
        Function1<AccountShareDialogSolutionOutput, Unit> outputHandler) {
      // A null argument fails right here with a NullPointerException, at creation time, instead of
      // surfacing later on the first get.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(analytics);
      Preconditions.checkNotNull(localeProvider);
      Preconditions.checkNotNull(dispatchersProvider);
      Preconditions.checkNotNull(outputHandler);
      return new TutuIdSelectAnotherAppAccountComponentImpl(new TutuIdSelectAnotherAppAccountModule(), new TutuIdCommonDiModule(), context, analytics, localeProvider, dispatchersProvider, outputHandler);
    }
  }

  private static final class TutuIdSelectAnotherAppAccountComponentImpl implements TutuIdSelectAnotherAppAccountComponent {
    private final TutuIdSelectAnotherAppAccountComponentImpl tutuIdSelectAnotherAppAccountComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<LocaleProvider> localeProviderProvider;

    private Provider<ThemeProvider> provideThemeProvider;

    private Provider<DispatchersProvider> dispatchersProvider;

    private Provider<MutableSharedFlow<AccountShareDialogSolutionInput>> provideInputStreamProvider;

    private Provider<Function1<AccountShareDialogSolutionOutput, Unit>> outputHandlerProvider;

    private Provider<AccountShareDialogSolutionDependencies> provideSolutionDependenciesProvider;

    private Provider<AccountShareDialogSolutionFactory> provideSolutionFactoryProvider;

    private TutuIdSelectAnotherAppAccountComponentImpl(TutuIdSelectAnotherAppAccountModule tutuIdSelectAnotherAppAccountModuleParam,
        TutuIdCommonDiModule tutuIdCommonDiModuleParam, Context contextParam,
        Analytics analyticsParam, LocaleProvider localeProviderParam,
        DispatchersProvider dispatchersProviderParam,
        Function1<AccountShareDialogSolutionOutput, Unit> outputHandlerParam) {

      initialize(tutuIdSelectAnotherAppAccountModuleParam, tutuIdCommonDiModuleParam, contextParam, analyticsParam, localeProviderParam, dispatchersProviderParam, outputHandlerParam);

    }

    /**
     * The fields are assigned in dependency order. For example,
     * provideSolutionDependenciesProvider reads analyticsProvider through
     * provideInputStreamProvider and outputHandlerProvider, all assigned above it. Moving a line
     * below its user would pass a null provider into that create call.
     */
    private void initialize(final TutuIdSelectAnotherAppAccountModule tutuIdSelectAnotherAppAccountModuleParam,
        final TutuIdCommonDiModule tutuIdCommonDiModuleParam, final Context contextParam,
        final Analytics analyticsParam, final LocaleProvider localeProviderParam,
        final DispatchersProvider dispatchersProviderParam,
        final Function1<AccountShareDialogSolutionOutput, Unit> outputHandlerParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      this.analyticsProvider = InstanceFactory.create(analyticsParam);
      this.localeProviderProvider = InstanceFactory.create(localeProviderParam);
      // DoubleCheck.provider caches the first result, so the theme provider is created lazily on
      // the first get and the same instance is returned afterwards.
      this.provideThemeProvider = DoubleCheck.provider(TutuIdCommonDiModule_ProvideThemeProviderFactory.create(tutuIdCommonDiModuleParam));
      this.dispatchersProvider = InstanceFactory.create(dispatchersProviderParam);
      // Caching the stream means every consumer within this component that resolves it receives
      // the same MutableSharedFlow instance.
      this.provideInputStreamProvider = DoubleCheck.provider(TutuIdSelectAnotherAppAccountModule_ProvideInputStreamFactory.create(tutuIdSelectAnotherAppAccountModuleParam));
      this.outputHandlerProvider = InstanceFactory.create(outputHandlerParam);
      this.provideSolutionDependenciesProvider = DoubleCheck.provider(TutuIdSelectAnotherAppAccountModule_ProvideSolutionDependenciesFactory.create(tutuIdSelectAnotherAppAccountModuleParam, analyticsProvider, localeProviderProvider, provideThemeProvider, dispatchersProvider, provideInputStreamProvider, outputHandlerProvider));
      // The factory depends on contextProvider and on the cached dependencies, so the first
      // request for the factory also builds the dependencies.
      this.provideSolutionFactoryProvider = DoubleCheck.provider(TutuIdSelectAnotherAppAccountModule_ProvideSolutionFactoryFactory.create(tutuIdSelectAnotherAppAccountModuleParam, contextProvider, provideSolutionDependenciesProvider));
    }

    @Override
    public AccountShareDialogSolutionFactory getSolutionFactory() {
      // The first call builds the chain theme provider, input stream, dependencies, then factory;
      // later calls return the same cached factory.
      return provideSolutionFactoryProvider.get();
    }
  }
}
