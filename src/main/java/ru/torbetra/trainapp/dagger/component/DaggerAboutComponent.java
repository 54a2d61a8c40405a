/*
 * Builds the about screen's object graph: the Builder collects two modules and the main activity
 * component, and build() hands them to AboutComponentImpl, whose initialize method wires a chain
 * of providers. Objects owned by the main activity component are reached through small adapter
 * providers that call its getters on each get(). The BDUI config, IO, dependencies, repo, BDUI
 * provider and presenter are wrapped in DoubleCheck, so each is created once per component
 * instance. Injecting AboutFragment pulls the presenter, which forces the whole BDUI chain to be
 * built on first use.
 */
package ru.torbetra.trainapp.dagger.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.wizard.dagger.MainActivityComponent;
import ru.torbetra.train.wizard.model.server.TutuServiceHolder;
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator;
import ru.torbetra.trainapp.dagger.module.AboutModule;
import ru.torbetra.trainapp.dagger.module.AboutModule_ProvidesPresenterFactory;
import ru.torbetra.trainapp.dagger.module.BduiAboutScreenModule;
import ru.torbetra.trainapp.dagger.module.BduiAboutScreenModule_ProvideBduiProviderFactory;
import ru.torbetra.trainapp.dagger.module.BduiAboutScreenModule_ProvideBduiRepoFactory;
import ru.torbetra.trainapp.dagger.module.BduiAboutScreenModule_ProvideBduiSolutionConfigFactory;
import ru.torbetra.trainapp.dagger.module.BduiAboutScreenModule_ProvideBduiSolutionDependenciesFactory;
import ru.torbetra.trainapp.dagger.module.BduiAboutScreenModule_ProvideBduiSolutionIOFactory;
import ru.torbetra.trainapp.domain.bdui.TrainAboutBduiAreaPosition;
import ru.torbetra.trainapp.mvp.main.about.AboutContract;
import ru.torbetra.trainapp.ui.main.about.AboutFragment;
import ru.torbetra.trainapp.ui.main.about.AboutFragment_MembersInjector;

@SuppressWarnings({
        "unchecked", "rawtypes",
        "PMD.AvoidLiteralsInIfCondition", "PMD.ConsecutiveLiteralAppends"
})
public final class DaggerAboutComponent {
  private DaggerAboutComponent() {
  }

  // Returns a fresh builder; every setter must be called before build() except
  // bduiAboutScreenModule, which gets a default.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AboutModule aboutModule;

    private BduiAboutScreenModule bduiAboutScreenModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately via checkNotNull, so a null module fails here rather than at build
     * time; this module is mandatory because build() has no default for it.
     */
    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder bduiAboutScreenModule(BduiAboutScreenModule bduiAboutScreenModule) {
      this.bduiAboutScreenModule = Preconditions.checkNotNull(bduiAboutScreenModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }

    /**
     * AboutModule and MainActivityComponent must have been set, or checkBuilderRequirement throws
     * naming the missing class. A missing BduiAboutScreenModule is replaced by a new instance made
     * with its no-argument constructor.
     */
    public AboutComponent build() {
      Preconditions.checkBuilderRequirement(aboutModule, AboutModule.class);
      if (bduiAboutScreenModule == null) {
        this.bduiAboutScreenModule = new BduiAboutScreenModule();
      }
      Preconditions.checkBuilderRequirement(mainActivityComponent, MainActivityComponent.class);
      return new AboutComponentImpl(aboutModule, bduiAboutScreenModule, mainActivityComponent);
    }
  }

  // Holds one provider per binding; because the DoubleCheck-wrapped ones cache their first result,
  // a single component instance hands the same presenter and BDUI objects to every fragment it
  // injects.
  private static final class AboutComponentImpl implements AboutComponent {
    private final AboutComponentImpl aboutComponentImpl = this;

    private Provider<TutuServiceHolder> getTutuServiceProvider;

    private Provider<ResourceManager> getResourceManagerProvider;

    private Provider<AuthorizationManipulator> getAuthorizationManipulatorProvider;

    private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    private Provider<Context> getContextProvider;

    private Provider<LocaleProvider> getLocaleProviderProvider;

    private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    private Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    private Provider<BduiRepo> provideBduiRepoProvider;

    private Provider<BduiProvider<TrainAboutBduiAreaPosition>> provideBduiProvider;

    private Provider<AuthDataProvider> getAuthDataProvider;

    private Provider<AboutContract.Presenter> providesPresenterProvider;

    /**
     * All provider fields are filled in initialize from the constructor, so none is null once
     * build() returns the component.
     */
    private AboutComponentImpl(AboutModule aboutModule,
        BduiAboutScreenModule bduiAboutScreenModule, MainActivityComponent mainActivityComponent) {

      initialize(aboutModule, bduiAboutScreenModule, mainActivityComponent);
    }

    /**
     * Assignment order matters because each factory receives provider fields that must already be
     * set. For example, the dependencies provider takes the context, locale and IO providers
     * assigned above it, and the presenter provider comes last because it needs six earlier ones.
     * Creating providers builds no objects; nothing is constructed until a get() call.
     */
    private void initialize(final AboutModule aboutModule,
        final BduiAboutScreenModule bduiAboutScreenModule,
        final MainActivityComponent mainActivityComponent) {
      this.getTutuServiceProvider = new GetTutuServiceProvider(mainActivityComponent);
      this.getResourceManagerProvider = new GetResourceManagerProvider(mainActivityComponent);
      this.getAuthorizationManipulatorProvider = new GetAuthorizationManipulatorProvider(mainActivityComponent);
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(BduiAboutScreenModule_ProvideBduiSolutionConfigFactory.create(bduiAboutScreenModule));
      this.getContextProvider = new GetContextProvider(mainActivityComponent);
      this.getLocaleProviderProvider = new GetLocaleProviderProvider(mainActivityComponent);
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(BduiAboutScreenModule_ProvideBduiSolutionIOFactory.create(bduiAboutScreenModule));
      // Uses the same cached IO provider that the presenter receives below, so the BDUI
      // dependencies and the presenter see one BduiSolutionIO instance.
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(BduiAboutScreenModule_ProvideBduiSolutionDependenciesFactory.create(bduiAboutScreenModule, getContextProvider, getLocaleProviderProvider, provideBduiSolutionIOProvider));
      this.provideBduiRepoProvider = DoubleCheck.provider(BduiAboutScreenModule_ProvideBduiRepoFactory.create(bduiAboutScreenModule, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      // Config and dependencies arrive both directly and through the repo provider; since all
      // three are DoubleCheck-cached, the repo and the BDUI provider share the same config and
      // dependencies objects.
      this.provideBduiProvider = DoubleCheck.provider(BduiAboutScreenModule_ProvideBduiProviderFactory.create(bduiAboutScreenModule, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
      // The adapters over the main activity component are not cached here, so each get() asks the
      // parent component again, and any reuse of those objects is decided by that component.
      this.getAuthDataProvider = new GetAuthDataProviderProvider(mainActivityComponent);
      this.providesPresenterProvider = DoubleCheck.provider(AboutModule_ProvidesPresenterFactory.create(aboutModule, getTutuServiceProvider, getResourceManagerProvider, getAuthorizationManipulatorProvider, provideBduiProvider, provideBduiSolutionIOProvider, getAuthDataProvider));
    }

    @Override
    public void inject(AboutFragment fragment) {
      injectAboutFragment(fragment);
    }

    /**
     * Sets the fragment's presenter field; the first call creates the presenter and its BDUI
     * dependencies, and later calls on the same component reuse them.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      AboutFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts a MainActivityComponent getter into a Provider; checkNotNullFromComponent throws if
     * the parent returns null, so a missing service fails at injection rather than later in the
     * presenter. The other Get*Provider classes follow the same pattern for their own getters.
     */
    private static final class GetTutuServiceProvider implements Provider<TutuServiceHolder> {
      private final MainActivityComponent mainActivityComponent;

      GetTutuServiceProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public TutuServiceHolder get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getTutuService());
      }
    }

    private static final class GetResourceManagerProvider implements Provider<ResourceManager> {
      private final MainActivityComponent mainActivityComponent;

      GetResourceManagerProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getResourceManager());
      }
    }

    private static final class GetAuthorizationManipulatorProvider implements Provider<AuthorizationManipulator> {
      private final MainActivityComponent mainActivityComponent;

      GetAuthorizationManipulatorProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public AuthorizationManipulator get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getAuthorizationManipulator());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final MainActivityComponent mainActivityComponent;

      GetContextProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getContext());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final MainActivityComponent mainActivityComponent;

      GetLocaleProviderProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getLocaleProvider());
      }
    }

    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final MainActivityComponent mainActivityComponent;

      GetAuthDataProviderProvider(MainActivityComponent mainActivityComponent) {
        this.mainActivityComponent = mainActivityComponent;
      }

      @Override
      public AuthDataProvider get() {
        return Preconditions.checkNotNullFromComponent(mainActivityComponent.getAuthDataProvider());
      }
    }
  }
}
