/*
 * Builds the chat screen's object graph and hands out its ChatViewModel. A factory checks the
 * supplied ChatScreenDependencies and creates a component whose initialize step assigns one
 * provider per type, in dependency order. Providers wrapped in DoubleCheck.provider build their
 * object on first get() and then return that same instance for the life of the component; the
 * unwrapped ones build a new object on every get(). Values owned outside the screen come through
 * small adapter providers that call the dependencies object on each get() and fail if it returns
 * null. Nothing beyond the providers exists until getViewModel is first called.
 */
package ru.torbetra.messenger.presentation.ui.chat;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.messenger.analytics.base.AnalyticParamsProvider;
import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope;
import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.messenger.analytics.chat.ChatAnalytics;
import ru.torbetra.messenger.analytics.chat.ChatAnalyticsImpl;
import ru.torbetra.messenger.analytics.chat.ChatAnalyticsImpl_Factory;
import ru.torbetra.messenger.analytics.chat.userway.ChatAnalyticsUserWaySource;
import ru.torbetra.messenger.analytics.chat.userway.ChatAnalyticsUserWaySource_Factory;
import ru.torbetra.messenger.core.domain.interactor.ChatInteractor;
import ru.torbetra.messenger.core.domain.repo.ConnectionManager;
import ru.torbetra.messenger.presentation.ui.chat.analytics.ChatAnalyticsHandler;
import ru.torbetra.messenger.presentation.ui.chat.analytics.ChatAnalyticsHandler_Factory;
import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenIO;
import ru.torbetra.messenger.presentation.ui.chat.model.ChatViewModel;
import ru.torbetra.messenger.presentation.ui.chat.model.ChatViewModel_Factory;
import ru.torbetra.messenger.presentation.ui.chat.model.handler.ChatCommandHandler;
import ru.torbetra.messenger.presentation.ui.chat.model.handler.ChatCommandHandler_Factory;
import ru.torbetra.messenger.presentation.ui.chat.model.mapper.ChatViewStateMapper;
import ru.torbetra.messenger.presentation.ui.chat.model.mapper.ChatViewStateMapper_Factory;
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatDomainReducer;
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatDomainReducer_Factory;
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatReducer;
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatReducer_Factory;
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatUiReducer;
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatUiReducer_Factory;
import ru.torbetra.messenger.presentation.ui.chat.model.state.builder.ChatContentItemUiModelBuilder;
import ru.torbetra.messenger.presentation.ui.chat.model.state.builder.ChatContentItemUiModelBuilder_Factory;
import ru.torbetra.messenger.presentation.ui.chat.model.state.builder.MessageButtonUiModelBuilder;
import ru.torbetra.messenger.presentation.ui.chat.model.state.builder.MessageButtonUiModelBuilder_Factory;
import ru.torbetra.messenger.presentation.ui.chat.model.state.builder.MessageTextLinksBuilder;
import ru.torbetra.messenger.presentation.ui.chat.model.state.builder.MessageTextLinksBuilder_Factory;
import ru.torbetra.messenger.presentation.ui.chat.model.state.builder.MessageTimeFormatter;
import ru.torbetra.messenger.presentation.ui.chat.model.state.builder.MessageTimeFormatter_Factory;
import ru.torbetra.messenger.presentation.ui.chat.model.store.ChatStoreFactory;
import ru.torbetra.messenger.presentation.ui.chat.model.store.ChatStoreFactory_Factory;
import ru.torbetra.messenger.solution.MessengerSolutionConfig;

public final class DaggerChatComponent {
  /**
   * The private constructor keeps this holder from being instantiated, so factory() is the only
   * entry point.
   */
  private DaggerChatComponent() {
  }

  /**
   * Each call returns a fresh stateless Factory, and each create() on it yields an independent
   * component, so cached instances are never shared between two components.
   */
  public static ChatComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatComponent.Factory {
    @Override
    public ChatComponent create(ChatScreenDependencies chatScreenDependencies) {
      // A null dependencies object is rejected here, at creation, rather than later inside an
      // adapter on the first get().
      Preconditions.checkNotNull(chatScreenDependencies);
      return new ChatComponentImpl(chatScreenDependencies);
    }
  }

  private static final class ChatComponentImpl implements ChatComponent {
    private final ChatComponentImpl chatComponentImpl = this;

    /**
     * Each provider field is assigned exactly once in initialize and is not final because it is
     * set there, after construction; a field read before its assignment would still be null.
     */
    private Provider<MessageButtonUiModelBuilder> messageButtonUiModelBuilderProvider;

    private Provider<MessageTextLinksBuilder> messageTextLinksBuilderProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<MessageTimeFormatter> messageTimeFormatterProvider;

    private Provider<ChatContentItemUiModelBuilder> chatContentItemUiModelBuilderProvider;

    private Provider<ChatViewStateMapper> chatViewStateMapperProvider;

    private Provider<ChatScreenIO> getChatScreenIOProvider;

    private Provider<AnalyticParamsProvider> getAnalyticParamsProvider;

    private Provider<ChatDomainReducer> chatDomainReducerProvider;

    private Provider<ChatUiReducer> chatUiReducerProvider;

    private Provider<ChatReducer> chatReducerProvider;

    private Provider<ChatInteractor> getChatInteractorProvider;

    private Provider<ConnectionManager> getConnectionManagerProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<ChatCommandHandler> chatCommandHandlerProvider;

    private Provider<MessengerSolutionConfig> getConfigProvider;

    private Provider<MessengerAnalyticsScope> getAnalyticsScopeProvider;

    private Provider<UserWayAnalyticsTracker> getUserWayAnalyticsTrackerProvider;

    private Provider<ChatAnalyticsUserWaySource> chatAnalyticsUserWaySourceProvider;

    private Provider<ChatAnalyticsImpl> chatAnalyticsImplProvider;

    /**
     * Exposes the analytics implementation under its ChatAnalytics type, so the analytics handler
     * depends only on the interface.
     */
    private Provider<ChatAnalytics> bindChatAnalyticsProvider;

    private Provider<ChatAnalyticsHandler> chatAnalyticsHandlerProvider;

    private Provider<ChatStoreFactory> chatStoreFactoryProvider;

    private Provider<SystemTimeProvider> getSystemTimeProvider;

    /**
     * Cached, so every getViewModel call on one component returns the same view model.
     */
    private Provider<ChatViewModel> chatViewModelProvider;

    private ChatComponentImpl(ChatScreenDependencies chatScreenDependencies) {

      // Runs all provider wiring before the constructor returns, so getViewModel never sees an
      // unassigned provider.
      initialize(chatScreenDependencies);
    }

    private void initialize(final ChatScreenDependencies chatScreenDependencies) {
      // These two builders need no inputs, and each is cached so the content item builder always
      // receives the same instance.
      this.messageButtonUiModelBuilderProvider = DoubleCheck.provider(MessageButtonUiModelBuilder_Factory.create());
      this.messageTextLinksBuilderProvider = DoubleCheck.provider(MessageTextLinksBuilder_Factory.create());
      // The adapter does no caching of its own; the time formatter that consumes it is cached, so
      // it is built once per component.
      this.getLocaleProvider = new GetLocaleProviderProvider(chatScreenDependencies);
      this.messageTimeFormatterProvider = DoubleCheck.provider(MessageTimeFormatter_Factory.create(getLocaleProvider));
      // The three builder providers must already be assigned at this point, which is why the
      // builders come first in this method.
      this.chatContentItemUiModelBuilderProvider = DoubleCheck.provider(ChatContentItemUiModelBuilder_Factory.create(messageButtonUiModelBuilderProvider, messageTextLinksBuilderProvider, messageTimeFormatterProvider));
      this.chatViewStateMapperProvider = DoubleCheck.provider(ChatViewStateMapper_Factory.create(chatContentItemUiModelBuilderProvider));
      this.getChatScreenIOProvider = new GetChatScreenIOProvider(chatScreenDependencies);
      this.getAnalyticParamsProvider = new GetAnalyticParamsProviderProvider(chatScreenDependencies);
      // The domain reducer is the only reducer that takes analytics parameters; the UI reducer
      // below takes no inputs.
      this.chatDomainReducerProvider = DoubleCheck.provider(ChatDomainReducer_Factory.create(getAnalyticParamsProvider));
      this.chatUiReducerProvider = DoubleCheck.provider(ChatUiReducer_Factory.create());
      // Combines the domain and UI reducers into the single reducer handed to the store factory.
      this.chatReducerProvider = DoubleCheck.provider(ChatReducer_Factory.create(chatDomainReducerProvider, chatUiReducerProvider));
      this.getChatInteractorProvider = new GetChatInteractorProvider(chatScreenDependencies);
      this.getConnectionManagerProvider = new GetConnectionManagerProvider(chatScreenDependencies);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(chatScreenDependencies);
      // Not wrapped in DoubleCheck, so each get() builds a new command handler from the
      // interactor, connection manager and dispatchers.
      this.chatCommandHandlerProvider = ChatCommandHandler_Factory.create(getChatInteractorProvider, getConnectionManagerProvider, getDispatchersProvider);
      this.getConfigProvider = new GetConfigProvider(chatScreenDependencies);
      this.getAnalyticsScopeProvider = new GetAnalyticsScopeProvider(chatScreenDependencies);
      this.getUserWayAnalyticsTrackerProvider = new GetUserWayAnalyticsTrackerProvider(chatScreenDependencies);
      this.chatAnalyticsUserWaySourceProvider = DoubleCheck.provider(ChatAnalyticsUserWaySource_Factory.create(getUserWayAnalyticsTrackerProvider));
      // This provider builds a new ChatAnalyticsImpl on every get(); the next line adds the
      // caching.
      this.chatAnalyticsImplProvider = ChatAnalyticsImpl_Factory.create(getAnalyticsScopeProvider, chatAnalyticsUserWaySourceProvider);
      // The raw cast lets the implementation's provider serve as the ChatAnalytics binding, and
      // DoubleCheck ensures only one instance per component is ever handed out.
      this.bindChatAnalyticsProvider = DoubleCheck.provider((Provider) chatAnalyticsImplProvider);
      // The analytics handler pairs the solution config with the shared ChatAnalytics instance.
      this.chatAnalyticsHandlerProvider = DoubleCheck.provider(ChatAnalyticsHandler_Factory.create(getConfigProvider, bindChatAnalyticsProvider));
      // The store factory is built from the reducer, the command handler and the analytics
      // handler, so all three providers must be assigned before this line.
      this.chatStoreFactoryProvider = DoubleCheck.provider(ChatStoreFactory_Factory.create(chatReducerProvider, chatCommandHandlerProvider, chatAnalyticsHandlerProvider));
      this.getSystemTimeProvider = new GetSystemTimeProviderProvider(chatScreenDependencies);
      // Assigned last because the view model needs the state mapper, screen IO, store factory and
      // system time, all set up above.
      this.chatViewModelProvider = DoubleCheck.provider(ChatViewModel_Factory.create(chatViewStateMapperProvider, getChatScreenIOProvider, chatStoreFactoryProvider, getSystemTimeProvider));
    }

    @Override
    public ChatViewModel getViewModel() {
      // The first call creates the view model and, through it, every cached dependency in the
      // chain; later calls return the cached view model.
      return chatViewModelProvider.get();
    }

    /**
     * Adapts the dependencies' locale provider to a Provider; every adapter below has the same
     * shape and differs only in the method it calls.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetLocaleProviderProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public LocaleProvider get() {
        // checkNotNullFromComponent throws if getLocaleProvider returns null, so a missing value
        // fails at the moment it is first needed.
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getLocaleProvider());
      }
    }

    /**
     * Supplies the screen IO to the view model; read on each get(), though the cached view model
     * requests it only once.
     */
    private static final class GetChatScreenIOProvider implements Provider<ChatScreenIO> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetChatScreenIOProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public ChatScreenIO get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getChatScreenIO());
      }
    }

    /**
     * Supplies analytic parameters, which only the domain reducer consumes.
     */
    private static final class GetAnalyticParamsProviderProvider implements Provider<AnalyticParamsProvider> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetAnalyticParamsProviderProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public AnalyticParamsProvider get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getAnalyticParamsProvider());
      }
    }

    /**
     * Supplies the chat interactor to the uncached command handler factory.
     */
    private static final class GetChatInteractorProvider implements Provider<ChatInteractor> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetChatInteractorProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public ChatInteractor get() {
        // Because the command handler is uncached, this call runs again whenever a new handler is
        // built.
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getChatInteractor());
      }
    }

    /**
     * Supplies the connection manager for the command handler.
     */
    private static final class GetConnectionManagerProvider implements Provider<ConnectionManager> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetConnectionManagerProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public ConnectionManager get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getConnectionManager());
      }
    }

    /**
     * Supplies the coroutine dispatchers provider for the command handler.
     */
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

    /**
     * Supplies the messenger config consumed by the analytics handler.
     */
    private static final class GetConfigProvider implements Provider<MessengerSolutionConfig> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetConfigProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public MessengerSolutionConfig get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getConfig());
      }
    }

    /**
     * Supplies the analytics scope used to build ChatAnalyticsImpl.
     */
    private static final class GetAnalyticsScopeProvider implements Provider<MessengerAnalyticsScope> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetAnalyticsScopeProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public MessengerAnalyticsScope get() {
        // A null scope throws here, when the cached ChatAnalytics binding is first resolved.
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getAnalyticsScope());
      }
    }

    /**
     * Supplies the user-way tracker, which the cached user-way source reads when it is built.
     */
    private static final class GetUserWayAnalyticsTrackerProvider implements Provider<UserWayAnalyticsTracker> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetUserWayAnalyticsTrackerProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public UserWayAnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getUserWayAnalyticsTracker());
      }
    }

    /**
     * Supplies the system time provider, the last input the view model needs.
     */
    private static final class GetSystemTimeProviderProvider implements Provider<SystemTimeProvider> {
      private final ChatScreenDependencies chatScreenDependencies;

      GetSystemTimeProviderProvider(ChatScreenDependencies chatScreenDependencies) {
        this.chatScreenDependencies = chatScreenDependencies;
      }

      @Override
      public SystemTimeProvider get() {
        // A null result throws during view model creation, so getViewModel fails rather than
        // returning a partially built model.
        return Preconditions.checkNotNullFromComponent(chatScreenDependencies.getSystemTimeProvider());
      }
    }
  }
}
