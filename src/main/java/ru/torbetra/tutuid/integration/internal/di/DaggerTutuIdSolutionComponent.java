/*
 * Builds the graph for the main TutuId solution: a TutuIdSolutionFactory plus the theme provider,
 * both of which are injected into TutuIdSolutionActivity. factory() hands out a builder whose
 * build takes a context, analytics, locale and dispatchers providers, an input stream, a
 * started-page provider and an output handler, and returns a component. Here the caller supplies
 * the input stream, and getInputStream and getOutputHandler return those same objects. Whoever
 * holds the component can therefore emit inputs to, and reach, exactly what the solution factory
 * received. The Google, VK and OK identifier providers are derived from the context.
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
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider;
import ru.torbetra.tutu_id_ui.datasource.OkAppDataProvider;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;
import ru.torbetra.tutu_id_ui.datasource.VkAppIdProvider;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput;
import ru.torbetra.tutuid.integration.TutuIdSolutionActivity;
import ru.torbetra.tutuid.integration.TutuIdSolutionActivity_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerTutuIdSolutionComponent {
  private DaggerTutuIdSolutionComponent() {
  }

  // Despite its name, this returns the Builder interface. Every call creates a new Factory, and
  // each build call makes an independent graph.
  public static TutuIdSolutionComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements TutuIdSolutionComponent.Builder {
    @Override
    public TutuIdSolutionComponent build(Context context, Analytics analytics,
        LocaleProvider localeProvider, DispatchersProvider dispatchersProvider,
        MutableSharedFlow<TutuIdSolutionInput> inputStream,
        StartedPageProvider startedPageProvider,
        Function1<TutuIdSolutionOutput, Unit> outputHandler) {
      // All seven arguments are checked before anything is built, so a null fails immediately with
      // a NullPointerException.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(analytics);
      Preconditions.checkNotNull(localeProvider);
      Preconditions.checkNotNull(dispatchersProvider);
      Preconditions.checkNotNull(inputStream);
      Preconditions.checkNotNull(startedPageProvider);
      Preconditions.checkNotNull(outputHandler);
      return new TutuIdSolutionComponentImpl(new TutuIdSolutionModule(), new TutuIdCommonDiModule(), context, analytics, localeProvider, dispatchersProvider, inputStream, startedPageProvider, outputHandler);
    }
  }

  private static final class TutuIdSolutionComponentImpl implements TutuIdSolutionComponent {
    private final TutuIdSolutionComponentImpl tutuIdSolutionComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<ThemeProvider> provideThemeProvider;

    private Provider<GoogleClientIdProvider> provideGoogleClientIdProvider;

    private Provider<VkAppIdProvider> provideVkAppIdProvider;

    private Provider<OkAppDataProvider> provideOkAppDataProvider;

    private Provider<LocaleProvider> localeProviderProvider;

    private Provider<DispatchersProvider> dispatchersProvider;

    private Provider<MutableSharedFlow<TutuIdSolutionInput>> inputStreamProvider;

    private Provider<StartedPageProvider> startedPageProvider;

    private Provider<Function1<TutuIdSolutionOutput, Unit>> outputHandlerProvider;

    private Provider<TutuIdSolutionFactory> solutionFactoryProvider;

    private TutuIdSolutionComponentImpl(TutuIdSolutionModule tutuIdSolutionModuleParam,
        TutuIdCommonDiModule tutuIdCommonDiModuleParam, Context contextParam,
        Analytics analyticsParam, LocaleProvider localeProviderParam,
        DispatchersProvider dispatchersProviderParam,
        MutableSharedFlow<TutuIdSolutionInput> inputStreamParam,
        StartedPageProvider startedPageProviderParam,
        Function1<TutuIdSolutionOutput, Unit> outputHandlerParam) {

      initialize(tutuIdSolutionModuleParam, tutuIdCommonDiModuleParam, contextParam, analyticsParam, localeProviderParam, dispatchersProviderParam, inputStreamParam, startedPageProviderParam, outputHandlerParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TutuIdSolutionModule tutuIdSolutionModuleParam,
        final TutuIdCommonDiModule tutuIdCommonDiModuleParam, final Context contextParam,
        final Analytics analyticsParam, final LocaleProvider localeProviderParam,
        final DispatchersProvider dispatchersProviderParam,
        final MutableSharedFlow<TutuIdSolutionInput> inputStreamParam,
        final StartedPageProvider startedPageProviderParam,
        final Function1<TutuIdSolutionOutput, Unit> outputHandlerParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      this.analyticsProvider = InstanceFactory.create(analyticsParam);
      // This uses the same factory class as the account-dialog component, but each component has
      // its own module instance and cache, so a theme provider is never shared between components.
      this.provideThemeProvider = DoubleCheck.provider(TutuIdCommonDiModule_ProvideThemeProviderFactory.create(tutuIdCommonDiModuleParam));
      // The three identifier providers each read the context provider and are cached, so each is
      // computed at most once per component, on first use.
      this.provideGoogleClientIdProvider = DoubleCheck.provider(TutuIdSolutionModule_ProvideGoogleClientIdProviderFactory.create(tutuIdSolutionModuleParam, contextProvider));
      this.provideVkAppIdProvider = DoubleCheck.provider(TutuIdSolutionModule_ProvideVkAppIdProviderFactory.create(tutuIdSolutionModuleParam, contextProvider));
      this.provideOkAppDataProvider = DoubleCheck.provider(TutuIdSolutionModule_ProvideOkAppDataProviderFactory.create(tutuIdSolutionModuleParam, contextProvider));
      this.localeProviderProvider = InstanceFactory.create(localeProviderParam);
      this.dispatchersProvider = InstanceFactory.create(dispatchersProviderParam);
      this.inputStreamProvider = InstanceFactory.create(inputStreamParam);
      this.startedPageProvider = InstanceFactory.create(startedPageProviderParam);
      this.outputHandlerProvider = InstanceFactory.create(outputHandlerParam);
      // This must come last because it reads eleven provider fields assigned above, plus the
      // module. Moving it earlier would hand null providers to the factory.
      this.solutionFactoryProvider = DoubleCheck.provider(TutuIdSolutionModule_SolutionFactoryFactory.create(tutuIdSolutionModuleParam, analyticsProvider, provideThemeProvider, provideGoogleClientIdProvider, provideVkAppIdProvider, provideOkAppDataProvider, localeProviderProvider, dispatchersProvider, contextProvider, inputStreamProvider, startedPageProvider, outputHandlerProvider));
    }

    @Override
    public TutuIdSolutionFactory getFactory() {
      return solutionFactoryProvider.get();
    }

    @Override
    public MutableSharedFlow<TutuIdSolutionInput> getInputStream() {
      // InstanceFactory wraps a constant, so this returns exactly the stream passed to build, on
      // every call.
      return inputStreamProvider.get();
    }

    @Override
    public Function1<TutuIdSolutionOutput, Unit> getOutputHandler() {
      return outputHandlerProvider.get();
    }

    @Override
    public void inject(TutuIdSolutionActivity tutuIdSolutionActivity) {
      injectTutuIdSolutionActivity(tutuIdSolutionActivity);
    }

    private TutuIdSolutionActivity injectTutuIdSolutionActivity(
        TutuIdSolutionActivity instance) {
      // Both values come from cached providers, so the activity receives the same factory that
      // getFactory returns and the same theme provider. Repeated inject calls supply those same
      // instances again.
      TutuIdSolutionActivity_MembersInjector.injectSolutionFactory(instance, solutionFactoryProvider.get());
      TutuIdSolutionActivity_MembersInjector.injectThemeProvider(instance, provideThemeProvider.get());
      return instance;
    }
  }
}
