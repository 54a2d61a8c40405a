/*
 * Builds the chat screen's object graph from a config, an Android Context and a
 * ChatScreenDependencies supplier. factory().create null-checks the three inputs, pairs them with
 * a fresh ChatStoriesModule and passes them to ChatScreenComponentImpl, whose initialize links
 * every provider field in dependency order without building any screen object. Objects appear only
 * when one of the four accessors calls get, which pulls through the chain down to the adapters
 * that read ChatScreenDependencies. DoubleCheck-wrapped providers keep one instance per component,
 * so all consumers in one component see the same BduiSolutionIO, StoriesSolutionIO and
 * StoriesSolutionFactory.
 */
package ru.torbetra.chat.di.main;

import android.content.Context;

import androidx.fragment.app.FragmentFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies;
import ru.torbetra.chat.core.domain.interactor.MessagesInteractor;
import ru.torbetra.chat.ui.bdui.ChatBduiProvider;
import ru.torbetra.chat.ui.main.ChatScreenAnalytics;
import ru.torbetra.chat.ui.main.ChatScreenAnalytics_Factory;
import ru.torbetra.chat.ui.main.ChatScreenIO;
import ru.torbetra.chat.ui.main.ChatViewModel;
import ru.torbetra.chat.ui.main.ChatViewModel_Factory;
import ru.torbetra.chat.ui.main.builder.AuthOnboardingContentUiModelBuilder;
import ru.torbetra.chat.ui.main.builder.AuthOnboardingContentUiModelBuilder_Factory;
import ru.torbetra.chat.ui.main.builder.MessagesListBuilder;
import ru.torbetra.chat.ui.main.builder.MessagesListBuilder_Factory;
import ru.torbetra.chat.ui.main.formatter.ChatTimeFormatter;
import ru.torbetra.chat.ui.main.formatter.ChatTimeFormatter_Factory;
import ru.torbetra.chat.ui.main.mapper.DomainMessageToChatListItemMapperImpl;
import ru.torbetra.chat.ui.main.mapper.DomainMessageToChatListItemMapperImpl_Factory;
import ru.torbetra.chat.ui.main.mapper.PendingMessageMapperImpl;
import ru.torbetra.chat.ui.main.mapper.PendingMessageMapperImpl_Factory;
import ru.torbetra.chat.ui.main.model.ChatScreenConfig;
import ru.torbetra.chat.ui.main.reducer.ChatListStateReducer;
import ru.torbetra.chat.ui.main.reducer.ChatListStateReducer_Factory;
import ru.torbetra.chat.ui.main.reducer.ChatScreenStateReducer;
import ru.torbetra.chat.ui.main.reducer.ChatScreenStateReducer_Factory;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.story.solution.StoriesSolutionFactory;
import ru.torbetra.story.solution.StoriesSolutionIO;

/**
 * The private constructor blocks instantiation, so the static factory() is the only way in.
 */
public final class DaggerChatScreenComponent {
  private DaggerChatScreenComponent() {
  }

  /**
   * Returns a new stateless Factory on each call, and every create on it builds an independent
   * component with its own cached instances.
   */
  public static ChatScreenComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatScreenComponent.Factory {
    @Override
    public ChatScreenComponent create(ChatScreenConfig config, Context context,
        ChatScreenDependencies chatScreenDependencies) {
      // A null argument fails here with NullPointerException, not later at the first get deep
      // inside the graph.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(chatScreenDependencies);
      // Each component gets its own ChatStoriesModule, so two components never share a
      // StoriesSolutionIO or StoriesSolutionFactory, since those are cached per component.
      return new ChatScreenComponentImpl(new ChatStoriesModule(), chatScreenDependencies, config, context);
    }
  }

  /**
   * Each field holds the provider for one binding. The fields are assigned only in initialize and
   * only read afterwards.
   */
  private static final class ChatScreenComponentImpl implements ChatScreenComponent {
    private final ChatScreenComponentImpl chatScreenComponentImpl = this;

    /**
     * Backed by InstanceFactory, so get always returns the exact config passed to create.
     */
    private Provider<ChatScreenConfig> configProvider;

    private Provider<Context> contextProvider;

    /**
     * Providers whose names start with get forward each get to the matching ChatScreenDependencies
     * method and never cache the result.
     */
    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<MessagesInteractor> getMessagesInteractorProvider;

    private Provider<ChatScreenIO> getIoProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    private Provider<FileManager> getFileManagerProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<AbCampaignsManager> getAbCampaignsManagerProvider;

    private Provider<DomainMessageToChatListItemMapperImpl> domainMessageToChatListItemMapperImplProvider;

    private Provider<ChatListStateReducer> chatListStateReducerProvider;

    private Provider<ChatScreenStateReducer> chatScreenStateReducerProvider;

    private Provider<PendingMessageMapperImpl> pendingMessageMapperImplProvider;

    private Provider<ChatTimeFormatter> chatTimeFormatterProvider;

    private Provider<MessagesListBuilder> messagesListBuilderProvider;

    private Provider<AuthOnboardingContentUiModelBuilder> authOnboardingContentUiModelBuilderProvider;

    private Provider<ChatScreenAnalytics> chatScreenAnalyticsProvider;

    private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    private Provider<SystemSettingsManager> getSystemSettingsManagerProvider;

    private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    private Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    private Provider<BduiRepo> provideBduiRepoProvider;

    private Provider<StoriesSolutionIO> provideStoriesSolutionIOProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<FoundationServerTypeProvider> getServerTypeProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<StoriesSolutionFactory> provideStoriesSolutionFactoryProvider;

    private Provider<BduiComposableDependencies> provideComposableDependenciesProvider;

    private Provider<ChatBduiProvider> provideChatBduiProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<FragmentFactory> provideFragmentFactoryProvider;

    private ChatScreenComponentImpl(ChatStoriesModule chatStoriesModuleParam,
        ChatScreenDependencies chatScreenDependenciesParam, ChatScreenConfig configParam,
        Context contextParam) {

      // Construction does nothing beyond initialize, which only creates and links providers.
      initialize(chatStoriesModuleParam, chatScreenDependenciesParam, configParam, contextParam);

    }

    /**
     * Order matters. A factory receives a provider field's current value, and a field not yet
     * assigned is still null, so each provider must be set before any line that passes it on. For
     * example, chatListStateReducerProvider is set before chatScreenStateReducerProvider. The
     * suppression covers the raw Provider casts further down.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void initialize(final ChatStoriesModule chatStoriesModuleParam,
        final ChatScreenDependencies chatScreenDependenciesParam,
        final ChatScreenConfig configParam, final Context contextParam) {
      // Adapters only store the dependencies reference, so no ChatScreenDependencies getter runs
      // until some consumer calls get.
      this.getMessagesInteractorProvider = new GetMessagesInteractorProvider(chatScreenDependenciesParam);
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(chatScreenDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(chatScreenDependenciesParam);
      // DoubleCheck makes the first get build the instance under a lock, and later calls return
      // that same object. Here the mapper is made at most once per component.
      this.domainMessageToChatListItemMapperImplProvider = DoubleCheck.provider(DomainMessageToChatListItemMapperImpl_Factory.create());
      this.chatListStateReducerProvider = DoubleCheck.provider(ChatListStateReducer_Factory.create());
      // Takes the list reducer provider assigned on the line above. Moving that line below this
      // one would hand a null provider to the factory.
      this.chatScreenStateReducerProvider = DoubleCheck.provider(ChatScreenStateReducer_Factory.create(chatListStateReducerProvider));
      this.pendingMessageMapperImplProvider = DoubleCheck.provider(PendingMessageMapperImpl_Factory.create());
      this.getIoProvider = new GetIoProvider(chatScreenDependenciesParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(chatScreenDependenciesParam);
      // Not wrapped in DoubleCheck, so each get makes a new ChatTimeFormatter. Its only consumer
      // wired here is the cached MessagesListBuilder, so it is asked for once per component.
      this.chatTimeFormatterProvider = ChatTimeFormatter_Factory.create(getLocaleProvider);
      this.messagesListBuilderProvider = DoubleCheck.provider(MessagesListBuilder_Factory.create(chatTimeFormatterProvider));
      this.authOnboardingContentUiModelBuilderProvider = DoubleCheck.provider(AuthOnboardingContentUiModelBuilder_Factory.create());
      this.getAnalyticsProvider = new GetAnalyticsProvider(chatScreenDependenciesParam);
      // Also unscoped. Its only consumer here is the cached ChatViewModel, so one
      // ChatScreenAnalytics is made per view model.
      this.chatScreenAnalyticsProvider = ChatScreenAnalytics_Factory.create(getAnalyticsProvider);
      this.getFileManagerProvider = new GetFileManagerProvider(chatScreenDependenciesParam);
      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(chatScreenDependenciesParam);
      // Wraps the already checked config so it can be passed where a Provider is expected.
      this.configProvider = InstanceFactory.create(configParam);
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(ChatBduiModule_ProvideBduiSolutionConfigFactory.create());
      this.contextProvider = InstanceFactory.create(contextParam);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(chatScreenDependenciesParam);
      // One cached BduiSolutionIO is passed both to the BDUI dependencies and to ChatViewModel, so
      // both work with the same instance.
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(ChatBduiModule_ProvideBduiSolutionIOFactory.create());
      this.getSystemSettingsManagerProvider = new GetSystemSettingsManagerProvider(chatScreenDependenciesParam);
      // Draws the context, analytics, client, locale and settings through unscoped adapters. The
      // resulting BduiSolutionDependencies is cached, and that single instance feeds both the BDUI
      // repo and ChatBduiProvider.
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(ChatBduiModule_ProvideBduiSolutionDependenciesFactory.create(contextProvider, getAnalyticsProvider, getOkHttpClientProvider, getLocaleProvider, provideBduiSolutionIOProvider, getSystemSettingsManagerProvider));
      this.provideBduiRepoProvider = DoubleCheck.provider(ChatBduiModule_ProvideBduiRepoFactory.create(provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      // Caching is added here because the module factory itself calls the module again on every
      // get. Without it, ChatViewModel and the stories factory could receive different
      // StoriesSolutionIO objects.
      this.provideStoriesSolutionIOProvider = DoubleCheck.provider(ChatStoriesModule_ProvideStoriesSolutionIOFactory.create(chatStoriesModuleParam));
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(chatScreenDependenciesParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(chatScreenDependenciesParam);
      this.getServerConfigProvider = new GetServerConfigProvider(chatScreenDependenciesParam);
      // Needs the module plus eight providers, including the cached StoriesSolutionIO. The cached
      // result is shared by the composable dependencies, the fragment factory and
      // getStoriesSolutionFactory.
      this.provideStoriesSolutionFactoryProvider = DoubleCheck.provider(ChatStoriesModule_ProvideStoriesSolutionFactoryFactory.create(chatStoriesModuleParam, getAnalyticsProvider, getDispatchersProvider, getOkHttpClientProvider, contextProvider, provideStoriesSolutionIOProvider, getOkHttpClientFactoryProvider, getServerTypeProvider, getServerConfigProvider));
      this.provideComposableDependenciesProvider = DoubleCheck.provider(ChatBduiModule_ProvideComposableDependenciesFactory.create(provideStoriesSolutionFactoryProvider));
      // Receives the same cached config, dependencies and repo as the BDUI chain above, plus
      // composable dependencies that carry the shared StoriesSolutionFactory.
      this.provideChatBduiProvider = DoubleCheck.provider(ChatBduiModule_ProvideChatBduiProviderFactory.create(provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider, provideComposableDependenciesProvider, getApplicationInfoProvider));
      // The mapper implementations are bound to their interfaces, hence the raw casts.
      this.chatViewModelProvider = DoubleCheck.provider(ChatViewModel_Factory.create(getMessagesInteractorProvider, getAbCampaignsManagerProvider, getDispatchersProvider, (Provider) domainMessageToChatListItemMapperImplProvider, chatScreenStateReducerProvider, (Provider) pendingMessageMapperImplProvider, getIoProvider, messagesListBuilderProvider, authOnboardingContentUiModelBuilderProvider, chatScreenAnalyticsProvider, getFileManagerProvider, getApplicationInfoProvider, configProvider, provideChatBduiProvider, provideBduiSolutionIOProvider, provideStoriesSolutionIOProvider));
      // Reads the same StoriesSolutionFactory as the BDUI composables, so fragments and
      // composables use one StoriesSolutionFactory instance per component.
      this.provideFragmentFactoryProvider = DoubleCheck.provider(ChatBduiModule_ProvideFragmentFactoryFactory.create(provideStoriesSolutionFactoryProvider));
    }

    /**
     * Calling this twice on one component returns the same ChatViewModel. The first call builds it
     * through ChatViewModel_Factory from sixteen providers, so a null from any dependency getter
     * surfaces here rather than at create. The second call returns the cached object.
     */
    @Override
    public ChatViewModel getViewModel() {
      return chatViewModelProvider.get();
    }

    /**
     * Returns the cached instance, the same one injected into ChatViewModel.
     */
    @Override
    public ChatBduiProvider getChatBduiProvider() {
      return provideChatBduiProvider.get();
    }

    /**
     * Returns the instance also held by the composable dependencies and the fragment factory.
     */
    @Override
    public StoriesSolutionFactory getStoriesSolutionFactory() {
      return provideStoriesSolutionFactoryProvider.get();
    }

    /**
     * Cached like the others, so repeated calls yield one FragmentFactory per component.
     */
    @Override
    public FragmentFactory getChatScreenFragmentFactory() {
      return provideFragmentFactoryProvider.get();
    }

    /**
     * Adapts ChatScreenDependencies.getMessagesInteractor to a Provider. Every get calls the
     * getter again, and where caching is wanted it comes from a DoubleCheck around the consumer.
     */
    private static final class GetMessagesInteractorProvider implements Provider<MessagesInteractor> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetMessagesInteractorProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public MessagesInteractor get() {
        // Throws NullPointerException when the dependencies return null, instead of passing null
        // into the view model.
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getMessagesInteractor());
      }
    }

    /**
     * Follows the same pattern as the adapters around it: its only state is the dependencies
     * reference, and each get makes a fresh getter call followed by a null check.
     */
    private static final class GetAbCampaignsManagerProvider implements Provider<AbCampaignsManager> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetAbCampaignsManagerProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public AbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getAbCampaignsManager());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetDispatchersProviderProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getDispatchersProvider());
      }
    }

    private static final class GetIoProvider implements Provider<ChatScreenIO> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetIoProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public ChatScreenIO get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getIo());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetAnalyticsProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getAnalytics());
      }
    }

    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetApplicationInfoProviderProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getApplicationInfoProvider());
      }
    }

    private static final class GetFileManagerProvider implements Provider<FileManager> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetFileManagerProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public FileManager get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getFileManager());
      }
    }

    /**
     * Feeds both the BDUI dependencies and the stories factory. Because it does not cache, each
     * receives whatever client getOkHttpClient returns when that consumer is built.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetOkHttpClientProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getOkHttpClient());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetLocaleProviderProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getLocaleProvider());
      }
    }

    private static final class GetSystemSettingsManagerProvider implements Provider<SystemSettingsManager> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetSystemSettingsManagerProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public SystemSettingsManager get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getSystemSettingsManager());
      }
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetOkHttpClientFactoryProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getOkHttpClientFactory());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<FoundationServerTypeProvider> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetServerTypeProviderProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public FoundationServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getServerTypeProvider());
      }
    }

    /**
     * Last of the adapters. Like the others, it throws on a null getter result instead of passing
     * null into the stories factory.
     */
    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetServerConfigProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getServerConfig());
      }
    }
  }
}
