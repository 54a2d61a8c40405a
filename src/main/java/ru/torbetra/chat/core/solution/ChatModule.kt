/*
 * Wires the chat core's network and data layer. It derives a chat-specific OkHttpClient with long
 * timeouts, builds Retrofit services for cloud storage and reviews, and binds each implementation
 * class to the interface that consumers inject. Binds methods sit on the interface because they
 * must stay abstract, and Provides methods sit in its companion because they need bodies. Every
 * binding is Singleton, so within one ChatCoreComponent each interface resolves to one shared
 * instance.
 */
package ru.torbetra.chat.core.solution

import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.chat.core.data.api.ChatApi
import ru.torbetra.chat.core.data.api.ChatApiImpl
import ru.torbetra.chat.core.data.api.CloudStorageApi
import ru.torbetra.chat.core.data.api.ReviewsApi
import ru.torbetra.chat.core.data.api.SocketIoCoroutineAdapter
import ru.torbetra.chat.core.data.api.SocketIoCoroutineAdapterImpl
import ru.torbetra.chat.core.data.mapper.ApiMapper
import ru.torbetra.chat.core.data.mapper.ApiMapperImpl
import ru.torbetra.chat.core.data.mapper.CloudStorageResponseToDomainMapper
import ru.torbetra.chat.core.data.mapper.CloudStorageResponseToDomainMapperImpl
import ru.torbetra.chat.core.data.mapper.MessageDtoContentDeserializer
import ru.torbetra.chat.core.data.mapper.MessageDtoContentDeserializerImpl
import ru.torbetra.chat.core.data.mapper.MessageResponseToDomainMessageMapper
import ru.torbetra.chat.core.data.mapper.MessageResponseToDomainMessageMapperImpl
import ru.torbetra.chat.core.data.mapper.PendingMessageToServerDtoMapper
import ru.torbetra.chat.core.data.mapper.PendingMessageToServerDtoMapperImpl
import ru.torbetra.chat.core.data.repo.CloudStorageRepoImpl
import ru.torbetra.chat.core.data.repo.MessagesRepoImpl
import ru.torbetra.chat.core.data.repo.ReviewsRepository
import ru.torbetra.chat.core.data.repo.ReviewsRepositoryImpl
import ru.torbetra.chat.core.domain.interactor.MessagesInteractor
import ru.torbetra.chat.core.domain.interactor.MessagesInteractorImpl
import ru.torbetra.chat.core.domain.repo.CloudStorageRepo
import ru.torbetra.chat.core.domain.repo.MessagesRepo
import ru.torbetra.network.api.config.ServerConfig

@Module
internal interface ChatModule {

    companion object {

        /**
         * The ChatOkHttpClient qualifier lets this client live beside the unqualified host client;
         * anything asking for a plain OkHttpClient still gets the host one.
         */
        @Provides
        @Singleton
        @ChatOkHttpClient
        fun provideChatHttpClient(okHttpClient: OkHttpClient): OkHttpClient {
            // newBuilder keeps the host client's connection pool, dispatcher and interceptors and
            // changes only the timeouts: 1 minute to connect, and up to 3 minutes of stall on each
            // read or write before it fails.
            return okHttpClient.newBuilder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES)
                .readTimeout(3, TimeUnit.MINUTES)
                .build()
        }

        @Provides
        @Singleton
        fun provideCloudStorageApi(
            @ChatOkHttpClient okHttpClient: OkHttpClient,
            gson: Gson,
            serverConfig: ServerConfig
        ): CloudStorageApi {
            // beeSenderUrl must be a valid HTTP URL ending in a slash, or Retrofit's build throws
            // when this singleton is first requested; the extended-timeout client is used here.
            return Retrofit.Builder()
                .baseUrl(serverConfig.beeSenderUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
                .create(CloudStorageApi::class.java)
        }

        @Provides
        @Singleton
        fun provideReviewsApi(
            okHttpClient: OkHttpClient,
            gson: Gson,
            serverConfig: ServerConfig,
        ): ReviewsApi {
            // Takes the unqualified host client, so reviews calls keep the host's default timeouts
            // instead of the extended ones.
            return Retrofit.Builder()
                .baseUrl(serverConfig.beeSenderUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build()
                .create(ReviewsApi::class.java)
        }
    }

    /**
     * A Singleton on a Binds method caches the instance behind the interface, so every injection
     * of ChatApi in one component gets the same object.
     */
    @Binds
    @Singleton
    fun chatApi(impl: ChatApiImpl): ChatApi

    @Binds
    @Singleton
    fun cloudStorageRepo(impl: CloudStorageRepoImpl): CloudStorageRepo

    @Binds
    @Singleton
    fun messagesRepo(impl: MessagesRepoImpl): MessagesRepo

    @Binds
    @Singleton
    fun serverToDomainMessagesMapper(
        impl: MessageResponseToDomainMessageMapperImpl,
    ): MessageResponseToDomainMessageMapper

    @Binds
    @Singleton
    fun cloudStorageResponseMapper(
        impl: CloudStorageResponseToDomainMapperImpl,
    ): CloudStorageResponseToDomainMapper

    @Binds
    @Singleton
    fun domainMessageToServerDtoMapper(
        impl: PendingMessageToServerDtoMapperImpl,
    ): PendingMessageToServerDtoMapper

    @Binds
    @Singleton
    fun apiMapper(impl: ApiMapperImpl): ApiMapper

    @Binds
    @Singleton
    fun socketIoCoroutineAdapter(impl: SocketIoCoroutineAdapterImpl): SocketIoCoroutineAdapter

    @Binds
    @Singleton
    fun messageDtoContentDeserializerImpl(
        impl: MessageDtoContentDeserializerImpl,
    ): MessageDtoContentDeserializer

    /**
     * MessagesInteractor and ReviewsRepository are the two bindings ChatCoreSolutionApi exposes
     * outward; the rest stay inside the graph.
     */
    @Binds
    @Singleton
    fun messagesInteractor(impl: MessagesInteractorImpl): MessagesInteractor

    @Binds
    @Singleton
    fun reviewsRepository(impl: ReviewsRepositoryImpl): ReviewsRepository
}
