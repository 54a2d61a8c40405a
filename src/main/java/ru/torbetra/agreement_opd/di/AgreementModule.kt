/*
 * Dagger module that wires the agreement feature. The interactor depends on the repository, which
 * depends on a Retrofit-built AgreementApi, which uses the OkHttpClient bound under the
 * TRAIN_AGREEMENT_HTTP_CLIENT qualifier. No provider carries a scope annotation, so Dagger builds
 * a fresh instance for each injection.
 */
package ru.torbetra.agreement_opd.di

import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.agreement_opd.data.AgreementRepository
import ru.torbetra.agreement_opd.data.AgreementRepositoryImpl
import ru.torbetra.agreement_opd.data.api.AgreementApi
import ru.torbetra.agreement_opd.domain.AgreementInteractor
import ru.torbetra.agreement_opd.domain.AgreementInteractorImpl
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.api.http.OkHttpClientFactory

@Module
class AgreementModule {

    @Provides
    fun provideAgreementRepository(
        agreementApi: AgreementApi,
        authService: AuthService
    ): AgreementRepository = AgreementRepositoryImpl(agreementApi, authService)

    @Provides
    fun provideAgreementInteractor(
        agreementRepository: AgreementRepository
    ): AgreementInteractor = AgreementInteractorImpl(agreementRepository)

    /**
     * The qualifier must match the one on provideOkHttpClient, or Dagger would look for an
     * unqualified OkHttpClient binding instead of this configured client.
     */
    @Provides
    fun provideAgreementApi(@Named(TRAIN_AGREEMENT_HTTP_CLIENT) client: OkHttpClient): AgreementApi =
        createRetrofit(client, AGREEMENT_URL).create(AgreementApi::class.java)

    @Named(TRAIN_AGREEMENT_HTTP_CLIENT)
    @Provides
    fun provideOkHttpClient(okHttpClientFactory: OkHttpClientFactory): OkHttpClient = okHttpClientFactory.defaultClient {
        // All three timeouts use TIMEOUT seconds, so each phase of a slow request may wait up to
        // 60 seconds before failing.
        connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        readTimeout(TIMEOUT, TimeUnit.SECONDS)
        writeTimeout(TIMEOUT, TimeUnit.SECONDS)
    }

    /**
     * The call adapter subscribes calls on the io scheduler by default, so callers need not add
     * subscribeOn, and bodies are parsed with Gson.
     */
    private fun createRetrofit(
        okHttpClient: OkHttpClient,
        baseUrl: String
    ): Retrofit =
        Retrofit.Builder().baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
}
