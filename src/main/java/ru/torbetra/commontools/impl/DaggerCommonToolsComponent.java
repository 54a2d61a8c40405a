/*
 * Assembles the common-tools dependency graph. A Builder takes the one external input,
 * CommonToolsDependencies, and build() creates a component whose provider fields are all wired
 * once in initialize(). Each public getter simply calls get() on one of those cached providers.
 * Context is the only value read from the dependencies. Gson, LocaleRepository,
 * ApplicationInfoProvider and ClipboardProvider are held by DoubleCheck, and every interface
 * binding is held by SingleCheck. As a result, each object is built lazily on first request and
 * then reused by all getters and by the other providers that depend on it.
 */
package ru.torbetra.commontools.impl;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.commontools.api.datetime.TodayDateProvider;
import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.commontools.api.system.SystemEnvironment;
import ru.torbetra.commontools.impl.buildtype.FoundationBuildTypeProviderImpl_Factory;
import ru.torbetra.commontools.impl.date.SystemTimeProviderImpl_Factory;
import ru.torbetra.commontools.impl.date.TodayDateProviderImpl_Factory;
import ru.torbetra.commontools.impl.locale.LocaleProviderImpl;
import ru.torbetra.commontools.impl.locale.LocaleProviderImpl_Factory;
import ru.torbetra.commontools.impl.locale.LocaleRepository;
import ru.torbetra.commontools.impl.locale.LocaleRepository_Factory;
import ru.torbetra.commontools.impl.locale.LocaleServiceImpl;
import ru.torbetra.commontools.impl.locale.LocaleServiceImpl_Factory;
import ru.torbetra.commontools.impl.system.SystemEnvironmentImpl;
import ru.torbetra.commontools.impl.system.SystemEnvironmentImpl_Factory;
import ru.torbetra.commontools.impl.system.SystemNotificationsManagerImpl;
import ru.torbetra.commontools.impl.system.SystemNotificationsManagerImpl_Factory;
import ru.torbetra.commontools.impl.system.SystemSettingsManagerImpl;
import ru.torbetra.commontools.impl.system.SystemSettingsManagerImpl_Factory;
import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.manager.FileManagerImpl;
import ru.torbetra.foundation.solution.manager.FileManagerImpl_Factory;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.manager.ResourceManagerImpl;
import ru.torbetra.foundation.solution.manager.ResourceManagerImpl_Factory;
import ru.torbetra.foundation.solution.manager.SystemNotificationsManager;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.BuildTypeProvider;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl_Factory;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;

public final class DaggerCommonToolsComponent {
  /**
   * Not instantiable; components come only from builder().
   */
  private DaggerCommonToolsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until set; build() refuses to proceed without it.
     */
    private CommonToolsDependencies commonToolsDependencies;

    private Builder() {
    }

    public Builder commonToolsDependencies(CommonToolsDependencies commonToolsDependencies) {
      // Passing null throws NullPointerException immediately, instead of failing later in build().
      this.commonToolsDependencies = Preconditions.checkNotNull(commonToolsDependencies);
      return this;
    }

    public CommonToolsComponent build() {
      // Throws IllegalStateException when commonToolsDependencies() was never called.
      Preconditions.checkBuilderRequirement(commonToolsDependencies, CommonToolsDependencies.class);
      return new CommonToolsComponentImpl(commonToolsDependencies);
    }
  }

  /**
   * Holds one provider per binding. The fields are filled in once by initialize() and never
   * reassigned, so every getter sees the same cached instances for the component's lifetime.
   */
  private static final class CommonToolsComponentImpl implements CommonToolsComponent {
    private final CommonToolsComponentImpl commonToolsComponentImpl = this;

    /**
     * Reads the Context from CommonToolsDependencies on every call; it is not cached itself, but
     * the objects built from it are cached by their own scoping wrappers.
     */
    private Provider<Context> getContextProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<LocaleRepository> localeRepositoryProvider;

    private Provider<LocaleServiceImpl> localeServiceImplProvider;

    private Provider<LocaleService> bindLocaleServiceProvider;

    private Provider<FileManagerImpl> fileManagerImplProvider;

    private Provider<FileManager> bindFileManagerProvider;

    private Provider<LocaleProviderImpl> localeProviderImplProvider;

    private Provider<LocaleProvider> bindLocaleProvider;

    private Provider<ResourceManagerImpl> resourceManagerImplProvider;

    private Provider<ResourceManager> bindResourceManagerProvider;

    private Provider<TodayDateProvider> bindTodayDateProvider;

    private Provider<SystemEnvironmentImpl> systemEnvironmentImplProvider;

    private Provider<SystemEnvironment> bindSystemEnvironmentProvider;

    private Provider<DispatchersProvider> bindDispatchersProvider;

    private Provider<ApplicationInfoProvider> provideProductProvider;

    private Provider<SystemNotificationsManagerImpl> systemNotificationsManagerImplProvider;

    private Provider<SystemNotificationsManager> bindNotificationsManagerProvider;

    private Provider<SystemSettingsManagerImpl> systemSettingsManagerImplProvider;

    private Provider<SystemSettingsManager> bindSystemSettingsManagerProvider;

    private Provider<SystemTimeProvider> bindSystemTimeProvider;

    private Provider<ClipboardProvider> provideClipboardProvider;

    private Provider<BuildTypeProvider> bindBuildTypeProvider;

    private CommonToolsComponentImpl(CommonToolsDependencies commonToolsDependencies) {

      initialize(commonToolsDependencies);
    }

    /**
     * Order matters: each provider must be assigned before any factory that receives it, because
     * the factories capture the field's value at the moment they are created. For example,
     * localeRepositoryProvider is passed to LocaleServiceImpl_Factory, and
     * bindNotificationsManagerProvider is passed to SystemSettingsManagerImpl_Factory. Moving a
     * line above its dependency would hand a null provider to that factory.
     */
    private void initialize(final CommonToolsDependencies commonToolsDependencies) {
      this.getContextProvider = new GetContextProvider(commonToolsDependencies);
      // DoubleCheck caches the first value under a lock, so a single Gson is shared even under
      // concurrent first access, including by LocaleRepository.
      this.provideGsonProvider = DoubleCheck.provider(CommonToolsModule_Companion_ProvideGsonFactory.create());
      // LocaleRepository receives the scoped Gson and the unscoped Context provider, and is itself
      // a DoubleCheck singleton.
      this.localeRepositoryProvider = DoubleCheck.provider(LocaleRepository_Factory.create(provideGsonProvider, getContextProvider));
      this.localeServiceImplProvider = LocaleServiceImpl_Factory.create(localeRepositoryProvider);
      // SingleCheck caches the first value without locking, so two threads racing on first access
      // may each build a LocaleServiceImpl; later calls return the stored one. The raw cast reuses
      // the LocaleServiceImpl provider as a LocaleService provider.
      this.bindLocaleServiceProvider = SingleCheck.provider((Provider) localeServiceImplProvider);
      this.fileManagerImplProvider = FileManagerImpl_Factory.create(getContextProvider);
      this.bindFileManagerProvider = SingleCheck.provider((Provider) fileManagerImplProvider);
      // Takes the scoped LocaleService rather than the impl provider, so LocaleProviderImpl is
      // built against the same cached LocaleServiceImpl that getLocaleService() returns. A second
      // getLocaleProvider() call returns the cached LocaleProviderImpl.
      this.localeProviderImplProvider = LocaleProviderImpl_Factory.create(bindLocaleServiceProvider);
      this.bindLocaleProvider = SingleCheck.provider((Provider) localeProviderImplProvider);
      this.resourceManagerImplProvider = ResourceManagerImpl_Factory.create(getContextProvider);
      this.bindResourceManagerProvider = SingleCheck.provider((Provider) resourceManagerImplProvider);
      // TodayDateProviderImpl needs no inputs, so its factory is wrapped directly, without an
      // intermediate field.
      this.bindTodayDateProvider = SingleCheck.provider((Provider) TodayDateProviderImpl_Factory.create());
      this.systemEnvironmentImplProvider = SystemEnvironmentImpl_Factory.create(getContextProvider);
      this.bindSystemEnvironmentProvider = SingleCheck.provider((Provider) systemEnvironmentImplProvider);
      this.bindDispatchersProvider = SingleCheck.provider((Provider) DispatchersProviderImpl_Factory.create());
      // The module method runs at most once; later getApplicationInfoProvider() calls return the
      // same object.
      this.provideProductProvider = DoubleCheck.provider(CommonToolsModule_Companion_ProvideProductProviderFactory.create(getContextProvider));
      this.systemNotificationsManagerImplProvider = SystemNotificationsManagerImpl_Factory.create(getContextProvider);
      this.bindNotificationsManagerProvider = SingleCheck.provider((Provider) systemNotificationsManagerImplProvider);
      // Receives the SingleCheck-wrapped notifications manager, so the settings manager and
      // getSystemNotificationsManager() normally share one SystemNotificationsManagerImpl.
      this.systemSettingsManagerImplProvider = SystemSettingsManagerImpl_Factory.create(getContextProvider, bindNotificationsManagerProvider);
      this.bindSystemSettingsManagerProvider = SingleCheck.provider((Provider) systemSettingsManagerImplProvider);
      this.bindSystemTimeProvider = SingleCheck.provider((Provider) SystemTimeProviderImpl_Factory.create());
      // Like ApplicationInfoProvider, the clipboard binding is DoubleCheck-scoped and built from
      // Context on first request only.
      this.provideClipboardProvider = DoubleCheck.provider(CommonToolsModule_Companion_ProvideClipboardProviderFactory.create(getContextProvider));
      this.bindBuildTypeProvider = SingleCheck.provider((Provider) FoundationBuildTypeProviderImpl_Factory.create());
    }

    @Override
    public FileManager getFileManager() {
      // The first call constructs FileManagerImpl with the Context; later calls return the cached
      // one.
      return bindFileManagerProvider.get();
    }

    @Override
    public LocaleService getLocaleService() {
      return bindLocaleServiceProvider.get();
    }

    @Override
    public LocaleProvider getLocaleProvider() {
      return bindLocaleProvider.get();
    }

    @Override
    public ResourceManager getResourceManager() {
      return bindResourceManagerProvider.get();
    }

    @Override
    public TodayDateProvider getTodayDateProvider() {
      return bindTodayDateProvider.get();
    }

    @Override
    public SystemEnvironment getSystemEnvironment() {
      return bindSystemEnvironmentProvider.get();
    }

    @Override
    public DispatchersProvider getDispatchersProvider() {
      return bindDispatchersProvider.get();
    }

    @Override
    public ApplicationInfoProvider getApplicationInfoProvider() {
      return provideProductProvider.get();
    }

    @Override
    public SystemSettingsManager getSystemSettingsManager() {
      return bindSystemSettingsManagerProvider.get();
    }

    @Override
    public SystemNotificationsManager getSystemNotificationsManager() {
      return bindNotificationsManagerProvider.get();
    }

    @Override
    public SystemTimeProvider getSystemTimeProvider() {
      return bindSystemTimeProvider.get();
    }

    @Override
    public ClipboardProvider getClipboardProvider() {
      return provideClipboardProvider.get();
    }

    @Override
    public BuildTypeProvider getBuildTypeProvider() {
      return bindBuildTypeProvider.get();
    }

    /**
     * Adapts CommonToolsDependencies.getContext() to a Provider, so factories can take the Context
     * like any other binding.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CommonToolsDependencies commonToolsDependencies;

      GetContextProvider(CommonToolsDependencies commonToolsDependencies) {
        this.commonToolsDependencies = commonToolsDependencies;
      }

      @Override
      public Context get() {
        // Throws NullPointerException with a component-specific message if the dependencies return
        // a null Context.
        return Preconditions.checkNotNullFromComponent(commonToolsDependencies.getContext());
      }
    }
  }
}
