/*
 * Assembles the chat solution's object graph and exposes a single Solution.Flow. Its inputs are a
 * core chat component, host-supplied dependencies and a solution config. A caller gets a builder
 * from factory(), passes the three inputs to build, then calls getFlow on the result. initialize
 * wires the providers in dependency order. Host and core objects are fetched on every request
 * through small pass-through providers, while screen IO objects, screen dependency bundles, the
 * fragment factory, the coordinator and the flow are each created once per component and cached.
 * Each screen IO provider goes to both its screen's dependencies and the coordinator, so both
 * sides share one IO instance per screen.
 */
package ru.torbetra.chat.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.chat.core.data.repo.ReviewsRepository;
import ru.torbetra.chat.core.domain.interactor.MessagesInteractor;
import ru.torbetra.chat.core.solution.ChatCoreComponent;
import ru.torbetra.chat.di.action.MessageActionScreenDependencies;
import ru.torbetra.chat.di.action.MessageActionScreenDependencies_Factory;
import ru.torbetra.chat.di.main.ChatScreenDependencies;
import ru.torbetra.chat.di.main.ChatScreenDependencies_Factory;
import ru.torbetra.chat.di.viewer.ImageViewerScreenDependencies;
import ru.torbetra.chat.di.viewer.ImageViewerScreenDependencies_Factory;
import ru.torbetra.chat.solution.ChatFlowFragmentFactory;
import ru.torbetra.chat.solution.ChatFlowFragmentFactory_Factory;
import ru.torbetra.chat.solution.ChatSolutionConfig;
import ru.torbetra.chat.solution.ChatSolutionCoordinator;
import ru.torbetra.chat.solution.ChatSolutionCoordinator_Factory;
import ru.torbetra.chat.solution.ChatSolutionDependencies;
import ru.torbetra.chat.solution.ChatSolutionOutput;
import ru.torbetra.chat.ui.action.MessageActionScreenIO;
import ru.torbetra.chat.ui.action.MessageActionScreenIO_Factory;
import ru.torbetra.chat.ui.main.ChatScreenIO;
import ru.torbetra.chat.ui.main.ChatScreenIO_Factory;
import ru.torbetra.chat.ui.main.model.ChatScreenConfig;
import ru.torbetra.chat.ui.onboarding.AuthOnboardingDependencies;
import ru.torbetra.chat.ui.onboarding.AuthOnboardingDependencies_Factory;
import ru.torbetra.chat.ui.onboarding.AuthOnboardingDialogIO;
import ru.torbetra.chat.ui.onboarding.AuthOnboardingDialogIO_Factory;
import ru.torbetra.chat.ui.reviews.ReviewsScreenDependencies;
import ru.torbetra.chat.ui.reviews.ReviewsScreenDependencies_Factory;
import ru.torbetra.chat.ui.reviews.ReviewsScreenIO;
import ru.torbetra.chat.ui.reviews.ReviewsScreenIO_Factory;
import ru.torbetra.chat.ui.viewer.ImageViewerScreenIO;
import ru.torbetra.chat.ui.viewer.ImageViewerScreenIO_Factory;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;

/**
 * Holds no state of its own; the only way in is the static factory() method, and all behaviour
 * lives in the nested types.
 */
public final class DaggerChatSolutionFlowComponent {
  /**
   * Private so the class cannot be instantiated; it serves only as a namespace for factory().
   */
  private DaggerChatSolutionFlowComponent() {
  }

  /**
   * Returns a new stateless builder on each call, so every build call yields an independent
   * component with its own cached instances.
   */
  public static ChatSolutionFlowComponent.Builder factory() {
    return new Factory();
  }

  private static final class Factory implements ChatSolutionFlowComponent.Builder {
    /**
     * Takes all three inputs in one call, so a component can never exist with some of them
     * missing.
     */
    @Override
    public ChatSolutionFlowComponent build(ChatCoreComponent chatCoreComponent,
        ChatSolutionDependencies chatSolutionDependencies, ChatSolutionConfig chatSolutionConfig) {
      // Each input is checked up front, so a missing argument fails here with a
      // NullPointerException rather than later, when a provider first reaches for it deep inside
      // getFlow.
      Preconditions.checkNotNull(chatCoreComponent);
      Preconditions.checkNotNull(chatSolutionDependencies);
      Preconditions.checkNotNull(chatSolutionConfig);
      // A fresh ChatSolutionFlowModule is created per component, so module-provided values such as
      // the screen config and the flow are never shared between two components, even when they are
      // built from the same inputs.
      return new ChatSolutionFlowComponentImpl(new ChatSolutionFlowModule(), chatCoreComponent, chatSolutionDependencies, chatSolutionConfig);
    }
  }

  /**
   * Every field holds a provider; those wrapped in DoubleCheck hand out one instance for the
   * lifetime of this component object, while the pass-through ones ask their source again on every
   * get.
   */
  private static final class ChatSolutionFlowComponentImpl implements ChatSolutionFlowComponent {
    private final ChatSolutionFlowComponentImpl chatSolutionFlowComponentImpl = this;

    private Provider<MessagesInteractor> getMessagesInteractorProvider;

    private Provider<Analytics> getAnalyticsProvider;

    /**
     * This one cached provider feeds both chatScreenDependenciesProvider and
     * chatSolutionCoordinatorProvider, which is how the screen and the coordinator end up talking
     * through the same ChatScreenIO.
     */
    private Provider<ChatScreenIO> chatScreenIOProvider;

    private Provider<Function1<ChatSolutionOutput, Unit>> getChatSolutionOutputHandlerProvider;

    /**
     * Declared early but assigned near the end of initialize, because it needs all five IO
     * providers to exist first.
     */
    private Provider<ChatSolutionCoordinator> chatSolutionCoordinatorProvider;

    private Provider<FileManager> getFileManagerProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<AbCampaignsManager> getAbCampaignsManagerProvider;

    private Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<SystemSettingsManager> getSystemSettingsManagerProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<FoundationServerTypeProvider> getServerTypeProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<ChatScreenDependencies> chatScreenDependenciesProvider;

    /**
     * Wraps the exact config object passed to build; it exists only so the module's screen-config
     * factory can take it as a provider.
     */
    private Provider<ChatSolutionConfig> chatSolutionConfigProvider;

    private Provider<ChatScreenConfig> provideChatScreenConfigProvider;

    private Provider<MessageActionScreenIO> messageActionScreenIOProvider;

    private Provider<MessageActionScreenDependencies> messageActionScreenDependenciesProvider;

    private Provider<ImageViewerScreenIO> imageViewerScreenIOProvider;

    private Provider<ImageViewerScreenDependencies> imageViewerScreenDependenciesProvider;

    private Provider<ReviewsRepository> getReviewsRepositoryProvider;

    private Provider<ReviewsScreenIO> reviewsScreenIOProvider;

    private Provider<ReviewsScreenDependencies> reviewsScreenDependenciesProvider;

    private Provider<AuthOnboardingDialogIO> authOnboardingDialogIOProvider;

    private Provider<AuthOnboardingDependencies> authOnboardingDependenciesProvider;

    private Provider<ChatFlowFragmentFactory> chatFlowFragmentFactoryProvider;

    /**
     * Cached flow; getFlow returns it, so repeated calls yield the same Solution.Flow.
     */
    private Provider<Solution.Flow<Void, ChatSolutionOutput>> provideFlowProvider;

    private ChatSolutionFlowComponentImpl(ChatSolutionFlowModule chatSolutionFlowModuleParam,
        ChatCoreComponent chatCoreComponentParam,
        ChatSolutionDependencies chatSolutionDependenciesParam, ChatSolutionConfig chatSolutionConfigParam) {
      // The constructor only wires provider objects together; no screen, coordinator or flow is
      // created until something calls get, in practice through getFlow.
      initialize(chatSolutionFlowModuleParam, chatCoreComponentParam, chatSolutionDependenciesParam, chatSolutionConfigParam);
    }

    /**
     * Assignment order matters: each create call captures the current value of the provider fields
     * it is given, so a field read before it is assigned would be passed in as null and fail only
     * at the first get.
     */
    private void initialize(final ChatSolutionFlowModule chatSolutionFlowModuleParam,
        final ChatCoreComponent chatCoreComponentParam,
        final ChatSolutionDependencies chatSolutionDependenciesParam,
        final ChatSolutionConfig chatSolutionConfigParam) {
      // Pass-through with no caching: every get calls into the core component again, so the
      // caching rules of that component decide whether the interactor is shared.
      this.getMessagesInteractorProvider = new GetMessagesInteractorProvider(chatCoreComponentParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(chatSolutionDependenciesParam);
      // DoubleCheck makes the first get build the IO through its factory and every later get
      // return that same instance; create() takes no arguments, so the IO depends on nothing in
      // this graph.
      this.chatScreenIOProvider = DoubleCheck.provider(ChatScreenIO_Factory.create());
      this.getFileManagerProvider = new GetFileManagerProvider(chatSolutionDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(chatSolutionDependenciesParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(chatSolutionDependenciesParam);
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(chatSolutionDependenciesParam);
      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(chatSolutionDependenciesParam);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(chatSolutionDependenciesParam);
      this.getSystemSettingsManagerProvider = new GetSystemSettingsManagerProvider(chatSolutionDependenciesParam);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(chatSolutionDependenciesParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(chatSolutionDependenciesParam);
      this.getServerConfigProvider = new GetServerConfigProvider(chatSolutionDependenciesParam);
      // All thirteen providers passed here are assigned above, and the resulting bundle is cached,
      // so the chat screen's dependencies are built once even if the fragment factory asks for
      // them several times.
      this.chatScreenDependenciesProvider = DoubleCheck.provider(ChatScreenDependencies_Factory.create(getMessagesInteractorProvider, getAnalyticsProvider, chatScreenIOProvider, getFileManagerProvider, getDispatchersProvider, getLocaleProvider, getAbCampaignsManagerProvider, getApplicationInfoProvider, getOkHttpClientProvider, getSystemSettingsManagerProvider, getOkHttpClientFactoryProvider, getServerTypeProvider, getServerConfigProvider));
      // InstanceFactory always returns the same config object; build has already rejected null for
      // it.
      this.chatSolutionConfigProvider = InstanceFactory.create(chatSolutionConfigParam);
      // The module derives the chat screen config from the solution config once; later requests
      // get the cached result rather than a recomputed one.
      this.provideChatScreenConfigProvider = DoubleCheck.provider(ChatSolutionFlowModule_ProvideChatScreenConfigFactory.create(chatSolutionFlowModuleParam, chatSolutionConfigProvider));
      this.messageActionScreenIOProvider = DoubleCheck.provider(MessageActionScreenIO_Factory.create());
      // Depends only on the cached message-action IO, so this bundle and the coordinator share
      // that IO instance.
      this.messageActionScreenDependenciesProvider = DoubleCheck.provider(MessageActionScreenDependencies_Factory.create(messageActionScreenIOProvider));
      this.imageViewerScreenIOProvider = DoubleCheck.provider(ImageViewerScreenIO_Factory.create());
      this.imageViewerScreenDependenciesProvider = DoubleCheck.provider(ImageViewerScreenDependencies_Factory.create(imageViewerScreenIOProvider));
      // Unlike most external objects here, the reviews repository comes from the core component,
      // not from the host dependencies.
      this.getReviewsRepositoryProvider = new GetReviewsRepositoryProvider(chatCoreComponentParam);
      this.reviewsScreenIOProvider = DoubleCheck.provider(ReviewsScreenIO_Factory.create());
      this.reviewsScreenDependenciesProvider = DoubleCheck.provider(ReviewsScreenDependencies_Factory.create(getReviewsRepositoryProvider, reviewsScreenIOProvider));
      this.authOnboardingDialogIOProvider = DoubleCheck.provider(AuthOnboardingDialogIO_Factory.create());
      // Reuses the same analytics provider as the chat screen bundle, so both read analytics from
      // one host getter.
      this.authOnboardingDependenciesProvider = DoubleCheck.provider(AuthOnboardingDependencies_Factory.create(authOnboardingDialogIOProvider, getAnalyticsProvider));
      // The fragment factory receives dependency bundles plus the screen config, never the IO
      // providers directly; it reaches the IO objects only through those bundles.
      this.chatFlowFragmentFactoryProvider = DoubleCheck.provider(ChatFlowFragmentFactory_Factory.create(chatScreenDependenciesProvider, provideChatScreenConfigProvider, messageActionScreenDependenciesProvider, imageViewerScreenDependenciesProvider, reviewsScreenDependenciesProvider, authOnboardingDependenciesProvider));
      // The coordinator gets the same five cached IO providers the bundles were built from. For
      // example, whichever side first asks for ReviewsScreenIO creates it, and the other side then
      // receives that identical object.
      this.chatSolutionCoordinatorProvider = DoubleCheck.provider(ChatSolutionCoordinator_Factory.create(chatScreenIOProvider, messageActionScreenIOProvider, imageViewerScreenIOProvider, reviewsScreenIOProvider, authOnboardingDialogIOProvider));
      // Fetched from the host on each get; it is needed only by the flow, which is assigned last.
      this.getChatSolutionOutputHandlerProvider = new GetChatSolutionOutputHandlerProvider(chatSolutionDependenciesParam);
      // Assigned last because it depends on the fragment factory, the coordinator and the output
      // handler, all of which must already be set.
      this.provideFlowProvider = DoubleCheck.provider(ChatSolutionFlowModule_ProvideFlowFactory.create(chatSolutionFlowModuleParam, chatFlowFragmentFactoryProvider, chatSolutionCoordinatorProvider, getChatSolutionOutputHandlerProvider));
    }

    @Override
    public Solution.Flow<Void, ChatSolutionOutput> getFlow() {
      // The first call triggers creation of the whole cached chain beneath the flow; DoubleCheck's
      // locking ensures concurrent first calls still produce a single Flow.
      return provideFlowProvider.get();
    }

    /**
     * Adapts one getter of the host dependencies into a provider; the pattern repeats for every
     * host-supplied object below.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final ChatSolutionDependencies chatSolutionDependencies;

      GetAnalyticsProvider(ChatSolutionDependencies chatSolutionDependencies) {
        this.chatSolutionDependencies = chatSolutionDependencies;
      }

      @Override
      public Analytics get() {
        // checkNotNullFromComponent throws a NullPointerException if the host getter returns null,
        // and the check runs on each get rather than once at build time.
        return Preconditions.checkNotNullFromComponent(chatSolutionDependencies.getAnalytics());
      }
    }

    private static final class GetFileManagerProvider implements Provider<FileManager> {
      private final ChatSolutionDependencies chatSolutionDependencies;

      GetFileManagerProvider(ChatSolutionDependencies chatSolutionDependencies) {
        this.chatSolutionDependencies = chatSolutionDependencies;
      }

      @Override
      public FileManager get() {
        return Preconditions.checkNotNullFromComponent(chatSolutionDependencies.getFileManager());
      }
    }

    /**
     * Named with a doubled suffix because the provided type is itself called DispatchersProvider.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final ChatSolutionDependencies chatSolutionDependencies;

      GetDispatchersProviderProvider(ChatSolutionDependencies chatSolutionDependencies) {
        this.chatSolutionDependencies = chatSolutionDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(chatSolutionDependencies.getDispatchersProvider());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final ChatSolutionDependencies chatSolutionDependencies;

      GetLocaleProviderProvider(ChatSolutionDependencies chatSolutionDependencies) {
        this.chatSolutionDependencies = chatSolutionDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(chatSolutionDependencies.getLocaleProvider());
      }
    }

    private static final class GetAbCampaignsManagerProvider implements Provider<AbCampaignsManager> {
      private final ChatSolutionDependencies chatSolutionDependencies;

      GetAbCampaignsManagerProvider(ChatSolutionDependencies chatSolutionDependencies) {
        this.chatSolutionDependencies = chatSolutionDependencies;
      }

      @Override
      public AbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(chatSolutionDependencies.getAbCampaignsManager());
      }
    }

    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final ChatSolutionDependencies chatSolutionDependencies;

      GetApplicationInfoProviderProvider(ChatSolutionDependencies chatSolutionDependencies) {
        this.chatSolutionDependencies = chatSolutionDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(chatSolutionDependencies.getApplicationInfoProvider());
      }
    }

    /**
     * Both this ready-made client and the client factory below are supplied by the host and passed
     * to the chat screen bundle side by side.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final ChatSolutionDependencies chatSolutionDependencies;

      GetOkHttpClientProvider(ChatSolutionDependencies chatSolutionDependencies) {
        this.chatSolutionDependencies = chatSolutionDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(chatSolutionDependencies.getOkHttpClient());
      }
    }

    private static final class GetSystemSettingsManagerProvider implements Provider<SystemSettingsManager> {
      private final ChatSolutionDependencies chatSolutionDependencies;

      GetSystemSettingsManagerProvider(ChatSolutionDependencies chatSolutionDependencies) {
        this.chatSolutionDependencies = chatSolutionDependencies;
      }

      @Override
      public SystemSettingsManager get() {
        return Preconditions.checkNotNullFromComponent(chatSolutionDependencies.getSystemSettingsManager());
      }
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final ChatSolutionDependencies chatSolutionDependencies;

      GetOkHttpClientFactoryProvider(ChatSolutionDependencies chatSolutionDependencies) {
        this.chatSolutionDependencies = chatSolutionDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(chatSolutionDependencies.getOkHttpClientFactory());
      }
    }

    /**
     * Supplies the foundation server type from the host on every get; no value is cached here.
     */
    private static final class GetServerTypeProviderProvider implements Provider<FoundationServerTypeProvider> {
      private final ChatSolutionDependencies chatSolutionDependencies;

      GetServerTypeProviderProvider(ChatSolutionDependencies chatSolutionDependencies) {
        this.chatSolutionDependencies = chatSolutionDependencies;
      }

      @Override
      public FoundationServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(chatSolutionDependencies.getServerTypeProvider());
      }
    }

    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final ChatSolutionDependencies chatSolutionDependencies;

      GetServerConfigProvider(ChatSolutionDependencies chatSolutionDependencies) {
        this.chatSolutionDependencies = chatSolutionDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(chatSolutionDependencies.getServerConfig());
      }
    }

    /**
     * The host callback that receives ChatSolutionOutput values; the flow is the only consumer
     * wired in initialize.
     */
    private static final class GetChatSolutionOutputHandlerProvider implements Provider<Function1<ChatSolutionOutput, Unit>> {
      private final ChatSolutionDependencies chatSolutionDependencies;

      GetChatSolutionOutputHandlerProvider(ChatSolutionDependencies chatSolutionDependencies) {
        this.chatSolutionDependencies = chatSolutionDependencies;
      }

      @Override
      public Function1<ChatSolutionOutput, Unit> get() {
        return Preconditions.checkNotNullFromComponent(chatSolutionDependencies.getChatSolutionOutputHandler());
      }
    }

    /**
     * Reads from the core component, like GetMessagesInteractorProvider, rather than from the host
     * dependencies.
     */
    private static final class GetReviewsRepositoryProvider implements Provider<ReviewsRepository> {
      private final ChatCoreComponent chatCoreComponent;

      GetReviewsRepositoryProvider(ChatCoreComponent chatCoreComponent) {
        this.chatCoreComponent = chatCoreComponent;
      }

      @Override
      public ReviewsRepository get() {
        return Preconditions.checkNotNullFromComponent(chatCoreComponent.getReviewsRepository());
      }
    }
  }

  /**
   * Nested in the outer class rather than in the component implementation, but it holds only the
   * core component and behaves like the other pass-through providers.
   */
  private static final class GetMessagesInteractorProvider implements Provider<MessagesInteractor> {
    private final ChatCoreComponent chatCoreComponent;

    GetMessagesInteractorProvider(ChatCoreComponent chatCoreComponent) {
      this.chatCoreComponent = chatCoreComponent;
    }

    @Override
    public MessagesInteractor get() {
      // A null interactor from the core component surfaces here as a NullPointerException on first
      // use, not at build time.
      return Preconditions.checkNotNullFromComponent(chatCoreComponent.getMessagesInteractor());
    }
  }
}
