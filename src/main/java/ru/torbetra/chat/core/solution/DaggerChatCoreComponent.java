/*
 * Wires the chat core object graph from a single external ChatCoreDependencies object. The Builder
 * must be given that object before build(). The component then creates every provider in
 * initialize, in dependency order, and exposes two entry points: the messages interactor and the
 * reviews repository. Most bindings are wrapped in DoubleCheck, so each object is built lazily on
 * its first get() and reused for the life of the component. Values owned by ChatCoreDependencies
 * are fetched on each request through small adapter classes that reject null.
 */
package ru.torbetra.chat.core.solution;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.chat.core.data.api.ChatApi;
import ru.torbetra.chat.core.data.api.ChatApiImpl;
import ru.torbetra.chat.core.data.api.ChatApiImpl_Factory;
import ru.torbetra.chat.core.data.api.CloudStorageApi;
import ru.torbetra.chat.core.data.api.ReviewsApi;
import ru.torbetra.chat.core.data.api.SocketFactory;
import ru.torbetra.chat.core.data.api.SocketFactory_Factory;
import ru.torbetra.chat.core.data.mapper.ApiMapper;
import ru.torbetra.chat.core.data.mapper.ApiMapperImpl;
import ru.torbetra.chat.core.data.mapper.ApiMapperImpl_Factory;
import ru.torbetra.chat.core.data.mapper.CloudStorageResponseToDomainMapper;
import ru.torbetra.chat.core.data.mapper.CloudStorageResponseToDomainMapperImpl_Factory;
import ru.torbetra.chat.core.data.mapper.MessageDtoContentDeserializer;
import ru.torbetra.chat.core.data.mapper.MessageDtoContentDeserializerImpl;
import ru.torbetra.chat.core.data.mapper.MessageDtoContentDeserializerImpl_Factory;
import ru.torbetra.chat.core.data.mapper.MessageResponseToDomainMessageMapper;
import ru.torbetra.chat.core.data.mapper.MessageResponseToDomainMessageMapperImpl;
import ru.torbetra.chat.core.data.mapper.MessageResponseToDomainMessageMapperImpl_Factory;
import ru.torbetra.chat.core.data.mapper.PendingMessageToServerDtoMapper;
import ru.torbetra.chat.core.data.mapper.PendingMessageToServerDtoMapperImpl_Factory;
import ru.torbetra.chat.core.data.mapper.ReviewsResponseToDomainMapper;
import ru.torbetra.chat.core.data.mapper.ReviewsResponseToDomainMapper_Factory;
import ru.torbetra.chat.core.data.repo.CloudStorageRepoImpl;
import ru.torbetra.chat.core.data.repo.CloudStorageRepoImpl_Factory;
import ru.torbetra.chat.core.data.repo.MessagesRepoImpl;
import ru.torbetra.chat.core.data.repo.MessagesRepoImpl_Factory;
import ru.torbetra.chat.core.data.repo.ReviewsRepository;
import ru.torbetra.chat.core.data.repo.ReviewsRepositoryImpl;
import ru.torbetra.chat.core.data.repo.ReviewsRepositoryImpl_Factory;
import ru.torbetra.chat.core.domain.interactor.MessagesInteractor;
import ru.torbetra.chat.core.domain.interactor.MessagesInteractorImpl;
import ru.torbetra.chat.core.domain.interactor.MessagesInteractorImpl_Factory;
import ru.torbetra.chat.core.domain.repo.CloudStorageRepo;
import ru.torbetra.chat.core.domain.repo.MessagesRepo;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.network.api.config.ServerConfig;

/**
 * Cannot be instantiated; builder() is the only way to obtain a component.
 */
public final class DaggerChatCoreComponent {
  private DaggerChatCoreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter runs, and build() refuses to proceed while it is still null.
     */
    private ChatCoreDependencies chatCoreDependencies;

    private Builder() {
    }

    public Builder chatCoreDependencies(ChatCoreDependencies chatCoreDependencies) {
      // Rejects null right away, so a bad argument fails at the call site rather than later in
      // build().
      this.chatCoreDependencies = Preconditions.checkNotNull(chatCoreDependencies);
      return this;
    }

    public ChatCoreComponent build() {
      // Throws IllegalStateException if chatCoreDependencies(...) was never called.
      Preconditions.checkBuilderRequirement(chatCoreDependencies, ChatCoreDependencies.class);
      return new ChatCoreComponentImpl(chatCoreDependencies);
    }
  }

  /**
   * Holds one provider per binding, all assigned in initialize. Each create() call captures the
   * current field values, so a provider must be assigned before any factory that consumes it is
   * created; otherwise that factory would hold null and fail on its first get().
   */
  private static final class ChatCoreComponentImpl implements ChatCoreComponent {
    private final ChatCoreComponentImpl chatCoreComponentImpl = this;

    /**
     * Adapter providers over ChatCoreDependencies; they ask the dependencies object again on every
     * get() and cache nothing themselves.
     */
    private Provider<AuthDataProvider> getAuthDataProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<SocketFactory> socketFactoryProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Fields typed with an Impl class hold uncached factories used only to feed the DoubleCheck
     * wrapper in the matching interface-typed field; consumers always receive the wrapped one.
     */
    private Provider<ApiMapperImpl> apiMapperImplProvider;

    private Provider<ApiMapper> apiMapperProvider;

    private Provider<ChatApiImpl> chatApiImplProvider;

    private Provider<ChatApi> chatApiProvider;

    private Provider<MessageDtoContentDeserializerImpl> messageDtoContentDeserializerImplProvider;

    private Provider<MessageDtoContentDeserializer> messageDtoContentDeserializerImplProvider2;

    private Provider<MessageResponseToDomainMessageMapperImpl> messageResponseToDomainMessageMapperImplProvider;

    private Provider<MessageResponseToDomainMessageMapper> serverToDomainMessagesMapperProvider;

    private Provider<PendingMessageToServerDtoMapper> domainMessageToServerDtoMapperProvider;

    private Provider<MessagesRepoImpl> messagesRepoImplProvider;

    private Provider<MessagesRepo> messagesRepoProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    /**
     * Cached chat-specific client built from the dependency-supplied client; only the cloud
     * storage API uses it.
     */
    private Provider<OkHttpClient> provideChatHttpClientProvider;

    private Provider<CloudStorageApi> provideCloudStorageApiProvider;

    private Provider<CloudStorageResponseToDomainMapper> cloudStorageResponseMapperProvider;

    private Provider<CloudStorageRepoImpl> cloudStorageRepoImplProvider;

    private Provider<CloudStorageRepo> cloudStorageRepoProvider;

    private Provider<MessagesInteractorImpl> messagesInteractorImplProvider;

    private Provider<MessagesInteractor> messagesInteractorProvider;

    private Provider<ReviewsApi> provideReviewsApiProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<ReviewsResponseToDomainMapper> reviewsResponseToDomainMapperProvider;

    private Provider<ReviewsRepositoryImpl> reviewsRepositoryImplProvider;

    /**
     * All wiring finishes in the constructor, so every entry point works as soon as build()
     * returns.
     */
    private ChatCoreComponentImpl(ChatCoreDependencies chatCoreDependenciesParam) {

      initialize(chatCoreDependenciesParam);
    }

    private void initialize(final ChatCoreDependencies chatCoreDependenciesParam) {
      // The adapters come first because the socket factory and both HTTP APIs below capture them.
      this.getAuthDataProvider = new GetAuthDataProviderProvider(chatCoreDependenciesParam);
      this.getServerConfigProvider = new GetServerConfigProvider(chatCoreDependenciesParam);
      // DoubleCheck makes the SocketFactory one per component: the first get() runs
      // SocketFactory_Factory, and later calls, from any thread, return that same object.
      this.socketFactoryProvider = DoubleCheck.provider(SocketFactory_Factory.create(getAuthDataProvider, getServerConfigProvider));
      // One cached Gson is shared by the API mapper, the message deserializer and both HTTP APIs.
      this.provideGsonProvider = DoubleCheck.provider(ChatCoreCommonModule_Companion_ProvideGsonFactory.create());
      this.apiMapperImplProvider = ApiMapperImpl_Factory.create(provideGsonProvider);
      // The raw cast lets the ApiMapperImpl provider serve as Provider<ApiMapper>; every wrapped
      // binding below that narrows an Impl to its interface uses the same pattern.
      this.apiMapperProvider = DoubleCheck.provider((Provider) apiMapperImplProvider);
      // Receives the cached socket factory and mapper, and the wrapper on the next line ensures
      // only one ChatApiImpl is ever built from them.
      this.chatApiImplProvider = ChatApiImpl_Factory.create(socketFactoryProvider, apiMapperProvider);
      this.chatApiProvider = DoubleCheck.provider((Provider) chatApiImplProvider);
      this.messageDtoContentDeserializerImplProvider = MessageDtoContentDeserializerImpl_Factory.create(provideGsonProvider);
      this.messageDtoContentDeserializerImplProvider2 = DoubleCheck.provider((Provider) messageDtoContentDeserializerImplProvider);
      // The message mapper takes the cached deserializer, which in turn shares the Gson created
      // above.
      this.messageResponseToDomainMessageMapperImplProvider = MessageResponseToDomainMessageMapperImpl_Factory.create(messageDtoContentDeserializerImplProvider2);
      this.serverToDomainMessagesMapperProvider = DoubleCheck.provider((Provider) messageResponseToDomainMessageMapperImplProvider);
      // This mapper has no inputs, so its factory is wrapped directly without a separate Impl
      // field.
      this.domainMessageToServerDtoMapperProvider = DoubleCheck.provider((Provider) PendingMessageToServerDtoMapperImpl_Factory.create());
      // The messages repository gets the single ChatApi plus both cached message mappers.
      this.messagesRepoImplProvider = MessagesRepoImpl_Factory.create(chatApiProvider, serverToDomainMessagesMapperProvider, domainMessageToServerDtoMapperProvider);
      this.messagesRepoProvider = DoubleCheck.provider((Provider) messagesRepoImplProvider);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(chatCoreDependenciesParam);
      this.provideChatHttpClientProvider = DoubleCheck.provider(ChatModule_Companion_ProvideChatHttpClientFactory.create(getOkHttpClientProvider));
      // The cloud storage API uses the cached chat client, whereas the reviews API below is given
      // the raw dependency client.
      this.provideCloudStorageApiProvider = DoubleCheck.provider(ChatModule_Companion_ProvideCloudStorageApiFactory.create(provideChatHttpClientProvider, provideGsonProvider, getServerConfigProvider));
      this.cloudStorageResponseMapperProvider = DoubleCheck.provider((Provider) CloudStorageResponseToDomainMapperImpl_Factory.create());
      this.cloudStorageRepoImplProvider = CloudStorageRepoImpl_Factory.create(provideCloudStorageApiProvider, cloudStorageResponseMapperProvider);
      this.cloudStorageRepoProvider = DoubleCheck.provider((Provider) cloudStorageRepoImplProvider);
      // The interactor combines the cached messages and cloud storage repositories, and the
      // wrapper on the next line keeps exactly one interactor.
      this.messagesInteractorImplProvider = MessagesInteractorImpl_Factory.create(messagesRepoProvider, cloudStorageRepoProvider);
      this.messagesInteractorProvider = DoubleCheck.provider((Provider) messagesInteractorImplProvider);
      // Captures getOkHttpClientProvider rather than provideChatHttpClientProvider, so reviews
      // requests never use the client made by provideChatHttpClient.
      this.provideReviewsApiProvider = DoubleCheck.provider(ChatModule_Companion_ProvideReviewsApiFactory.create(getOkHttpClientProvider, provideGsonProvider, getServerConfigProvider));
      this.getDispatchersProvider = new GetDispatchersProviderProvider(chatCoreDependenciesParam);
      this.reviewsResponseToDomainMapperProvider = DoubleCheck.provider((Provider) ReviewsResponseToDomainMapper_Factory.create());
      // Here the Impl factory itself is wrapped, so no interface-typed field exists;
      // getReviewsRepository returns this ReviewsRepositoryImpl as a ReviewsRepository.
      this.reviewsRepositoryImplProvider = DoubleCheck.provider(ReviewsRepositoryImpl_Factory.create(provideReviewsApiProvider, getDispatchersProvider, reviewsResponseToDomainMapperProvider));
    }

    @Override
    public MessagesInteractor getMessagesInteractor() {
      // The first call builds the whole messages chain (socket factory, ChatApi, mappers, both
      // repositories); later calls return the same interactor.
      return messagesInteractorProvider.get();
    }

    @Override
    public ReviewsRepository getReviewsRepository() {
      // The first call builds the reviews API, mapper and repository, reusing the cached Gson if
      // the messages side has already created it.
      return reviewsRepositoryImplProvider.get();
    }

    /**
     * Each adapter keeps the dependencies object and queries it on every get(); results are cached
     * only where a DoubleCheck wraps the consuming binding.
     */
    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final ChatCoreDependencies chatCoreDependencies;

      GetAuthDataProviderProvider(ChatCoreDependencies chatCoreDependencies) {
        this.chatCoreDependencies = chatCoreDependencies;
      }

      @Override
      public AuthDataProvider get() {
        // Throws a NullPointerException if getAuthDataProvider() returns null.
        return Preconditions.checkNotNullFromComponent(chatCoreDependencies.getAuthDataProvider());
      }
    }

    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final ChatCoreDependencies chatCoreDependencies;

      GetServerConfigProvider(ChatCoreDependencies chatCoreDependencies) {
        this.chatCoreDependencies = chatCoreDependencies;
      }

      @Override
      public ServerConfig get() {
        // Read by both the socket factory and the two HTTP APIs; a null ServerConfig fails here
        // with a NullPointerException.
        return Preconditions.checkNotNullFromComponent(chatCoreDependencies.getServerConfig());
      }
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final ChatCoreDependencies chatCoreDependencies;

      GetOkHttpClientProvider(ChatCoreDependencies chatCoreDependencies) {
        this.chatCoreDependencies = chatCoreDependencies;
      }

      @Override
      public OkHttpClient get() {
        // Feeds the reviews API directly and serves as the base for the chat client; a null client
        // fails here.
        return Preconditions.checkNotNullFromComponent(chatCoreDependencies.getOkHttpClient());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final ChatCoreDependencies chatCoreDependencies;

      GetDispatchersProviderProvider(ChatCoreDependencies chatCoreDependencies) {
        this.chatCoreDependencies = chatCoreDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // Only the reviews repository consumes this; no message-side binding takes a
        // DispatchersProvider.
        return Preconditions.checkNotNullFromComponent(chatCoreDependencies.getDispatchersProvider());
      }
    }
  }
}
