/*
 * How the account core builds its parts: interfaces bound to their implementations, and what the platform and libraries give.
 */
package ru.torbetra.tutu_id_core.di

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalyticsImpl
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManagerImpl
import ru.torbetra.tutu_id_core.data.api.AccessTokenHeaderInterceptor
import ru.torbetra.tutu_id_core.data.api.TutuIdApi
import ru.torbetra.tutu_id_core.data.api.deserializer.NotAuthorizeResponseDeserializer
import ru.torbetra.tutu_id_core.data.api.deserializer.ResponseApiErrorDeserializer
import ru.torbetra.tutu_id_core.data.api.deserializer.UnavailableForLegalReasonsResponseDeserializer
import ru.torbetra.tutu_id_core.data.api.response.AvailableLoginMethodsResponse
import ru.torbetra.tutu_id_core.data.api.response.DelegationLinkToProfileResponse
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse
import ru.torbetra.tutu_id_core.data.api.response.PhoneConfirmationStatusResponse
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.TutuIdRemoteConfigResponse
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse
import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse
import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse
import ru.torbetra.tutu_id_core.data.api.response.local.NotAuthorizeResponse
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse
import ru.torbetra.tutu_id_core.data.api.response.password.reset.SendCodeForResetPasswordResponse
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParser
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParserImpl
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.AppTypeToUriAuthorityConverter
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuIdAppTypeToUriAuthorityConverter
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolver
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolverImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountStoragesAvailabilityManager
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountStoragesAvailabilityManagerImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.AppSignatureVerifier
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProviderImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.ChallengeSigner
import ru.torbetra.tutu_id_core.data.datasource.internal.ChallengeSignerImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorage
import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorageImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailPhoneAddInMemoryCache
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailPhoneAddInMemoryCacheImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.EncryptionKeyStorage
import ru.torbetra.tutu_id_core.data.datasource.internal.LoginByContactInMemoryCache
import ru.torbetra.tutu_id_core.data.datasource.internal.LoginByContactInMemoryCacheImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataGenerator
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataGeneratorImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProviderImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.RegistrationByContactInMemoryCache
import ru.torbetra.tutu_id_core.data.datasource.internal.RegistrationByContactInMemoryCacheImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.ResetPasswordFlowInMemoryCache
import ru.torbetra.tutu_id_core.data.datasource.internal.ResetPasswordFlowInMemoryCacheImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProviderImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.SystemSharedAccountStorage
import ru.torbetra.tutu_id_core.data.datasource.internal.SystemSharedAccountStorageImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountManagerImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountNameCreator
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountNameCreatorImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdSharedAccountStorage
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdSharedAccountStorageImpl
import ru.torbetra.tutu_id_core.data.datasource.internal.UpgradeSecurityLevelInMemoryCache
import ru.torbetra.tutu_id_core.data.datasource.internal.UpgradeSecurityLevelInMemoryCacheImpl
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapper
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapper
import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationMapper
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationResponseMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeMapper
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdMapper
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityMapper
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenMapper
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeMapper
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.password.reset.complete.ResetPasswordCompleteResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm.ResetPasswordSendCodeResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordGetCodeResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordStartResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoErrorMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoMapper
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoMapperImpl
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoResponseMapper
import ru.torbetra.tutu_id_core.data.repo.AuthorizationRepoImpl
import ru.torbetra.tutu_id_core.data.repo.AvailableSocialAuthTypesRepoImpl
import ru.torbetra.tutu_id_core.data.repo.ChallengeRepoImpl
import ru.torbetra.tutu_id_core.data.repo.ClientIdFlowRepoImpl
import ru.torbetra.tutu_id_core.data.repo.CurrentAccountCredentialRepoImpl
import ru.torbetra.tutu_id_core.data.repo.DelegationLinkToProfileRepoImpl
import ru.torbetra.tutu_id_core.data.repo.IdentitiesValidationRepoImpl
import ru.torbetra.tutu_id_core.data.repo.IdentityFlowRepoImpl
import ru.torbetra.tutu_id_core.data.repo.LoginByReferenceTokenRepoImpl
import ru.torbetra.tutu_id_core.data.repo.LogoutRepoImpl
import ru.torbetra.tutu_id_core.data.repo.OauthCodeRepoImpl
import ru.torbetra.tutu_id_core.data.repo.SocialFlowRepoImpl
import ru.torbetra.tutu_id_core.data.repo.TokenRepoImpl
import ru.torbetra.tutu_id_core.data.repo.TokensValidationRepoImpl
import ru.torbetra.tutu_id_core.data.repo.TutuIdRemoteConfigRepoImpl
import ru.torbetra.tutu_id_core.data.repo.UserInfoRepoImpl
import ru.torbetra.tutu_id_core.data.repo.email.password.EmailPasswordFlowRepoImpl
import ru.torbetra.tutu_id_core.data.repo.email.password.ResetPasswordFlowRepoImpl
import ru.torbetra.tutu_id_core.domain.delegate.EmailPasswordFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.EmailPasswordFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.LoginByReferenceTokenDelegate
import ru.torbetra.tutu_id_core.domain.delegate.LoginByReferenceTokenDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.LoginByTutuAppFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.LoginByTutuAppFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.LogoutFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.LogoutFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.ResetPasswordFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.ResetPasswordFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.SocialFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.SocialFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegate
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegateImpl
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolder
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolderImpl
import ru.torbetra.tutu_id_core.domain.interactor.AccountValidationInteractor
import ru.torbetra.tutu_id_core.domain.interactor.AccountValidationInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractor
import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractor
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractor
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractor
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.LoginByContactCodeFlowInteractor
import ru.torbetra.tutu_id_core.domain.interactor.LoginByContactCodeFlowInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.LoginByReferenceTokenInteractor
import ru.torbetra.tutu_id_core.domain.interactor.LoginByReferenceTokenInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.NativeLoginInteractor
import ru.torbetra.tutu_id_core.domain.interactor.NativeLoginInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.RegistrationByContactCodeFlowInteractor
import ru.torbetra.tutu_id_core.domain.interactor.RegistrationByContactCodeFlowInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.SocialLoginInteractor
import ru.torbetra.tutu_id_core.domain.interactor.SocialLoginInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.email.password.EmailPasswordFlowInteractor
import ru.torbetra.tutu_id_core.domain.interactor.email.password.EmailPasswordFlowInteractorImpl
import ru.torbetra.tutu_id_core.domain.interactor.email.password.ResetPasswordFlowInteractor
import ru.torbetra.tutu_id_core.domain.interactor.email.password.ResetPasswordFlowInteractorImpl
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes
import ru.torbetra.tutu_id_core.domain.model.Challenge
import ru.torbetra.tutu_id_core.domain.model.ChallengeError
import ru.torbetra.tutu_id_core.domain.model.ClientId
import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError
import ru.torbetra.tutu_id_core.domain.model.GetCode
import ru.torbetra.tutu_id_core.domain.model.Identity
import ru.torbetra.tutu_id_core.domain.model.IdentityError
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError
import ru.torbetra.tutu_id_core.domain.model.Logout
import ru.torbetra.tutu_id_core.domain.model.LogoutError
import ru.torbetra.tutu_id_core.domain.model.OauthCode
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.SendCode
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError
import ru.torbetra.tutu_id_core.domain.model.Start
import ru.torbetra.tutu_id_core.domain.model.Token
import ru.torbetra.tutu_id_core.domain.model.TokenError
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.AuthorizationRepo
import ru.torbetra.tutu_id_core.domain.repo.AvailableSocialAuthTypesRepo
import ru.torbetra.tutu_id_core.domain.repo.ChallengeRepo
import ru.torbetra.tutu_id_core.domain.repo.ClientIdFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.DelegationLinkToProfileRepo
import ru.torbetra.tutu_id_core.domain.repo.EmailPasswordFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.IdentitiesValidationRepo
import ru.torbetra.tutu_id_core.domain.repo.IdentityFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.LoginByReferenceTokenRepo
import ru.torbetra.tutu_id_core.domain.repo.LogoutRepo
import ru.torbetra.tutu_id_core.domain.repo.OauthCodeRepo
import ru.torbetra.tutu_id_core.domain.repo.ResetPasswordFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.SocialFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.TokenRepo
import ru.torbetra.tutu_id_core.domain.repo.TokensValidationRepo
import ru.torbetra.tutu_id_core.domain.repo.TutuIdRemoteConfigRepo
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCommonFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCommonFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCredentialFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCredentialFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByReferenceTokenFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByReferenceTokenFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByTutuAppFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByTutuAppFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreRegistrationFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreRegistrationFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreResetPasswordFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreResetPasswordFacadeImpl
import ru.torbetra.tutu_id_core.facade.TutuIdCoreSocialFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreSocialFacadeImpl
import ru.torbetra.tutu_id_core.helpers.BuildModelProvider

@Module
internal interface TutuIdCoreModule {

    /**
     * provideAuthApi reads BaseUrlProvider.baseUrl through this binding once, when the single
     * TutuIdApi is built; a value the implementation returns later does not reach that Retrofit
     * instance.
     */
    @Binds
    fun bindsBaseUrl(impl: BaseUrlProviderImpl): BaseUrlProvider

    @Binds
    fun bindsCurrentAccountCredentialLocalStorage(impl: CurrentAccountCredentialLocalStorageImpl): CurrentAccountCredentialLocalStorage

    /**
     * The method name says FlowMapper but the bound type is CredentialsMapper; renaming the method
     * changes nothing for Dagger, while changing the return type changes what can be injected.
     */
    @Binds
    fun bindsCredentialsFlowMapper(impl: CredentialsMapperImpl): CredentialsMapper

    /**
     * The repository interface lives in domain.repo and the implementation in data.repo, so
     * classes taking the interface need no change when the implementation is swapped here; the
     * same split holds for every repo bound below.
     */
    @Binds
    fun bindsCurrentAccountCredentialRepo(impl: CurrentAccountCredentialRepoImpl): CurrentAccountCredentialRepo

    /**
     * Resolver and authority converter both come from the common_sharing package; the converter at
     * the next binding is backed by TutuIdAppTypeToUriAuthorityConverter, a class without the Impl
     * suffix, so search for that name when tracing it.
     */
    @Binds
    fun bindsTutuSharedContentResolver(impl: TutuSharedContentResolverImpl): TutuSharedContentResolver

    @Binds
    fun bindsAppTypeToUriAuthorityConverter(impl: TutuIdAppTypeToUriAuthorityConverter): AppTypeToUriAuthorityConverter

    @Binds
    fun bindsAccountInfoMapper(impl: TutuIdAccountInfoMapperImpl): TutuIdAccountInfoMapper

    @Binds
    fun bindsAccountInfoContentProviderDtoMapper(impl: AccountInfoContentProviderDtoMapperImpl): AccountInfoContentProviderDtoMapper

    @Binds
    fun bindsTutuIdContentProviderUriParser(impl: TutuIdContentProviderUriParserImpl): TutuIdContentProviderUriParser

    /**
     * Account storage group: TutuId shared storage, account name creator, system shared storage
     * and the availability manager. The AccountManager, Clock and entity Gson from
     * TutuIdAccountStoragesDependenciesModule are in the same component, so these implementations
     * can ask for them.
     */
    @Binds
    fun bindsTutuIdSharedAccountStorage(impl: TutuIdSharedAccountStorageImpl): TutuIdSharedAccountStorage

    @Binds
    fun bindsAccountNameCreator(impl: TutuIdAccountNameCreatorImpl): TutuIdAccountNameCreator

    @Binds
    fun bindsSystemSharedAccountStorage(impl: SystemSharedAccountStorageImpl): SystemSharedAccountStorage

    /**
     * Like the rest of the group, unscoped at this binding, so one shared availability manager
     * depends on AccountStoragesAvailabilityManagerImpl's own annotation.
     */
    @Binds
    fun bindsAccountStoragesAvailabilityManager(impl: AccountStoragesAvailabilityManagerImpl): AccountStoragesAvailabilityManager

    /**
     * TutuIdCoreAnalytics is a key of its own, separate from the host's Analytics in
     * TutuIdCoreDependencies; injecting TutuIdCoreAnalytics gives TutuIdCoreAnalyticsImpl.
     */
    @Binds
    fun bindsTutuIdCoreAnalytic(impl: TutuIdCoreAnalyticsImpl): TutuIdCoreAnalytics

    /**
     * The interface comes from domain.manager and the implementation from
     * data.datasource.internal, so this line is where the domain layer meets the storage layer for
     * account management.
     */
    @Binds
    fun bindsTutuIdAccountManager(impl: TutuIdAccountManagerImpl): TutuIdAccountManager

    @Binds
    fun bindsRetryTimeMapper(impl: RetryTimeMapperImpl): RetryTimeMapper

    /**
     * The email-password pieces are spread out: this repo here, its interactor at
     * bindsEmailPasswordFlowInteractor and its delegate at bindsEmailPasswordFlowDelegate.
     */
    @Binds
    fun bindsEmailPasswordFlowRepo(impl: EmailPasswordFlowRepoImpl): EmailPasswordFlowRepo

    /**
     * User-info group: a mapper, an error mapper, a response mapper and the repo, with the
     * interactors after them. The same shape of mapper, error mapper, response mapper and repo
     * repeats below for client id, identity, challenge, oauth code and token.
     */
    @Binds
    fun bindsUserInfoMapper(impl: UserInfoMapperImpl): UserInfoMapper

    @Binds
    fun bindsUserInfoErrorMapper(impl: UserInfoErrorMapperImpl): UserInfoErrorMapper

    /**
     * The key includes all three type arguments, and the success type is the nested
     * UserInfoResult.Success; a request for ResponseMapper<UserInfoResponse, UserInfoResult,
     * UserInfoError> does not match this binding.
     */
    @Binds
    fun bindsUserInfoResponseMapper(impl: UserInfoResponseMapper): ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError>

    @Binds
    fun bindsUserInfoRepo(impl: UserInfoRepoImpl): UserInfoRepo

    /**
     * UserInfoForAccountTypeInteractor and UserInfoInteractor, bound further down, are separate
     * keys with separate implementations.
     */
    @Binds
    fun bindsUserInfoForAccountTypeInteractor(impl: UserInfoForAccountTypeInteractorImpl): UserInfoForAccountTypeInteractor

    @Binds
    fun bindsEmailPasswordFlowInteractor(impl: EmailPasswordFlowInteractorImpl): EmailPasswordFlowInteractor

    /**
     * Client-id group in order: ClientIdMapper, ClientIdErrorMapper, the
     * ResponseMapper<ClientIdResponse, ClientId, ClientIdError> key, the repo and
     * ClientIdInteractor; changing one type argument of that key means every injection site must
     * change the same way.
     */
    @Binds
    fun bindsClientIdMapper(impl: ClientIdMapperImpl): ClientIdMapper

    @Binds
    fun bindsClientIdErrorMapper(impl: ClientIdErrorMapperImpl): ClientIdErrorMapper

    @Binds
    fun bindsClientIdResponseMapper(impl: ClientIdResponseMapper): ResponseMapper<ClientIdResponse, ClientId, ClientIdError>

    @Binds
    fun bindsClientIdFlowRepo(impl: ClientIdFlowRepoImpl): ClientIdFlowRepo

    @Binds
    fun bindsClientIdInteractor(impl: ClientIdInteractorImpl): ClientIdInteractor

    /**
     * Identity group, same shape as client id but with no interactor bound beside it:
     * IdentityMapper, IdentityErrorMapper, ResponseMapper<IdentityResponse, Identity,
     * IdentityError> and IdentityFlowRepo.
     */
    @Binds
    fun bindsIdentityMapper(impl: IdentityMapperImpl): IdentityMapper

    @Binds
    fun bindsIdentityErrorMapper(impl: IdentityErrorMapperImpl): IdentityErrorMapper

    @Binds
    fun bindsIdentityResponseMapper(impl: IdentityResponseMapper): ResponseMapper<IdentityResponse, Identity, IdentityError>

    @Binds
    fun bindsIdentityFlowRepo(impl: IdentityFlowRepoImpl): IdentityFlowRepo

    @Binds
    fun bindsAuthorizationMapper(impl: AuthorizationMapperImpl): AuthorizationMapper

    @Binds
    fun bindsAuthorizationErrorMapper(impl: AuthorizationErrorMapperImpl): AuthorizationErrorMapper

    /**
     * The authorization group differs from its neighbours: its response mapper is bound to its own
     * AuthorizationResponseMapper interface rather than to a ResponseMapper type, so consumers ask
     * for that interface.
     */
    @Binds
    fun bindsAuthorizationResponseMapper(impl: AuthorizationResponseMapperImpl): AuthorizationResponseMapper

    @Binds
    fun bindsAuthorizationRepo(impl: AuthorizationRepoImpl): AuthorizationRepo

    @Binds
    fun bindsChallengeMapper(impl: ChallengeMapperImpl): ChallengeMapper

    @Binds
    fun bindsChallengeErrorMapper(impl: ChallengeErrorMapperImpl): ChallengeErrorMapper

    /**
     * ChallengeResponse, like ClientIdResponse, IdentityResponse, SolutionResponse and
     * TokenResponse, comes from the response.local package, while most other response types come
     * from data.api.response.
     */
    @Binds
    fun bindsChallengeResponseMapper(impl: ChallengeResponseMapper): ResponseMapper<ChallengeResponse, Challenge, ChallengeError>

    @Binds
    fun bindsChallengeRepo(impl: ChallengeRepoImpl): ChallengeRepo

    @Binds
    fun bindsOauthCodeMapper(impl: OauthCodeMapperImpl): OauthCodeMapper

    @Binds
    fun bindsOauthCodeErrorMapper(impl: OauthCodeErrorMapperImpl): OauthCodeErrorMapper

    /**
     * The oauth-code mapper reads SolutionResponse, not an oauth-named response class, so its key
     * is ResponseMapper<SolutionResponse, OauthCode, OauthCodeError>; a request written with any
     * other first argument finds nothing.
     */
    @Binds
    fun bindsOauthCodeResponseMapper(impl: OauthCodeResponseMapper): ResponseMapper<SolutionResponse, OauthCode, OauthCodeError>

    @Binds
    fun bindsOauthCodeRepo(impl: OauthCodeRepoImpl): OauthCodeRepo

    /**
     * Token group: TokenMapper, TokenErrorMapper, ResponseMapper<TokenResponse, Token, TokenError>
     * and TokenRepo; TokenFlowDelegate is bound later, after the remote config pair.
     */
    @Binds
    fun bindsTokenMapper(impl: TokenMapperImpl): TokenMapper

    @Binds
    fun bindsTokenErrorMapper(impl: TokenErrorMapperImpl): TokenErrorMapper

    @Binds
    fun bindsTokenResponseMapper(impl: TokenResponseMapper): ResponseMapper<TokenResponse, Token, TokenError>

    @Binds
    fun bindsTokenRepo(impl: TokenRepoImpl): TokenRepo

    /**
     * Pkce generator and provider are two keys: bindsPkceData, despite its name, supplies
     * PkceDataProvider, and bindsSolution further on supplies SolutionProvider.
     */
    @Binds
    fun bindsPkceDataGenerator(impl: PkceDataGeneratorImpl): PkceDataGenerator

    @Binds
    fun bindsPkceData(impl: PkceDataProviderImpl): PkceDataProvider

    @Binds
    fun bindsChallengeSigner(impl: ChallengeSignerImpl): ChallengeSigner

    @Binds
    fun bindsSolution(impl: SolutionProviderImpl): SolutionProvider

    /**
     * NativeLoginInteractor is followed by the validation pair, TokensValidationRepo and
     * IdentitiesValidationRepo, and AccountValidationInteractor; each of these interfaces has
     * exactly one implementation bound in this module.
     */
    @Binds
    fun bindsNativeLoginInteractor(impl: NativeLoginInteractorImpl): NativeLoginInteractor

    @Binds
    fun bindsTokensValidationRepo(impl: TokensValidationRepoImpl): TokensValidationRepo

    @Binds
    fun bindsIdentitiesValidationRepo(impl: IdentitiesValidationRepoImpl): IdentitiesValidationRepo

    @Binds
    fun bindsAccountValidationInteractor(impl: AccountValidationInteractorImpl): AccountValidationInteractor

    @Binds
    fun bindsLoginByAnotherTutuAppInteractor(impl: LoginByAnotherTutuAppInteractorImpl): LoginByAnotherTutuAppInteractor

    @Binds
    fun bindsUserInfoInteractor(impl: UserInfoInteractorImpl): UserInfoInteractor

    /**
     * Remote config has only a response mapper and a repo here, with no separate mapper or error
     * mapper bound, unlike the groups above.
     */
    @Binds
    fun bindsTutuIdRemoteConfigResponseMapper(impl: TutuIdRemoteConfigResponseMapper): ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError>

    @Binds
    fun bindsTutuIdRemoteConfigRepo(impl: TutuIdRemoteConfigRepoImpl): TutuIdRemoteConfigRepo

    /**
     * TokenFlowDelegate and EmailPasswordFlowDelegate are the first flow delegates; the others
     * (reset password, logout, social, reference token, Tutu app) are bound with their own groups
     * further down.
     */
    @Binds
    fun bindsTokenFlowDelegate(impl: TokenFlowDelegateImpl): TokenFlowDelegate

    @Binds
    fun bindsEmailPasswordFlowDelegate(impl: EmailPasswordFlowDelegateImpl): EmailPasswordFlowDelegate

    /**
     * Reset-password mappers: start and get-code both map to ResetPasswordStartFlowError yet stay
     * distinct keys because their response types differ, EmailCodeSessionStartResponse against
     * GetCodeResponse; send-code uses ResetPasswordConfirmFlowError; complete is bound as
     * UnavailableResponseMapper, not ResponseMapper.
     */
    @Binds
    fun bindsResetPasswordStartResponseMapper(impl: ResetPasswordStartResponseMapper): ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError>

    @Binds
    fun bindsResetPasswordGetCodeResponseMapper(impl: ResetPasswordGetCodeResponseMapper): ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError>

    @Binds
    fun bindsResetPasswordSendCodeResponseMapper(impl: ResetPasswordSendCodeResponseMapper): ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError>

    /**
     * This key and the social one at bindsSocialLoginResponseMapper share LoginResponse and Login
     * as first two arguments; only the error type keeps them apart, so giving both the same error
     * type would bind one key twice.
     */
    @Binds
    fun bindsResetPasswordCompleteResponseMapper(impl: ResetPasswordCompleteResponseMapper): UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError>

    @Binds
    fun bindsResetPasswordFlowInMemoryCache(impl: ResetPasswordFlowInMemoryCacheImpl): ResetPasswordFlowInMemoryCache

    @Binds
    fun bindsResetPasswordFlowRepo(impl: ResetPasswordFlowRepoImpl): ResetPasswordFlowRepo

    @Binds
    fun bindsResetPasswordFlowInteractor(impl: ResetPasswordFlowInteractorImpl): ResetPasswordFlowInteractor

    @Binds
    fun bindsResetPasswordFlowDelegate(impl: ResetPasswordFlowDelegateImpl): ResetPasswordFlowDelegate

    @Binds
    fun bindsEmailPhoneAddInMemoryCache(impl: EmailPhoneAddInMemoryCacheImpl): EmailPhoneAddInMemoryCache

    @Binds
    fun bindsLoginByContactInMemoryCache(impl: LoginByContactInMemoryCacheImpl): LoginByContactInMemoryCache

    @Binds
    fun bindsLoginByContactCodeFlowInteractor(impl: LoginByContactCodeFlowInteractorImpl): LoginByContactCodeFlowInteractor

    @Binds
    fun bindsRegistrationByContactInMemoryCache(impl: RegistrationByContactInMemoryCacheImpl): RegistrationByContactInMemoryCache

    /**
     * Login by contact and registration by contact each pair one cache with one interactor, the
     * interactor bound right after its cache.
     */
    @Binds
    fun bindsRegistrationByContactCodeFlowInteractor(impl: RegistrationByContactCodeFlowInteractorImpl): RegistrationByContactCodeFlowInteractor

    @Binds
    fun bindsUpgradeSecurityLevelInMemoryCache(impl: UpgradeSecurityLevelInMemoryCacheImpl): UpgradeSecurityLevelInMemoryCache

    /**
     * Logout: ResponseMapper<LogoutResponse, Logout, LogoutError>, the repo and the flow delegate,
     * with no interactor bound for it.
     */
    @Binds
    fun bindsLogoutResponseMapper(impl: LogoutResponseMapper): ResponseMapper<LogoutResponse, Logout, LogoutError>

    @Binds
    fun bindsLogoutRepo(impl: LogoutRepoImpl): LogoutRepo

    @Binds
    fun bindsLogoutFlowDelegate(impl: LogoutFlowDelegateImpl): LogoutFlowDelegate

    /**
     * The social group binds response mapper, repo, interactor and delegate; its mapper key is
     * UnavailableResponseMapper, while the reference-token group maps the same LoginResponse to
     * Login through a plain ResponseMapper with LoginByReferenceTokenError.
     */
    @Binds
    fun bindsSocialLoginResponseMapper(impl: SocialLoginResponseMapper): UnavailableResponseMapper<LoginResponse, Login, SocialLoginError>

    @Binds
    fun bindsSocialFlowRepo(impl: SocialFlowRepoImpl): SocialFlowRepo

    @Binds
    fun bindsSocialLoginInteractor(impl: SocialLoginInteractorImpl): SocialLoginInteractor

    @Binds
    fun bindsSocialFlowDelegate(impl: SocialFlowDelegateImpl): SocialFlowDelegate

    /**
     * Reference-token group in order: error mapper, response mapper, repo, interactor, delegate;
     * it has no separate non-error mapper, unlike the user-info or client-id groups.
     */
    @Binds
    fun bindsLoginByReferenceTokenErrorMapper(impl: LoginByReferenceTokenErrorMapperImpl): LoginByReferenceTokenErrorMapper

    @Binds
    fun bindsLoginByReferenceTokenResponseMapper(impl: LoginByReferenceTokenResponseMapper): ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError>

    @Binds
    fun bindsLoginByReferenceTokenRepo(impl: LoginByReferenceTokenRepoImpl): LoginByReferenceTokenRepo

    @Binds
    fun bindsLoginByReferenceTokenInteractor(impl: LoginByReferenceTokenInteractorImpl): LoginByReferenceTokenInteractor

    @Binds
    fun bindsLoginByReferenceTokenDelegate(impl: LoginByReferenceTokenDelegateImpl): LoginByReferenceTokenDelegate

    /**
     * The method names say AuthTypes while the bound interfaces say SocialAuthTypes, and the
     * mapper's success type is AvailableSocialLoginTypes; only the types matter for injection.
     */
    @Binds
    fun bindsAvailableLoginMethodsResponseMapper(impl: AvailableLoginMethodsResponseMapper): ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError>

    @Binds
    fun bindsAvailableAuthTypesRepo(impl: AvailableSocialAuthTypesRepoImpl): AvailableSocialAuthTypesRepo

    @Binds
    fun bindsAvailableAuthTypesInteractor(impl: AvailableSocialAuthTypesInteractorImpl): AvailableSocialAuthTypesInteractor

    /**
     * bindsTutuAppFlowDelegate supplies LoginByTutuAppFlowDelegate; the interactor for that flow,
     * LoginByAnotherTutuAppInteractor, is bound higher up.
     */
    @Binds
    fun bindsTutuAppFlowDelegate(impl: LoginByTutuAppFlowDelegateImpl): LoginByTutuAppFlowDelegate

    /**
     * Delegation-link group: response mapper, repo, interactor; the mapper's success type is
     * DelegationLinkToProfile and its error DelegationLinkToProfileError.
     */
    @Binds
    fun bindsDelegationLinkToProfileResponseMapper(impl: DelegationLinkToProfileResponseMapper): ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError>

    @Binds
    fun bindsDelegationLinkToProfileRepo(impl: DelegationLinkToProfileRepoImpl): DelegationLinkToProfileRepo

    @Binds
    fun bindsDelegationLinkToProfileInteractor(impl: DelegationLinkToProfileInteractorImpl): DelegationLinkToProfileInteractor

    /**
     * The success type is the nested PhoneConfirmationStatusAuthResult.Success, so, as with user
     * info, a request must name that nested type.
     */
    @Binds
    fun bindsPhoneConfirmationStatusResponseMapper(impl: PhoneConfirmationStatusResponseMapper): ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError>

    /**
     * TutuIdDelegateHolder is a key distinct from each flow delegate above; injecting the holder
     * gives TutuIdDelegateHolderImpl, not any single delegate.
     */
    @Binds
    fun bindsDelegateHolder(impl: TutuIdDelegateHolderImpl): TutuIdDelegateHolder

    /**
     * The command manager resolves to CoreInteractorCommandManagerImpl; the CoroutineScope from
     * provideCommandCoroutineScope is a separate singleton key that any class in the graph can
     * request.
     */
    @Binds
    fun bindsCommandManager(impl: CoreInteractorCommandManagerImpl): CoreInteractorCommandManager

    /**
     * Eight feature facades are bound from here on, before the top TutuIdCoreFacade; each resolves
     * to its Impl class.
     */
    @Binds
    fun bindsTutuIdCoreCommonFacade(impl: TutuIdCoreCommonFacadeImpl): TutuIdCoreCommonFacade

    @Binds
    fun bindsTutuIdCoreCredentialFacade(impl: TutuIdCoreCredentialFacadeImpl): TutuIdCoreCredentialFacade

    @Binds
    fun bindsTutuIdCoreSocialFacade(impl: TutuIdCoreSocialFacadeImpl): TutuIdCoreSocialFacade

    @Binds
    fun bindsTutuIdCoreRegistrationFacade(impl: TutuIdCoreRegistrationFacadeImpl): TutuIdCoreRegistrationFacade

    @Binds
    fun bindsTutuIdCoreLoginFacade(impl: TutuIdCoreLoginFacadeImpl): TutuIdCoreLoginFacade

    @Binds
    fun bindsTutuIdCoreLoginByTutuAppFacade(impl: TutuIdCoreLoginByTutuAppFacadeImpl): TutuIdCoreLoginByTutuAppFacade

    @Binds
    fun bindsTutuIdCoreResetPasswordFacade(impl: TutuIdCoreResetPasswordFacadeImpl): TutuIdCoreResetPasswordFacade

    @Binds
    fun bindsTutuIdCoreLoginByReferenceTokenFacade(impl: TutuIdCoreLoginByReferenceTokenFacadeImpl): TutuIdCoreLoginByReferenceTokenFacade

    /**
     * TutuIdCoreApi.tutuIdCoreFacade is satisfied by this binding, so TutuIdCoreFacadeImpl is what
     * the host gets from TutuIdCoreComponent; swapping the class here changes the host's entry
     * point.
     */
    @Binds
    fun bindsTutuIdCoreFacade(impl: TutuIdCoreFacadeImpl): TutuIdCoreFacade

    companion object {

        /**
         * Built from the Context alone, and that Context comes from TutuIdCoreDependencies.
         */
        @Provides
        @Singleton
        fun provideAppSignatureVerifier(context: Context): AppSignatureVerifier = AppSignatureVerifier(context)

        /** One scope for the command loop; a failed command does not stop the loop. */
        @Provides
        @Singleton
        fun provideCommandCoroutineScope(dispatchersProvider: DispatchersProvider): CoroutineScope =
            CoroutineScope(SupervisorJob() + dispatchersProvider.io)

        /**
         * As a singleton, the interceptor keeps the storage object it got at first build for the
         * component's whole life; that object reaches it through
         * bindsCurrentAccountCredentialLocalStorage.
         */
        @Provides
        @Singleton
        fun provideAccessTokenHeaderInterceptor(
            credentialLocalStorage: CurrentAccountCredentialLocalStorage,
        ): AccessTokenHeaderInterceptor = AccessTokenHeaderInterceptor(credentialLocalStorage)

        @Provides
        @Singleton
        fun provideConnectivityManager(context: Context): ConnectivityManager =
            context.getSystemService(ConnectivityManager::class.java)

        /**
         * One InternetCheckInterceptor per component, built on the single ConnectivityManager from
         * provideConnectivityManager.
         */
        @Provides
        @Singleton
        fun provideInternetCheckInterceptor(connectivityManager: ConnectivityManager): InternetCheckInterceptor =
            InternetCheckInterceptor(connectivityManager = connectivityManager)

        /**
         * Application interceptors run in the order added: on each call the internet check sees
         * the request first and the access-token interceptor second, and responses pass back in
         * reverse order. If the internet check throws or returns without calling proceed, the
         * token interceptor is not reached. Every TutuIdApi call goes through this client, since
         * provideAuthApi sets it on Retrofit.
         */
        @Provides
        @Singleton
        fun provideOkHttpClient(
            accessTokenHeaderInterceptor: AccessTokenHeaderInterceptor,
            internetCheckInterceptor: InternetCheckInterceptor,
            @Suppress("UNUSED_PARAMETER") context: Context,
        ): OkHttpClient =
            OkHttpClient.Builder()
                .addInterceptor(internetCheckInterceptor)
                .addInterceptor(accessTokenHeaderInterceptor)
                .build()

        /** Every request names its full address, so the base address only has to be valid. */
        @Provides
        @Singleton
        fun provideAuthApi(okHttpClient: OkHttpClient, baseUrlProvider: BaseUrlProvider): TutuIdApi =
            Retrofit.Builder()
                .baseUrl(baseUrlProvider.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TutuIdApi::class.java)

        /**
         * Each deserializer is registered with registerTypeAdapter for one exact class, which in
         * Gson does not cover subclasses; a subtype of ResponseApiError, for instance, would be
         * read by Gson's default reflection instead.
         */
        @Provides
        @Singleton
        fun provideGson(
            responseApiErrorDeserializer: ResponseApiErrorDeserializer,
            notAuthorizeResponseDeserializer: NotAuthorizeResponseDeserializer,
            unavailableForLegalReasonsResponseDeserializer: UnavailableForLegalReasonsResponseDeserializer,
        ): Gson =
            GsonBuilder()
                .registerTypeAdapter(ResponseApiError::class.java, responseApiErrorDeserializer)
                .registerTypeAdapter(NotAuthorizeResponse::class.java, notAuthorizeResponseDeserializer)
                .registerTypeAdapter(UnavailableForLegalReasonsResponse::class.java, unavailableForLegalReasonsResponseDeserializer)
                .create()

        /**
         * Like AppSignatureVerifier, built from the Context alone and kept once per component.
         */
        @Provides
        @Singleton
        fun provideEncryptionKeyStorage(context: Context): EncryptionKeyStorage = EncryptionKeyStorage(context)

        /**
         * Both values are computed once, when this anonymous object is created; since the provider
         * is a singleton, a su file that appears or disappears afterwards does not change isRooted
         * for this component.
         */
        @Provides
        @Singleton
        fun provideBuildModelProvider(): BuildModelProvider = object : BuildModelProvider {
            // For example, a RELEASE of "13" gives "Android 13"; the value is the user-visible
            // release string, not the API level.
            override val os: String = "Android " + Build.VERSION.RELEASE
            // any checks the paths in list order and stops at the first one that exists, so a hit
            // on /system/bin/su skips the other three; the result says only whether one of these
            // four files is present.
            override val isRooted: Boolean = SU_PATHS.any { File(it).exists() }
        }

        /**
         * Four fixed paths, shared by every BuildModelProvider made here; adding a path widens
         * what counts as rooted for all later instances.
         */
        private val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")
    }
}
