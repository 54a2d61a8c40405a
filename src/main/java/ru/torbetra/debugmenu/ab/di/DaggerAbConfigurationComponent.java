/*
 * Builds the A/B configuration component from a Context and an AbCampaignsApi and serves
 * AbConfigurationViewModel instances from it. The public factory checks both inputs, and the
 * component then wires providers in initialize. The AbRepository and DebugAbRepo come from the
 * AbCampaignsApi. One ApplicationInfoProvider from the module and one AbManagerInteractor are
 * cached for the life of each component. Each getViewModel call makes a new view model and a new
 * view state builder around those shared objects.
 */
package ru.torbetra.debugmenu.ab.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.ab.api.AbCampaignsApi;
import ru.torbetra.ab.api.domain.repo.AbRepository;
import ru.torbetra.ab.api.domain.repo.DebugAbRepo;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.debugmenu.ab.domain.AbManagerInteractor;
import ru.torbetra.debugmenu.ab.domain.AbManagerInteractorImpl;
import ru.torbetra.debugmenu.ab.domain.AbManagerInteractorImpl_Factory;
import ru.torbetra.debugmenu.ab.presentation.AbConfigurationActivity;
import ru.torbetra.debugmenu.ab.presentation.AbConfigurationViewModel;
import ru.torbetra.debugmenu.ab.presentation.builder.AbConfigurationViewStateBuilder;

public final class DaggerAbConfigurationComponent {
  private DaggerAbConfigurationComponent() {
  }

  public static AbConfigurationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AbConfigurationComponent.Factory {
    /**
     * Rejects a null context or api with NullPointerException here, before any provider is built.
     */
    @Override
    public AbConfigurationComponent create(Context context, AbCampaignsApi abCampaignsApi) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(abCampaignsApi);
      return new AbConfigurationComponentImpl(abCampaignsApi, context);
    }
  }

  private static final class AbConfigurationComponentImpl implements AbConfigurationComponent {
    private final AbConfigurationComponentImpl abConfigurationComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<AbRepository> getAbRepositoryProvider;

    private Provider<DebugAbRepo> getDebugAbRepoProvider;

    private Provider<ApplicationInfoProvider> provideProductTypeProvider;

    private Provider<AbManagerInteractorImpl> abManagerInteractorImplProvider;

    private Provider<AbManagerInteractor> bindAbTrainManagerInteractorProvider;

    private AbConfigurationComponentImpl(AbCampaignsApi abCampaignsApi, Context contextParam) {

      initialize(abCampaignsApi, contextParam);

    }

    /**
     * Builds a fresh builder on each call but always reuses the single cached
     * ApplicationInfoProvider.
     */
    private AbConfigurationViewStateBuilder abConfigurationViewStateBuilder() {
      return new AbConfigurationViewStateBuilder(provideProductTypeProvider.get());
    }

    /**
     * Assignment order matters: each provider is passed to the next one when it is made, so moving
     * a line up would pass a null field.
     */
    private void initialize(final AbCampaignsApi abCampaignsApi, final Context contextParam) {
      this.getAbRepositoryProvider = new GetAbRepositoryProvider(abCampaignsApi);
      this.getDebugAbRepoProvider = new GetDebugAbRepoProvider(abCampaignsApi);
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck makes the module method run once per component, so the interactor and every
      // view state builder see the same ApplicationInfoProvider.
      this.provideProductTypeProvider = DoubleCheck.provider(AbConfigurationModule_Companion_ProvideProductTypeProviderFactory.create(contextProvider));
      this.abManagerInteractorImplProvider = AbManagerInteractorImpl_Factory.create(getAbRepositoryProvider, getDebugAbRepoProvider, provideProductTypeProvider);
      // The raw cast lets the provider of the concrete AbManagerInteractorImpl serve the
      // AbManagerInteractor type. DoubleCheck keeps the first interactor built, so every view
      // model shares it.
      this.bindAbTrainManagerInteractorProvider = DoubleCheck.provider((Provider) abManagerInteractorImplProvider);
    }

    @Override
    public void inject(AbConfigurationActivity activity) {
    }

    /**
     * Returns a new view model on every call, while the interactor inside it is always the one
     * cached instance.
     */
    @Override
    public AbConfigurationViewModel getViewModel() {
      return new AbConfigurationViewModel(bindAbTrainManagerInteractorProvider.get(), abConfigurationViewStateBuilder());
    }

    /**
     * Calls getAbRepository on the api each time get runs and throws if it returns null. Because
     * the interactor is cached, this in practice runs once per component.
     */
    private static final class GetAbRepositoryProvider implements Provider<AbRepository> {
      private final AbCampaignsApi abCampaignsApi;

      GetAbRepositoryProvider(AbCampaignsApi abCampaignsApi) {
        this.abCampaignsApi = abCampaignsApi;
      }

      @Override
      public AbRepository get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsApi.getAbRepository());
      }
    }

    private static final class GetDebugAbRepoProvider implements Provider<DebugAbRepo> {
      private final AbCampaignsApi abCampaignsApi;

      GetDebugAbRepoProvider(AbCampaignsApi abCampaignsApi) {
        this.abCampaignsApi = abCampaignsApi;
      }

      /**
       * Like the repository provider, fails with NullPointerException when the api gives back no
       * DebugAbRepo.
       */
      @Override
      public DebugAbRepo get() {
        return Preconditions.checkNotNullFromComponent(abCampaignsApi.getDebugAbRepo());
      }
    }
  }
}
