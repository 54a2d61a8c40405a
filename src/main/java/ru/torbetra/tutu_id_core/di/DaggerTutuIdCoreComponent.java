/*
 * Builds the object graph behind TutuIdCoreFacade from one TutuIdCoreDependencies instance, which
 * the Builder must receive before build() will return a component. The component constructor fills
 * a long list of Provider fields in four initialize passes; those passes only link factories
 * together, so no business object exists until getTutuIdCoreFacade() asks its cached provider for
 * the facade. That request walks down through the facades, the command manager, the delegate
 * holder, the flow delegates, interactors, repositories, response mappers, and finally the HTTP
 * API, account storages and values read from the dependencies. Most bindings are wrapped in
 * DoubleCheck, so each yields one instance per component, and several of them are shared by many
 * flows: the credential repo, account manager, token flow delegate, retry-time mapper, Gson and
 * API. Fields are assigned in sequence and later factories read earlier fields, so every field
 * must be assigned before a later line reads it.
 */
package ru.torbetra.tutu_id_core.di;

import android.accounts.AccountManager;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.ServerProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics;
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalyticsImpl;
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalyticsImpl_Factory;
import ru.torbetra.tutu_id_core.analytics.appmetrica.TutuIdCoreAppMetricaAnalytics;
import ru.torbetra.tutu_id_core.analytics.appmetrica.TutuIdCoreAppMetricaAnalytics_Factory;
import ru.torbetra.tutu_id_core.analytics.funnel.TutuIdCoreFunnelAnalytics;
import ru.torbetra.tutu_id_core.analytics.funnel.TutuIdCoreFunnelAnalytics_Factory;
import ru.torbetra.tutu_id_core.analytics.userway.TutuIdCoreUserWayAnalytics;
import ru.torbetra.tutu_id_core.analytics.userway.TutuIdCoreUserWayAnalytics_Factory;
import ru.torbetra.tutu_id_core.command.AuthResultCommandErrorBuilder_Factory;
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager;
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManagerImpl;
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManagerImpl_Factory;
import ru.torbetra.tutu_id_core.data.api.AccessTokenHeaderInterceptor;
import ru.torbetra.tutu_id_core.data.api.TutuIdApi;
import ru.torbetra.tutu_id_core.data.api.deserializer.NotAuthorizeResponseDeserializer;
import ru.torbetra.tutu_id_core.data.api.deserializer.NotAuthorizeResponseDeserializer_Factory;
import ru.torbetra.tutu_id_core.data.api.deserializer.ResponseApiErrorDeserializer;
import ru.torbetra.tutu_id_core.data.api.deserializer.ResponseApiErrorDeserializer_Factory;
import ru.torbetra.tutu_id_core.data.api.deserializer.UnavailableForLegalReasonsResponseDeserializer;
import ru.torbetra.tutu_id_core.data.api.deserializer.UnavailableForLegalReasonsResponseDeserializer_Factory;
import ru.torbetra.tutu_id_core.data.api.response.AvailableLoginMethodsResponse;
import ru.torbetra.tutu_id_core.data.api.response.DelegationLinkToProfileResponse;
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse;
import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse;
import ru.torbetra.tutu_id_core.data.api.response.PhoneConfirmationStatusResponse;
import ru.torbetra.tutu_id_core.data.api.response.TutuIdRemoteConfigResponse;
import ru.torbetra.tutu_id_core.data.api.response.UserInfoResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse;
import ru.torbetra.tutu_id_core.data.api.response.code.GetCodeResponse;
import ru.torbetra.tutu_id_core.data.api.response.local.ChallengeResponse;
import ru.torbetra.tutu_id_core.data.api.response.local.ClientIdResponse;
import ru.torbetra.tutu_id_core.data.api.response.local.IdentityResponse;
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse;
import ru.torbetra.tutu_id_core.data.api.response.local.TokenResponse;
import ru.torbetra.tutu_id_core.data.api.response.password.reset.SendCodeForResetPasswordResponse;
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParser;
import ru.torbetra.tutu_id_core.data.contentprovider.TutuIdContentProviderUriParserImpl_Factory;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.AppTypeToUriAuthorityConverter;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuIdAppTypeToUriAuthorityConverter_Factory;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolver;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolverImpl;
import ru.torbetra.tutu_id_core.data.contentprovider.common_sharing.TutuSharedContentResolverImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountSharingSettingsMultiprocessStorage;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountSharingSettingsMultiprocessStorage_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountStoragesAvailabilityManager;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountStoragesAvailabilityManagerImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountStoragesAvailabilityManagerImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.AppSignatureVerifier;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProviderImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.BaseUrlProviderImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.ChallengeSigner;
import ru.torbetra.tutu_id_core.data.datasource.internal.ChallengeSignerImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.ChallengeSignerImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorage;
import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorageImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.CurrentAccountCredentialLocalStorageImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailPhoneAddInMemoryCache;
import ru.torbetra.tutu_id_core.data.datasource.internal.EmailPhoneAddInMemoryCacheImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.EncryptionKeyStorage;
import ru.torbetra.tutu_id_core.data.datasource.internal.LoginByContactInMemoryCache;
import ru.torbetra.tutu_id_core.data.datasource.internal.LoginByContactInMemoryCacheImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataGenerator;
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataGeneratorImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataGeneratorImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProviderImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.PkceDataProviderImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.RegistrationByContactInMemoryCache;
import ru.torbetra.tutu_id_core.data.datasource.internal.RegistrationByContactInMemoryCacheImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.RemoteStoragesProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.RemoteStoragesProvider_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.ResetPasswordFlowInMemoryCache;
import ru.torbetra.tutu_id_core.data.datasource.internal.ResetPasswordFlowInMemoryCacheImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProviderImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.SolutionProviderImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.SystemSharedAccountStorage;
import ru.torbetra.tutu_id_core.data.datasource.internal.SystemSharedAccountStorageImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.SystemSharedAccountStorageImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuAppsOnDeviceInfoProvider;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuAppsOnDeviceInfoProvider_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountManagerImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountManagerImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountNameCreator;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountNameCreatorImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountStoragesSynchronizer;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountStoragesSynchronizer_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdSharedAccountStorage;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdSharedAccountStorageImpl;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdSharedAccountStorageImpl_Factory;
import ru.torbetra.tutu_id_core.data.datasource.internal.UpgradeSecurityLevelInMemoryCache;
import ru.torbetra.tutu_id_core.data.datasource.internal.UpgradeSecurityLevelInMemoryCacheImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapper;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.AppTypeMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapper;
import ru.torbetra.tutu_id_core.data.mapper.CredentialsMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper;
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper;
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationMapper;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationResponseMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.authorize.AuthorizationResponseMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeMapper;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.challenge.ChallengeResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdMapper;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.client_id.ClientIdResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.ContactCodeFlowExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.ContactCodeFlowExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.EmailPhoneAddExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.EmailPhoneAddExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.UpgradeSecurityLevelExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.UpgradeSecurityLevelExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.common.EmailCodeSessionStartMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.common.EmailCodeSessionStartMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.common.GetCodeMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.common.GetCodeMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.ContactCodeCompleteFlowErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.ContactCodeCompleteFlowErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.ContactCodeCompleteResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.ContactCodeCompleteResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.EmailPhoneAddCompleteErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.EmailPhoneAddCompleteErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.EmailPhoneAddCompleteResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.EmailPhoneAddCompleteResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.UpgradeSecurityLevelCompleteErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.UpgradeSecurityLevelCompleteErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.UpgradeSecurityLevelCompleteResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.complete.UpgradeSecurityLevelCompleteResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.ContactGetCodeResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.ContactGetCodeResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.EmailPhoneAddGetCodeErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.EmailPhoneAddGetCodeErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.EmailPhoneAddGetCodeResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.EmailPhoneAddGetCodeResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.GetCodeWithContactTypeMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.GetCodeWithContactTypeMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.UpgradeSecurityLevelGetCodeResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.get_code.UpgradeSecurityLevelGetCodeResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartFlowErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartFlowErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartSuccessMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.start.ContactCodeStartSuccessMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.start.EmailPhoneAddStartResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.start.EmailPhoneAddStartResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.start.UpgradeSecurityLevelStartErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.start.UpgradeSecurityLevelStartErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.code.start.UpgradeSecurityLevelStartResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.code.start.UpgradeSecurityLevelStartResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigMapper;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.config.TutuIdRemoteConfigResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityMapper;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.identity.IdentityResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsMapper;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.login_methods.AvailableLoginMethodsResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.logout.LogoutResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenMapper;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.native_token.TokenResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeMapper;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.oauth_code.OauthCodeResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.login.LoginByPasswordResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.ResetPasswordExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.ResetPasswordExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.complete.ResetPasswordCompleteErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.complete.ResetPasswordCompleteErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.complete.ResetPasswordCompleteResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.complete.ResetPasswordCompleteResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm.ResetPasswordSendCodeErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm.ResetPasswordSendCodeErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm.ResetPasswordSendCodeResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm.ResetPasswordSendCodeResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordGetCodeResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordGetCodeResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordStartErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordStartErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordStartResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.password.reset.start.ResetPasswordStartResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusMapper;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.phone_confirmation.PhoneConfirmationStatusResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileMapper;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.profile.DelegationLinkToProfileResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.reference_token.LoginByReferenceTokenResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.social.SocialLoginResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoErrorMapperImpl;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoErrorMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoMapper;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoMapperImpl_Factory;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.user_info.UserInfoResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateBatchOfIdentitiesResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateBatchOfIdentitiesResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.identity.ValidateIdentitiesMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateBatchOfTokensResponseMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateBatchOfTokensResponseMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensErrorMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensErrorMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensExceptionMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensExceptionMapper_Factory;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensMapper;
import ru.torbetra.tutu_id_core.data.mapper.validate.token.ValidateTokensMapper_Factory;
import ru.torbetra.tutu_id_core.data.model.AppType;
import ru.torbetra.tutu_id_core.data.repo.AuthorizationRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.AuthorizationRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.AvailableSocialAuthTypesRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.AvailableSocialAuthTypesRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.ChallengeRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.ChallengeRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.ClientIdFlowRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.ClientIdFlowRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.CurrentAccountCredentialRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.CurrentAccountCredentialRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.DelegationLinkToProfileRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.DelegationLinkToProfileRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.EmailPhoneAddRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.EmailPhoneAddRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.IdentitiesValidationRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.IdentitiesValidationRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.IdentityFlowRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.IdentityFlowRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.LoginByContactCodeFlowRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.LoginByContactCodeFlowRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.LoginByReferenceTokenRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.LoginByReferenceTokenRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.LogoutRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.LogoutRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.OauthCodeRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.OauthCodeRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.PhoneConfirmationStatusRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.PhoneConfirmationStatusRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.RegistrationByContactCodeFlowRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.RegistrationByContactCodeFlowRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.SocialFlowRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.SocialFlowRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.TokenRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.TokenRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.TokensValidationRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.TokensValidationRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.TutuIdRemoteConfigRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.TutuIdRemoteConfigRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.UpgradeSecurityLevelRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.UpgradeSecurityLevelRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.UserInfoRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.UserInfoRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.email.password.EmailPasswordFlowRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.email.password.EmailPasswordFlowRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.repo.email.password.ResetPasswordFlowRepoImpl;
import ru.torbetra.tutu_id_core.data.repo.email.password.ResetPasswordFlowRepoImpl_Factory;
import ru.torbetra.tutu_id_core.data.scheduler.SyncAccountStoragesTimeProvider;
import ru.torbetra.tutu_id_core.data.scheduler.TutuIdAccountStoragesSynchronizeManager;
import ru.torbetra.tutu_id_core.data.scheduler.TutuIdAccountStoragesSynchronizeManager_Factory;
import ru.torbetra.tutu_id_core.data.scheduler.TutuIdScheduler;
import ru.torbetra.tutu_id_core.data.scheduler.TutuIdScheduler_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.ContactCodeFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.ContactCodeFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.EmailPasswordFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.EmailPasswordFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.EmailPasswordFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.EmailPhoneAddFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.EmailPhoneAddFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.LoginByReferenceTokenDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.LoginByReferenceTokenDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.LoginByReferenceTokenDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.LoginByTutuAppFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.LoginByTutuAppFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.LoginByTutuAppFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.LogoutFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.LogoutFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.LogoutFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.ResetPasswordFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.ResetPasswordFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.ResetPasswordFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.SocialFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.SocialFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.SocialFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolder;
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolderImpl;
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolderImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.UpgradeSecurityLevelFlowDelegateImpl;
import ru.torbetra.tutu_id_core.domain.delegate.UpgradeSecurityLevelFlowDelegateImpl_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.builder.ContactCodeAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.delegate.builder.ContactCodeAuthResultErrorBuilder_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.builder.EmailPhoneAddAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.delegate.builder.EmailPhoneAddAuthResultErrorBuilder_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.builder.ResetPasswordAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.delegate.builder.ResetPasswordAuthResultErrorBuilder_Factory;
import ru.torbetra.tutu_id_core.domain.delegate.builder.UpgradeSecurityLevelAuthResultErrorBuilder;
import ru.torbetra.tutu_id_core.domain.delegate.builder.UpgradeSecurityLevelAuthResultErrorBuilder_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.AccountValidationInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.AccountValidationInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.AccountValidationInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.AvailableSocialAuthTypesInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.DelegationLinkToProfileInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.EmailPhoneAddInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.EmailPhoneAddInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByContactCodeFlowInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByContactCodeFlowInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByContactCodeFlowInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByReferenceTokenInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByReferenceTokenInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.LoginByReferenceTokenInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.NativeLoginInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.NativeLoginInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.NativeLoginInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.RegistrationByContactCodeFlowInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.RegistrationByContactCodeFlowInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.RegistrationByContactCodeFlowInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.SocialLoginInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.SocialLoginInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.SocialLoginInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.UpgradeSecurityLevelInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.UpgradeSecurityLevelInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.ValidatedAccountsInMemoryCache;
import ru.torbetra.tutu_id_core.domain.interactor.ValidatedAccountsInMemoryCache_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.email.password.EmailPasswordFlowInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.email.password.EmailPasswordFlowInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.email.password.EmailPasswordFlowInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.interactor.email.password.ResetPasswordFlowInteractor;
import ru.torbetra.tutu_id_core.domain.interactor.email.password.ResetPasswordFlowInteractorImpl;
import ru.torbetra.tutu_id_core.domain.interactor.email.password.ResetPasswordFlowInteractorImpl_Factory;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError;
import ru.torbetra.tutu_id_core.domain.model.AvailableSocialLoginTypes;
import ru.torbetra.tutu_id_core.domain.model.Challenge;
import ru.torbetra.tutu_id_core.domain.model.ChallengeError;
import ru.torbetra.tutu_id_core.domain.model.ClientId;
import ru.torbetra.tutu_id_core.domain.model.ClientIdError;
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfile;
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileError;
import ru.torbetra.tutu_id_core.domain.model.GetCode;
import ru.torbetra.tutu_id_core.domain.model.Identity;
import ru.torbetra.tutu_id_core.domain.model.IdentityError;
import ru.torbetra.tutu_id_core.domain.model.Login;
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError;
import ru.torbetra.tutu_id_core.domain.model.Logout;
import ru.torbetra.tutu_id_core.domain.model.LogoutError;
import ru.torbetra.tutu_id_core.domain.model.OauthCode;
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError;
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError;
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult;
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError;
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError;
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError;
import ru.torbetra.tutu_id_core.domain.model.SendCode;
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError;
import ru.torbetra.tutu_id_core.domain.model.Start;
import ru.torbetra.tutu_id_core.domain.model.Token;
import ru.torbetra.tutu_id_core.domain.model.TokenError;
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig;
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError;
import ru.torbetra.tutu_id_core.domain.model.UserInfoError;
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult;
import ru.torbetra.tutu_id_core.domain.repo.AuthorizationRepo;
import ru.torbetra.tutu_id_core.domain.repo.AvailableSocialAuthTypesRepo;
import ru.torbetra.tutu_id_core.domain.repo.ChallengeRepo;
import ru.torbetra.tutu_id_core.domain.repo.ClientIdFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.DelegationLinkToProfileRepo;
import ru.torbetra.tutu_id_core.domain.repo.EmailPasswordFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.IdentitiesValidationRepo;
import ru.torbetra.tutu_id_core.domain.repo.IdentityFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.LoginByReferenceTokenRepo;
import ru.torbetra.tutu_id_core.domain.repo.LogoutRepo;
import ru.torbetra.tutu_id_core.domain.repo.OauthCodeRepo;
import ru.torbetra.tutu_id_core.domain.repo.ResetPasswordFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.SocialFlowRepo;
import ru.torbetra.tutu_id_core.domain.repo.TokenRepo;
import ru.torbetra.tutu_id_core.domain.repo.TokensValidationRepo;
import ru.torbetra.tutu_id_core.domain.repo.TutuIdRemoteConfigRepo;
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCommonFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCommonFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCommonFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCredentialFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCredentialFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreCredentialFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreEmailPhoneAddFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreEmailPhoneAddFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByReferenceTokenFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByReferenceTokenFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByReferenceTokenFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByTutuAppFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByTutuAppFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginByTutuAppFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreLoginFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreRegistrationFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreRegistrationFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreRegistrationFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreResetPasswordFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreResetPasswordFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreResetPasswordFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreSocialFacade;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreSocialFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreSocialFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreUpgradeSecurityLevelFacadeImpl;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreUpgradeSecurityLevelFacadeImpl_Factory;
import ru.torbetra.tutu_id_core.helpers.BuildModelProvider;
import ru.torbetra.tutu_id_core.helpers.SystemStorageHandler;
import ru.torbetra.tutu_id_core.helpers.SystemStorageHandler_Factory;

/**
 * Holder for the component with no instances of its own. Callers reach a component only through
 * builder(), and each component it yields keeps its own set of cached objects.
 */
public final class DaggerTutuIdCoreComponent {
  private DaggerTutuIdCoreComponent() {
  }

  /**
   * Returns a new Builder on every call. Objects created inside one graph are never shared with
   * another graph. Objects returned by the dependencies may still be shared, because both
   * components ask the same dependencies object for them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input. Calling tutuIdCoreDependencies twice keeps the last value.
   * build() may be called more than once, and each call produces a separate component over the
   * same dependencies.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs. build() refuses to continue while it is still null.
     */
    private TutuIdCoreDependencies tutuIdCoreDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once: checkNotNull throws a NullPointerException here, so a null argument
     * fails before build(). Returns this so the calls can be chained, as in
     * builder().tutuIdCoreDependencies(deps).build().
     */
    public Builder tutuIdCoreDependencies(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = Preconditions.checkNotNull(tutuIdCoreDependencies);
      return this;
    }

    /**
     * Creates a new component on every call. The Builder keeps its reference to the dependencies,
     * so calling build() again gives a second graph with no objects shared between the two.
     */
    public TutuIdCoreComponent build() {
      // Throws an IllegalStateException naming TutuIdCoreDependencies when the setter was never
      // called. Because the setter rejects null, a value that passes this check is never null.
      Preconditions.checkBuilderRequirement(tutuIdCoreDependencies, TutuIdCoreDependencies.class);
      // The constructor only wires providers. The dependencies object is stored inside the adapter
      // providers, and none of its getters is called yet.
      return new TutuIdCoreComponentImpl(tutuIdCoreDependencies);
    }
  }

  /**
   * Holds one Provider field per binding, and the field name shows how the value is made. get*
   * fields call a getter of TutuIdCoreDependencies, provide* fields come from module factory
   * methods, and binds* fields expose an implementation through its interface type. Names ending
   * in ImplProvider are the plain factories that the binds* fields wrap. The only public entry is
   * getTutuIdCoreFacade(), and every other field is private wiring reachable from that root.
   */
  private static final class TutuIdCoreComponentImpl implements TutuIdCoreComponent {
    /**
     * Plain factory with no cache; each get() builds a new mapper. The only reader in this class
     * is bindsAccountInfoContentProviderDtoMapperProvider, so in practice one instance is made.
     */
    private Provider<AccountInfoContentProviderDtoMapperImpl> accountInfoContentProviderDtoMapperImplProvider;

    /**
     * Cached directly without an interface binding. The same instance reaches the storages
     * availability manager, the synchronize manager and the account manager.
     */
    private Provider<AccountSharingSettingsMultiprocessStorage> accountSharingSettingsMultiprocessStorageProvider;

    private Provider<AccountStoragesAvailabilityManagerImpl> accountStoragesAvailabilityManagerImplProvider;

    private Provider<AccountValidationInteractorImpl> accountValidationInteractorImplProvider;

    private Provider<AuthorizationErrorMapperImpl> authorizationErrorMapperImplProvider;

    private Provider<AuthorizationExceptionMapper> authorizationExceptionMapperProvider;

    private Provider<AuthorizationRepoImpl> authorizationRepoImplProvider;

    private Provider<AuthorizationResponseMapperImpl> authorizationResponseMapperImplProvider;

    private Provider<AvailableLoginMethodsErrorMapper> availableLoginMethodsErrorMapperProvider;

    private Provider<AvailableLoginMethodsExceptionMapper> availableLoginMethodsExceptionMapperProvider;

    private Provider<AvailableLoginMethodsMapper> availableLoginMethodsMapperProvider;

    private Provider<AvailableLoginMethodsResponseMapper> availableLoginMethodsResponseMapperProvider;

    private Provider<AvailableSocialAuthTypesInteractorImpl> availableSocialAuthTypesInteractorImplProvider;

    private Provider<AvailableSocialAuthTypesRepoImpl> availableSocialAuthTypesRepoImplProvider;

    /**
     * Not cached. Every consumer in this class reads bindsBaseUrlProvider instead, so only one
     * BaseUrlProviderImpl is ever built per component, and all repositories and the API share it.
     */
    private Provider<BaseUrlProviderImpl> baseUrlProviderImplProvider;

    private Provider<AccountInfoContentProviderDtoMapper> bindsAccountInfoContentProviderDtoMapperProvider;

    private Provider<TutuIdAccountInfoMapper> bindsAccountInfoMapperProvider;

    private Provider<TutuIdAccountNameCreator> bindsAccountNameCreatorProvider;

    private Provider<AccountStoragesAvailabilityManager> bindsAccountStoragesAvailabilityManagerProvider;

    private Provider<AccountValidationInteractor> bindsAccountValidationInteractorProvider;

    private Provider<AppTypeToUriAuthorityConverter> bindsAppTypeToUriAuthorityConverterProvider;

    private Provider<AuthorizationErrorMapper> bindsAuthorizationErrorMapperProvider;

    private Provider<AuthorizationMapper> bindsAuthorizationMapperProvider;

    private Provider<AuthorizationRepo> bindsAuthorizationRepoProvider;

    private Provider<AuthorizationResponseMapper> bindsAuthorizationResponseMapperProvider;

    private Provider<AvailableSocialAuthTypesInteractor> bindsAvailableAuthTypesInteractorProvider;

    private Provider<AvailableSocialAuthTypesRepo> bindsAvailableAuthTypesRepoProvider;

    /**
     * The three type arguments of ResponseMapper name the response DTO, the success model and the
     * error model. Fields of this shape hold the cached, interface-typed mapper that one
     * repository receives.
     */
    private Provider<ResponseMapper<AvailableLoginMethodsResponse, AvailableSocialLoginTypes, AvailableLoginTypesError>> bindsAvailableLoginMethodsResponseMapperProvider;

    private Provider<BaseUrlProvider> bindsBaseUrlProvider;

    private Provider<ChallengeErrorMapper> bindsChallengeErrorMapperProvider;

    private Provider<ChallengeMapper> bindsChallengeMapperProvider;

    private Provider<ChallengeRepo> bindsChallengeRepoProvider;

    private Provider<ResponseMapper<ChallengeResponse, Challenge, ChallengeError>> bindsChallengeResponseMapperProvider;

    private Provider<ChallengeSigner> bindsChallengeSignerProvider;

    private Provider<ClientIdErrorMapper> bindsClientIdErrorMapperProvider;

    private Provider<ClientIdFlowRepo> bindsClientIdFlowRepoProvider;

    private Provider<ClientIdInteractor> bindsClientIdInteractorProvider;

    private Provider<ClientIdMapper> bindsClientIdMapperProvider;

    private Provider<ResponseMapper<ClientIdResponse, ClientId, ClientIdError>> bindsClientIdResponseMapperProvider;

    /**
     * One command manager for the whole component. All eleven facade bindings receive this
     * provider, so every facade routes its requests through the same instance.
     */
    private Provider<CoreInteractorCommandManager> bindsCommandManagerProvider;

    private Provider<CredentialsMapper> bindsCredentialsFlowMapperProvider;

    private Provider<CurrentAccountCredentialLocalStorage> bindsCurrentAccountCredentialLocalStorageProvider;

    /**
     * The most widely shared binding. Interactors, flow delegates, the command manager and two
     * facades all receive this provider, so they all work on one repo instance.
     */
    private Provider<CurrentAccountCredentialRepo> bindsCurrentAccountCredentialRepoProvider;

    /**
     * Collects the flow delegates and the interactors listed in its factory call. Only the command
     * manager consumes it.
     */
    private Provider<TutuIdDelegateHolder> bindsDelegateHolderProvider;

    private Provider<DelegationLinkToProfileInteractor> bindsDelegationLinkToProfileInteractorProvider;

    private Provider<DelegationLinkToProfileRepo> bindsDelegationLinkToProfileRepoProvider;

    private Provider<ResponseMapper<DelegationLinkToProfileResponse, DelegationLinkToProfile, DelegationLinkToProfileError>> bindsDelegationLinkToProfileResponseMapperProvider;

    private Provider<EmailPasswordFlowDelegate> bindsEmailPasswordFlowDelegateProvider;

    private Provider<EmailPasswordFlowInteractor> bindsEmailPasswordFlowInteractorProvider;

    private Provider<EmailPasswordFlowRepo> bindsEmailPasswordFlowRepoProvider;

    private Provider<EmailPhoneAddInMemoryCache> bindsEmailPhoneAddInMemoryCacheProvider;

    private Provider<IdentitiesValidationRepo> bindsIdentitiesValidationRepoProvider;

    private Provider<IdentityErrorMapper> bindsIdentityErrorMapperProvider;

    private Provider<IdentityFlowRepo> bindsIdentityFlowRepoProvider;

    private Provider<IdentityMapper> bindsIdentityMapperProvider;

    private Provider<ResponseMapper<IdentityResponse, Identity, IdentityError>> bindsIdentityResponseMapperProvider;

    private Provider<LoginByAnotherTutuAppInteractor> bindsLoginByAnotherTutuAppInteractorProvider;

    private Provider<LoginByContactCodeFlowInteractor> bindsLoginByContactCodeFlowInteractorProvider;

    private Provider<LoginByContactInMemoryCache> bindsLoginByContactInMemoryCacheProvider;

    private Provider<LoginByReferenceTokenDelegate> bindsLoginByReferenceTokenDelegateProvider;

    private Provider<LoginByReferenceTokenErrorMapper> bindsLoginByReferenceTokenErrorMapperProvider;

    private Provider<LoginByReferenceTokenInteractor> bindsLoginByReferenceTokenInteractorProvider;

    private Provider<LoginByReferenceTokenRepo> bindsLoginByReferenceTokenRepoProvider;

    private Provider<ResponseMapper<LoginResponse, Login, LoginByReferenceTokenError>> bindsLoginByReferenceTokenResponseMapperProvider;

    private Provider<LogoutFlowDelegate> bindsLogoutFlowDelegateProvider;

    private Provider<LogoutRepo> bindsLogoutRepoProvider;

    private Provider<ResponseMapper<LogoutResponse, Logout, LogoutError>> bindsLogoutResponseMapperProvider;

    private Provider<NativeLoginInteractor> bindsNativeLoginInteractorProvider;

    private Provider<OauthCodeErrorMapper> bindsOauthCodeErrorMapperProvider;

    private Provider<OauthCodeMapper> bindsOauthCodeMapperProvider;

    private Provider<OauthCodeRepo> bindsOauthCodeRepoProvider;

    private Provider<ResponseMapper<SolutionResponse, OauthCode, OauthCodeError>> bindsOauthCodeResponseMapperProvider;

    /**
     * The success type here is the nested PhoneConfirmationStatusAuthResult.Success rather than a
     * whole result type. The user-info mapper below follows the same shape.
     */
    private Provider<ResponseMapper<PhoneConfirmationStatusResponse, PhoneConfirmationStatusAuthResult.Success, PhoneConfirmationStatusAuthError>> bindsPhoneConfirmationStatusResponseMapperProvider;

    private Provider<PkceDataGenerator> bindsPkceDataGeneratorProvider;

    private Provider<PkceDataProvider> bindsPkceDataProvider;

    private Provider<RegistrationByContactCodeFlowInteractor> bindsRegistrationByContactCodeFlowInteractorProvider;

    private Provider<RegistrationByContactInMemoryCache> bindsRegistrationByContactInMemoryCacheProvider;

    /**
     * Typed as UnavailableResponseMapper rather than ResponseMapper. The social login mapper has
     * the same shape, and both map a LoginResponse to Login with their own error type.
     */
    private Provider<UnavailableResponseMapper<LoginResponse, Login, ResetPasswordCompleteFlowError>> bindsResetPasswordCompleteResponseMapperProvider;

    private Provider<ResetPasswordFlowDelegate> bindsResetPasswordFlowDelegateProvider;

    private Provider<ResetPasswordFlowInMemoryCache> bindsResetPasswordFlowInMemoryCacheProvider;

    private Provider<ResetPasswordFlowInteractor> bindsResetPasswordFlowInteractorProvider;

    private Provider<ResetPasswordFlowRepo> bindsResetPasswordFlowRepoProvider;

    private Provider<ResponseMapper<GetCodeResponse, GetCode, ResetPasswordStartFlowError>> bindsResetPasswordGetCodeResponseMapperProvider;

    private Provider<ResponseMapper<SendCodeForResetPasswordResponse, SendCode, ResetPasswordConfirmFlowError>> bindsResetPasswordSendCodeResponseMapperProvider;

    private Provider<ResponseMapper<EmailCodeSessionStartResponse, Start, ResetPasswordStartFlowError>> bindsResetPasswordStartResponseMapperProvider;

    /**
     * Shared by nearly every error mapper in the graph. Because it is cached, all of them use one
     * instance, so a change to how retry times are read affects every flow at once.
     */
    private Provider<RetryTimeMapper> bindsRetryTimeMapperProvider;

    private Provider<SocialFlowDelegate> bindsSocialFlowDelegateProvider;

    private Provider<SocialFlowRepo> bindsSocialFlowRepoProvider;

    private Provider<SocialLoginInteractor> bindsSocialLoginInteractorProvider;

    private Provider<UnavailableResponseMapper<LoginResponse, Login, SocialLoginError>> bindsSocialLoginResponseMapperProvider;

    private Provider<SolutionProvider> bindsSolutionProvider;

    private Provider<SystemSharedAccountStorage> bindsSystemSharedAccountStorageProvider;

    private Provider<TokenErrorMapper> bindsTokenErrorMapperProvider;

    /**
     * Central delegate that many others build on. The email-password, reset-password,
     * email/phone-add, contact-code, upgrade-security, social and Tutu-app delegates all receive
     * it, and so does the delegate holder.
     */
    private Provider<TokenFlowDelegate> bindsTokenFlowDelegateProvider;

    private Provider<TokenMapper> bindsTokenMapperProvider;

    private Provider<TokenRepo> bindsTokenRepoProvider;

    private Provider<ResponseMapper<TokenResponse, Token, TokenError>> bindsTokenResponseMapperProvider;

    private Provider<TokensValidationRepo> bindsTokensValidationRepoProvider;

    private Provider<LoginByTutuAppFlowDelegate> bindsTutuAppFlowDelegateProvider;

    /**
     * Shared account manager. Twelve consumers receive it, including the token flow delegate,
     * every login and registration delegate, the logout delegate and the command manager.
     */
    private Provider<TutuIdAccountManager> bindsTutuIdAccountManagerProvider;

    private Provider<TutuIdContentProviderUriParser> bindsTutuIdContentProviderUriParserProvider;

    private Provider<TutuIdCoreAnalytics> bindsTutuIdCoreAnalyticProvider;

    private Provider<TutuIdCoreCommonFacade> bindsTutuIdCoreCommonFacadeProvider;

    private Provider<TutuIdCoreCredentialFacade> bindsTutuIdCoreCredentialFacadeProvider;

    /**
     * Root binding. getTutuIdCoreFacade() reads only this field, and its first get() triggers
     * construction of everything the facade needs.
     */
    private Provider<TutuIdCoreFacade> bindsTutuIdCoreFacadeProvider;

    private Provider<TutuIdCoreLoginByReferenceTokenFacade> bindsTutuIdCoreLoginByReferenceTokenFacadeProvider;

    private Provider<TutuIdCoreLoginByTutuAppFacade> bindsTutuIdCoreLoginByTutuAppFacadeProvider;

    private Provider<TutuIdCoreLoginFacade> bindsTutuIdCoreLoginFacadeProvider;

    private Provider<TutuIdCoreRegistrationFacade> bindsTutuIdCoreRegistrationFacadeProvider;

    private Provider<TutuIdCoreResetPasswordFacade> bindsTutuIdCoreResetPasswordFacadeProvider;

    private Provider<TutuIdCoreSocialFacade> bindsTutuIdCoreSocialFacadeProvider;

    private Provider<TutuIdRemoteConfigRepo> bindsTutuIdRemoteConfigRepoProvider;

    private Provider<ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError>> bindsTutuIdRemoteConfigResponseMapperProvider;

    private Provider<TutuIdSharedAccountStorage> bindsTutuIdSharedAccountStorageProvider;

    private Provider<TutuSharedContentResolver> bindsTutuSharedContentResolverProvider;

    private Provider<UpgradeSecurityLevelInMemoryCache> bindsUpgradeSecurityLevelInMemoryCacheProvider;

    private Provider<UserInfoErrorMapper> bindsUserInfoErrorMapperProvider;

    private Provider<UserInfoForAccountTypeInteractor> bindsUserInfoForAccountTypeInteractorProvider;

    private Provider<UserInfoInteractor> bindsUserInfoInteractorProvider;

    private Provider<UserInfoMapper> bindsUserInfoMapperProvider;

    private Provider<UserInfoRepo> bindsUserInfoRepoProvider;

    private Provider<ResponseMapper<UserInfoResponse, UserInfoResult.Success, UserInfoError>> bindsUserInfoResponseMapperProvider;

    private Provider<ChallengeErrorMapperImpl> challengeErrorMapperImplProvider;

    private Provider<ChallengeExceptionMapper> challengeExceptionMapperProvider;

    private Provider<ChallengeRepoImpl> challengeRepoImplProvider;

    private Provider<ChallengeResponseMapper> challengeResponseMapperProvider;

    private Provider<ChallengeSignerImpl> challengeSignerImplProvider;

    private Provider<ClientIdErrorMapperImpl> clientIdErrorMapperImplProvider;

    private Provider<ClientIdExceptionMapper> clientIdExceptionMapperProvider;

    private Provider<ClientIdFlowRepoImpl> clientIdFlowRepoImplProvider;

    private Provider<ClientIdInteractorImpl> clientIdInteractorImplProvider;

    private Provider<ClientIdResponseMapper> clientIdResponseMapperProvider;

    private Provider<ContactCodeAuthResultErrorBuilder> contactCodeAuthResultErrorBuilderProvider;

    private Provider<ContactCodeCompleteFlowErrorMapper> contactCodeCompleteFlowErrorMapperProvider;

    private Provider<ContactCodeCompleteResponseMapper> contactCodeCompleteResponseMapperProvider;

    private Provider<ContactCodeFlowDelegateImpl> contactCodeFlowDelegateImplProvider;

    private Provider<ContactCodeFlowExceptionMapper> contactCodeFlowExceptionMapperProvider;

    private Provider<ContactCodeStartFlowErrorMapper> contactCodeStartFlowErrorMapperProvider;

    private Provider<ContactCodeStartResponseMapper> contactCodeStartResponseMapperProvider;

    private Provider<ContactCodeStartSuccessMapper> contactCodeStartSuccessMapperProvider;

    private Provider<ContactGetCodeResponseMapper> contactGetCodeResponseMapperProvider;

    private Provider<CoreInteractorCommandManagerImpl> coreInteractorCommandManagerImplProvider;

    private Provider<CurrentAccountCredentialLocalStorageImpl> currentAccountCredentialLocalStorageImplProvider;

    private Provider<CurrentAccountCredentialRepoImpl> currentAccountCredentialRepoImplProvider;

    private Provider<DelegationLinkToProfileErrorMapper> delegationLinkToProfileErrorMapperProvider;

    private Provider<DelegationLinkToProfileExceptionMapper> delegationLinkToProfileExceptionMapperProvider;

    private Provider<DelegationLinkToProfileInteractorImpl> delegationLinkToProfileInteractorImplProvider;

    private Provider<DelegationLinkToProfileMapper> delegationLinkToProfileMapperProvider;

    private Provider<DelegationLinkToProfileRepoImpl> delegationLinkToProfileRepoImplProvider;

    private Provider<DelegationLinkToProfileResponseMapper> delegationLinkToProfileResponseMapperProvider;

    private Provider<EmailCodeSessionStartMapper> emailCodeSessionStartMapperProvider;

    private Provider<EmailPasswordFlowDelegateImpl> emailPasswordFlowDelegateImplProvider;

    private Provider<EmailPasswordFlowInteractorImpl> emailPasswordFlowInteractorImplProvider;

    private Provider<EmailPasswordFlowRepoImpl> emailPasswordFlowRepoImplProvider;

    private Provider<EmailPhoneAddAuthResultErrorBuilder> emailPhoneAddAuthResultErrorBuilderProvider;

    private Provider<EmailPhoneAddCompleteErrorMapper> emailPhoneAddCompleteErrorMapperProvider;

    private Provider<EmailPhoneAddCompleteResponseMapper> emailPhoneAddCompleteResponseMapperProvider;

    private Provider<EmailPhoneAddExceptionMapper> emailPhoneAddExceptionMapperProvider;

    private Provider<EmailPhoneAddFlowDelegateImpl> emailPhoneAddFlowDelegateImplProvider;

    private Provider<EmailPhoneAddGetCodeErrorMapper> emailPhoneAddGetCodeErrorMapperProvider;

    private Provider<EmailPhoneAddGetCodeResponseMapper> emailPhoneAddGetCodeResponseMapperProvider;

    private Provider<EmailPhoneAddInteractorImpl> emailPhoneAddInteractorImplProvider;

    private Provider<EmailPhoneAddRepoImpl> emailPhoneAddRepoImplProvider;

    private Provider<EmailPhoneAddStartResponseMapper> emailPhoneAddStartResponseMapperProvider;

    /**
     * The get* fields read TutuIdCoreDependencies lazily and cache nothing, so each get() calls
     * the dependency's getter again. A consumer wrapped in DoubleCheck therefore triggers that
     * getter once, when the consumer itself is first built.
     */
    private Provider<Analytics> getAnalyticsProvider;

    private Provider<AppType> getAppTypeProvider;

    private Provider<GetCodeMapper> getCodeMapperProvider;

    private Provider<GetCodeWithContactTypeMapper> getCodeWithContactTypeMapperProvider;

    private Provider<Context> getContextProvider;

    private Provider<TutuIdCoreConfig> getCoreConfigProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<ServerProvider> getServerProvider;

    private Provider<StandProvider> getStandProvider;

    private Provider<SyncAccountStoragesTimeProvider> getSyncAccountStoragesTimeProvider;

    private Provider<IdentitiesValidationRepoImpl> identitiesValidationRepoImplProvider;

    private Provider<IdentityErrorMapperImpl> identityErrorMapperImplProvider;

    private Provider<IdentityExceptionMapper> identityExceptionMapperProvider;

    private Provider<IdentityFlowRepoImpl> identityFlowRepoImplProvider;

    private Provider<IdentityResponseMapper> identityResponseMapperProvider;

    private Provider<LoginByAnotherTutuAppInteractorImpl> loginByAnotherTutuAppInteractorImplProvider;

    private Provider<LoginByContactCodeFlowInteractorImpl> loginByContactCodeFlowInteractorImplProvider;

    private Provider<LoginByContactCodeFlowRepoImpl> loginByContactCodeFlowRepoImplProvider;

    private Provider<LoginByPasswordErrorMapper> loginByPasswordErrorMapperProvider;

    private Provider<LoginByPasswordExceptionMapper> loginByPasswordExceptionMapperProvider;

    private Provider<LoginByPasswordResponseMapper> loginByPasswordResponseMapperProvider;

    private Provider<LoginByReferenceTokenDelegateImpl> loginByReferenceTokenDelegateImplProvider;

    private Provider<LoginByReferenceTokenErrorMapperImpl> loginByReferenceTokenErrorMapperImplProvider;

    private Provider<LoginByReferenceTokenExceptionMapper> loginByReferenceTokenExceptionMapperProvider;

    private Provider<LoginByReferenceTokenInteractorImpl> loginByReferenceTokenInteractorImplProvider;

    private Provider<LoginByReferenceTokenRepoImpl> loginByReferenceTokenRepoImplProvider;

    private Provider<LoginByReferenceTokenResponseMapper> loginByReferenceTokenResponseMapperProvider;

    private Provider<LoginByTutuAppFlowDelegateImpl> loginByTutuAppFlowDelegateImplProvider;

    private Provider<LoginMapper> loginMapperProvider;

    private Provider<LogoutErrorMapper> logoutErrorMapperProvider;

    private Provider<LogoutExceptionMapper> logoutExceptionMapperProvider;

    private Provider<LogoutFlowDelegateImpl> logoutFlowDelegateImplProvider;

    private Provider<LogoutRepoImpl> logoutRepoImplProvider;

    private Provider<LogoutResponseMapper> logoutResponseMapperProvider;

    private Provider<NativeLoginInteractorImpl> nativeLoginInteractorImplProvider;

    private Provider<NotAuthorizeResponseDeserializer> notAuthorizeResponseDeserializerProvider;

    private Provider<OauthCodeErrorMapperImpl> oauthCodeErrorMapperImplProvider;

    private Provider<OauthCodeExceptionMapper> oauthCodeExceptionMapperProvider;

    private Provider<OauthCodeRepoImpl> oauthCodeRepoImplProvider;

    private Provider<OauthCodeResponseMapper> oauthCodeResponseMapperProvider;

    private Provider<PhoneConfirmationStatusErrorMapper> phoneConfirmationStatusErrorMapperProvider;

    private Provider<PhoneConfirmationStatusExceptionMapper> phoneConfirmationStatusExceptionMapperProvider;

    private Provider<PhoneConfirmationStatusMapper> phoneConfirmationStatusMapperProvider;

    private Provider<PhoneConfirmationStatusRepoImpl> phoneConfirmationStatusRepoImplProvider;

    private Provider<PhoneConfirmationStatusResponseMapper> phoneConfirmationStatusResponseMapperProvider;

    private Provider<PkceDataGeneratorImpl> pkceDataGeneratorImplProvider;

    private Provider<PkceDataProviderImpl> pkceDataProviderImplProvider;

    /**
     * provide* fields come from module factory methods rather than constructors. Every one of them
     * is wrapped in DoubleCheck, so each exists once per component.
     */
    private Provider<AccessTokenHeaderInterceptor> provideAccessTokenHeaderInterceptorProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<AppSignatureVerifier> provideAppSignatureVerifierProvider;

    private Provider<TutuIdApi> provideAuthApiProvider;

    private Provider<BuildModelProvider> provideBuildModelProvider;

    private Provider<CoroutineScope> provideCommandCoroutineScopeProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<EncryptionKeyStorage> provideEncryptionKeyStorageProvider;

    /**
     * There are two Gson bindings of the same type, kept apart only by field. This one serves the
     * account-info and content-provider DTO mappers. provideGsonProvider, built with three
     * deserializers, serves every response mapper, so passing the wrong field would change how
     * responses are parsed.
     */
    private Provider<Gson> provideGsonForEntitiesProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<InternetCheckInterceptor> provideInternetCheckInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<RegistrationByContactCodeFlowInteractorImpl> registrationByContactCodeFlowInteractorImplProvider;

    private Provider<RegistrationByContactCodeFlowRepoImpl> registrationByContactCodeFlowRepoImplProvider;

    /**
     * Not cached. Its only reader is tutuIdAccountManagerImplProvider, whose get() is reached only
     * through the cached bindsTutuIdAccountManagerProvider, so a single instance is made.
     */
    private Provider<RemoteStoragesProvider> remoteStoragesProvider;

    private Provider<ResetPasswordAuthResultErrorBuilder> resetPasswordAuthResultErrorBuilderProvider;

    private Provider<ResetPasswordCompleteErrorMapper> resetPasswordCompleteErrorMapperProvider;

    private Provider<ResetPasswordCompleteResponseMapper> resetPasswordCompleteResponseMapperProvider;

    private Provider<ResetPasswordExceptionMapper> resetPasswordExceptionMapperProvider;

    private Provider<ResetPasswordFlowDelegateImpl> resetPasswordFlowDelegateImplProvider;

    private Provider<ResetPasswordFlowInteractorImpl> resetPasswordFlowInteractorImplProvider;

    private Provider<ResetPasswordFlowRepoImpl> resetPasswordFlowRepoImplProvider;

    private Provider<ResetPasswordGetCodeResponseMapper> resetPasswordGetCodeResponseMapperProvider;

    private Provider<ResetPasswordSendCodeErrorMapper> resetPasswordSendCodeErrorMapperProvider;

    private Provider<ResetPasswordSendCodeResponseMapper> resetPasswordSendCodeResponseMapperProvider;

    private Provider<ResetPasswordStartErrorMapper> resetPasswordStartErrorMapperProvider;

    private Provider<ResetPasswordStartResponseMapper> resetPasswordStartResponseMapperProvider;

    private Provider<ResponseApiErrorDeserializer> responseApiErrorDeserializerProvider;

    private Provider<SocialFlowDelegateImpl> socialFlowDelegateImplProvider;

    private Provider<SocialFlowRepoImpl> socialFlowRepoImplProvider;

    private Provider<SocialLoginErrorMapper> socialLoginErrorMapperProvider;

    private Provider<SocialLoginExceptionMapper> socialLoginExceptionMapperProvider;

    private Provider<SocialLoginInteractorImpl> socialLoginInteractorImplProvider;

    private Provider<SocialLoginResponseMapper> socialLoginResponseMapperProvider;

    private Provider<SolutionProviderImpl> solutionProviderImplProvider;

    private Provider<SystemSharedAccountStorageImpl> systemSharedAccountStorageImplProvider;

    /**
     * Not cached. Its only reader is the account manager implementation factory, which is itself
     * reached only through the cached account manager binding.
     */
    private Provider<SystemStorageHandler> systemStorageHandlerProvider;

    private Provider<TokenErrorMapperImpl> tokenErrorMapperImplProvider;

    private Provider<TokenExceptionMapper> tokenExceptionMapperProvider;

    private Provider<TokenFlowDelegateImpl> tokenFlowDelegateImplProvider;

    private Provider<TokenRepoImpl> tokenRepoImplProvider;

    private Provider<TokenResponseMapper> tokenResponseMapperProvider;

    private Provider<TokensValidationRepoImpl> tokensValidationRepoImplProvider;

    private Provider<TutuAppsOnDeviceInfoProvider> tutuAppsOnDeviceInfoProvider;

    private Provider<TutuIdAccountInfoMapperImpl> tutuIdAccountInfoMapperImplProvider;

    private Provider<TutuIdAccountManagerImpl> tutuIdAccountManagerImplProvider;

    private Provider<TutuIdAccountStoragesSynchronizeManager> tutuIdAccountStoragesSynchronizeManagerProvider;

    private Provider<TutuIdAccountStoragesSynchronizer> tutuIdAccountStoragesSynchronizerProvider;

    private Provider<TutuIdCoreAnalyticsImpl> tutuIdCoreAnalyticsImplProvider;

    private Provider<TutuIdCoreAppMetricaAnalytics> tutuIdCoreAppMetricaAnalyticsProvider;

    private Provider<TutuIdCoreCommonFacadeImpl> tutuIdCoreCommonFacadeImplProvider;

    private Provider<TutuIdCoreCredentialFacadeImpl> tutuIdCoreCredentialFacadeImplProvider;

    private Provider<TutuIdCoreEmailPhoneAddFacadeImpl> tutuIdCoreEmailPhoneAddFacadeImplProvider;

    private Provider<TutuIdCoreFacadeImpl> tutuIdCoreFacadeImplProvider;

    private Provider<TutuIdCoreFunnelAnalytics> tutuIdCoreFunnelAnalyticsProvider;

    private Provider<TutuIdCoreLoginByReferenceTokenFacadeImpl> tutuIdCoreLoginByReferenceTokenFacadeImplProvider;

    private Provider<TutuIdCoreLoginByTutuAppFacadeImpl> tutuIdCoreLoginByTutuAppFacadeImplProvider;

    private Provider<TutuIdCoreLoginFacadeImpl> tutuIdCoreLoginFacadeImplProvider;

    private Provider<TutuIdCoreRegistrationFacadeImpl> tutuIdCoreRegistrationFacadeImplProvider;

    private Provider<TutuIdCoreResetPasswordFacadeImpl> tutuIdCoreResetPasswordFacadeImplProvider;

    private Provider<TutuIdCoreSocialFacadeImpl> tutuIdCoreSocialFacadeImplProvider;

    private Provider<TutuIdCoreUpgradeSecurityLevelFacadeImpl> tutuIdCoreUpgradeSecurityLevelFacadeImplProvider;

    private Provider<TutuIdCoreUserWayAnalytics> tutuIdCoreUserWayAnalyticsProvider;

    private Provider<TutuIdDelegateHolderImpl> tutuIdDelegateHolderImplProvider;

    private Provider<TutuIdRemoteConfigErrorMapper> tutuIdRemoteConfigErrorMapperProvider;

    private Provider<TutuIdRemoteConfigExceptionMapper> tutuIdRemoteConfigExceptionMapperProvider;

    private Provider<TutuIdRemoteConfigMapper> tutuIdRemoteConfigMapperProvider;

    private Provider<TutuIdRemoteConfigRepoImpl> tutuIdRemoteConfigRepoImplProvider;

    private Provider<TutuIdRemoteConfigResponseMapper> tutuIdRemoteConfigResponseMapperProvider;

    private Provider<TutuIdScheduler> tutuIdSchedulerProvider;

    private Provider<TutuIdSharedAccountStorageImpl> tutuIdSharedAccountStorageImplProvider;

    private Provider<TutuSharedContentResolverImpl> tutuSharedContentResolverImplProvider;

    private Provider<UnavailableForLegalReasonsErrorMapper> unavailableForLegalReasonsErrorMapperProvider;

    private Provider<UnavailableForLegalReasonsResponseDeserializer> unavailableForLegalReasonsResponseDeserializerProvider;

    private Provider<UpgradeSecurityLevelAuthResultErrorBuilder> upgradeSecurityLevelAuthResultErrorBuilderProvider;

    private Provider<UpgradeSecurityLevelCompleteErrorMapper> upgradeSecurityLevelCompleteErrorMapperProvider;

    private Provider<UpgradeSecurityLevelCompleteResponseMapper> upgradeSecurityLevelCompleteResponseMapperProvider;

    private Provider<UpgradeSecurityLevelExceptionMapper> upgradeSecurityLevelExceptionMapperProvider;

    private Provider<UpgradeSecurityLevelFlowDelegateImpl> upgradeSecurityLevelFlowDelegateImplProvider;

    private Provider<UpgradeSecurityLevelGetCodeResponseMapper> upgradeSecurityLevelGetCodeResponseMapperProvider;

    private Provider<UpgradeSecurityLevelInteractorImpl> upgradeSecurityLevelInteractorImplProvider;

    private Provider<UpgradeSecurityLevelRepoImpl> upgradeSecurityLevelRepoImplProvider;

    private Provider<UpgradeSecurityLevelStartErrorMapper> upgradeSecurityLevelStartErrorMapperProvider;

    private Provider<UpgradeSecurityLevelStartResponseMapper> upgradeSecurityLevelStartResponseMapperProvider;

    private Provider<UserInfoErrorMapperImpl> userInfoErrorMapperImplProvider;

    private Provider<UserInfoExceptionMapper> userInfoExceptionMapperProvider;

    private Provider<UserInfoForAccountTypeInteractorImpl> userInfoForAccountTypeInteractorImplProvider;

    private Provider<UserInfoInteractorImpl> userInfoInteractorImplProvider;

    private Provider<UserInfoRepoImpl> userInfoRepoImplProvider;

    private Provider<UserInfoResponseMapper> userInfoResponseMapperProvider;

    private Provider<ValidateBatchOfIdentitiesResponseMapper> validateBatchOfIdentitiesResponseMapperProvider;

    private Provider<ValidateBatchOfTokensResponseMapper> validateBatchOfTokensResponseMapperProvider;

    private Provider<ValidateIdentitiesErrorMapper> validateIdentitiesErrorMapperProvider;

    private Provider<ValidateIdentitiesExceptionMapper> validateIdentitiesExceptionMapperProvider;

    private Provider<ValidateIdentitiesMapper> validateIdentitiesMapperProvider;

    private Provider<ValidateTokensErrorMapper> validateTokensErrorMapperProvider;

    private Provider<ValidateTokensExceptionMapper> validateTokensExceptionMapperProvider;

    private Provider<ValidateTokensMapper> validateTokensMapperProvider;

    /**
     * Cached cache object. The account validation interactor, the login-by-another-app interactor
     * and the token flow delegate all receive this same instance.
     */
    private Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider;

    private final TutuIdCoreComponentImpl tutuIdCoreComponentImpl = this;

    /**
     * Splits setup across four methods called in this fixed order, because each later method reads
     * fields that earlier ones assign. For example, initialize2 starts with a mapper built from
     * bindsAuthorizationMapperProvider, which initialize assigns last. Swapping the calls would
     * pass still-null fields into factories. Nothing here calls a dependency getter or builds a
     * business object.
     */
    private TutuIdCoreComponentImpl(TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      initialize(tutuIdCoreDependenciesParam);
      initialize2(tutuIdCoreDependenciesParam);
      initialize3(tutuIdCoreDependenciesParam);
      initialize4(tutuIdCoreDependenciesParam);
    }

    /**
     * The unchecked warnings come from the raw (Provider) casts below. Each cast retypes an
     * implementation factory as a provider of its interface before DoubleCheck wraps it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      // The adapters over TutuIdCoreDependencies come first, because almost every storage and
      // service below needs the context, stand or server values they expose.
      this.getContextProvider = new GetContextProvider(tutuIdCoreDependenciesParam);
      this.getStandProvider = new GetStandProviderProvider(tutuIdCoreDependenciesParam);
      this.getServerProvider = new GetServerProviderProvider(tutuIdCoreDependenciesParam);
      // The base URL provider is built from both the stand and the server providers. The URL used
      // by the API and by every repository therefore depends on both dependency values.
      this.baseUrlProviderImplProvider = BaseUrlProviderImpl_Factory.create(getStandProvider, getServerProvider);
      // The raw cast lets the BaseUrlProviderImpl factory stand in for a BaseUrlProvider provider.
      // DoubleCheck then keeps the first instance, so the credential storage, the API and all
      // repositories share one.
      this.bindsBaseUrlProvider = DoubleCheck.provider((Provider) baseUrlProviderImplProvider);
      // Credential local storage needs the base URL binding, so this line must stay below the one
      // that assigns bindsBaseUrlProvider. The current-instant factory is created inline and is
      // not wrapped in DoubleCheck, so nothing here caches its value.
      this.currentAccountCredentialLocalStorageImplProvider = CurrentAccountCredentialLocalStorageImpl_Factory.create(getContextProvider, bindsBaseUrlProvider, TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory.create());
      this.bindsCurrentAccountCredentialLocalStorageProvider = DoubleCheck.provider((Provider) currentAccountCredentialLocalStorageImplProvider);
      // The credentials mapper has no inputs, so its factory is cached directly, without a
      // separate implementation field.
      this.bindsCredentialsFlowMapperProvider = DoubleCheck.provider((Provider) CredentialsMapperImpl_Factory.create());
      // The repo joins the cached local storage and the credentials mapper. Since both are shared,
      // every consumer of the repo sees the same storage.
      this.currentAccountCredentialRepoImplProvider = CurrentAccountCredentialRepoImpl_Factory.create(bindsCurrentAccountCredentialLocalStorageProvider, bindsCredentialsFlowMapperProvider);
      this.bindsCurrentAccountCredentialRepoProvider = DoubleCheck.provider((Provider) currentAccountCredentialRepoImplProvider);
      // App type is read from the dependencies, and seven bindings below consume it.
      this.getAppTypeProvider = new GetAppTypeProvider(tutuIdCoreDependenciesParam);
      // The shared content resolver takes app type and context, both read lazily from the
      // dependencies when the resolver is first built.
      this.tutuSharedContentResolverImplProvider = TutuSharedContentResolverImpl_Factory.create(getAppTypeProvider, getContextProvider);
      this.bindsTutuSharedContentResolverProvider = DoubleCheck.provider((Provider) tutuSharedContentResolverImplProvider);
      this.bindsAppTypeToUriAuthorityConverterProvider = DoubleCheck.provider((Provider) TutuIdAppTypeToUriAuthorityConverter_Factory.create());
      // Gson for stored entities, cached so the two account-info mappers below share one instance.
      this.provideGsonForEntitiesProvider = DoubleCheck.provider(TutuIdAccountStoragesDependenciesModule_Companion_ProvideGsonForEntitiesFactory.create());
      // The account-info mapper combines the entity Gson with the uncached current-instant
      // factory. Both the app's own shared storage and the system shared storage receive it.
      this.tutuIdAccountInfoMapperImplProvider = TutuIdAccountInfoMapperImpl_Factory.create(provideGsonForEntitiesProvider, TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory.create());
      this.bindsAccountInfoMapperProvider = DoubleCheck.provider((Provider) tutuIdAccountInfoMapperImplProvider);
      this.accountInfoContentProviderDtoMapperImplProvider = AccountInfoContentProviderDtoMapperImpl_Factory.create(provideGsonForEntitiesProvider);
      this.bindsAccountInfoContentProviderDtoMapperProvider = DoubleCheck.provider((Provider) accountInfoContentProviderDtoMapperImplProvider);
      this.bindsTutuIdContentProviderUriParserProvider = DoubleCheck.provider((Provider) TutuIdContentProviderUriParserImpl_Factory.create());
      // Cached directly under its concrete type, with no interface binding, and read only by the
      // shared account storage below.
      this.tutuAppsOnDeviceInfoProvider = DoubleCheck.provider(TutuAppsOnDeviceInfoProvider_Factory.create(getContextProvider));
      // The shared account storage takes seven inputs: the content resolver, the authority
      // converter, both DTO mappers, the URI parser, device app info and the current instant.
      // Every provider passed here is assigned above this line, as the ordering rule requires.
      this.tutuIdSharedAccountStorageImplProvider = TutuIdSharedAccountStorageImpl_Factory.create(bindsTutuSharedContentResolverProvider, bindsAppTypeToUriAuthorityConverterProvider, bindsAccountInfoMapperProvider, bindsAccountInfoContentProviderDtoMapperProvider, bindsTutuIdContentProviderUriParserProvider, tutuAppsOnDeviceInfoProvider, TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory.create());
      this.bindsTutuIdSharedAccountStorageProvider = DoubleCheck.provider((Provider) tutuIdSharedAccountStorageImplProvider);
      // Android's AccountManager comes from a module method over the context and is cached. Only
      // the system shared storage uses it.
      this.provideAccountManagerProvider = DoubleCheck.provider(TutuIdAccountStoragesDependenciesModule_Companion_ProvideAccountManagerFactory.create(getContextProvider));
      this.bindsAccountNameCreatorProvider = DoubleCheck.provider((Provider) TutuIdAccountNameCreatorImpl_Factory.create());
      // The system shared storage combines the Android AccountManager, the shared account-info
      // mapper, the account name creator and app type.
      this.systemSharedAccountStorageImplProvider = SystemSharedAccountStorageImpl_Factory.create(provideAccountManagerProvider, bindsAccountInfoMapperProvider, bindsAccountNameCreatorProvider, getAppTypeProvider);
      this.bindsSystemSharedAccountStorageProvider = DoubleCheck.provider((Provider) systemSharedAccountStorageImplProvider);
      this.accountSharingSettingsMultiprocessStorageProvider = DoubleCheck.provider(AccountSharingSettingsMultiprocessStorage_Factory.create(getContextProvider));
      // The signature verifier comes from a module method over the context. It is cached and used
      // only by the storages availability manager.
      this.provideAppSignatureVerifierProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideAppSignatureVerifierFactory.create(getContextProvider));
      // The availability manager reads the multiprocess settings storage and the signature
      // verifier. The remote storages provider, the system storage handler and the account manager
      // all use it.
      this.accountStoragesAvailabilityManagerImplProvider = AccountStoragesAvailabilityManagerImpl_Factory.create(accountSharingSettingsMultiprocessStorageProvider, provideAppSignatureVerifierProvider);
      this.bindsAccountStoragesAvailabilityManagerProvider = DoubleCheck.provider((Provider) accountStoragesAvailabilityManagerImplProvider);
      // The synchronizer takes both shared storages. Because it is cached, the remote storages
      // provider and the account manager receive the same instance.
      this.tutuIdAccountStoragesSynchronizerProvider = DoubleCheck.provider(TutuIdAccountStoragesSynchronizer_Factory.create(bindsTutuIdSharedAccountStorageProvider, bindsSystemSharedAccountStorageProvider));
      // Groups the two shared storages with the availability manager and the synchronizer. All
      // four inputs are cached, so the grouped view points at the same objects the account manager
      // holds directly.
      this.remoteStoragesProvider = RemoteStoragesProvider_Factory.create(bindsTutuIdSharedAccountStorageProvider, bindsSystemSharedAccountStorageProvider, bindsAccountStoragesAvailabilityManagerProvider, tutuIdAccountStoragesSynchronizerProvider);
      this.getSyncAccountStoragesTimeProvider = new GetSyncAccountStoragesTimeProviderProvider(tutuIdCoreDependenciesParam);
      this.tutuIdSchedulerProvider = DoubleCheck.provider(TutuIdScheduler_Factory.create(getContextProvider));
      // The synchronize manager needs the sync time from the dependencies, the scheduler, the
      // multiprocess settings, app type and context. Each of these must be assigned above this
      // line.
      this.tutuIdAccountStoragesSynchronizeManagerProvider = DoubleCheck.provider(TutuIdAccountStoragesSynchronizeManager_Factory.create(getSyncAccountStoragesTimeProvider, tutuIdSchedulerProvider, accountSharingSettingsMultiprocessStorageProvider, getAppTypeProvider, getContextProvider));
      this.getAnalyticsProvider = new GetAnalyticsProvider(tutuIdCoreDependenciesParam);
      // Three analytics sinks wrap the same Analytics dependency. Each is cached, so the combined
      // implementation below always forwards to the same three objects.
      this.tutuIdCoreAppMetricaAnalyticsProvider = DoubleCheck.provider(TutuIdCoreAppMetricaAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdCoreFunnelAnalyticsProvider = DoubleCheck.provider(TutuIdCoreFunnelAnalytics_Factory.create(getAnalyticsProvider));
      this.tutuIdCoreUserWayAnalyticsProvider = DoubleCheck.provider(TutuIdCoreUserWayAnalytics_Factory.create(getAnalyticsProvider));
      // Combines the three sinks into one implementation. Consumers see only the
      // TutuIdCoreAnalytics interface through bindsTutuIdCoreAnalyticProvider.
      this.tutuIdCoreAnalyticsImplProvider = TutuIdCoreAnalyticsImpl_Factory.create(tutuIdCoreAppMetricaAnalyticsProvider, tutuIdCoreFunnelAnalyticsProvider, tutuIdCoreUserWayAnalyticsProvider);
      this.bindsTutuIdCoreAnalyticProvider = DoubleCheck.provider((Provider) tutuIdCoreAnalyticsImplProvider);
      // The system storage handler pairs the availability manager with analytics. Its factory is
      // unscoped, but its only reader is the account manager implementation.
      this.systemStorageHandlerProvider = SystemStorageHandler_Factory.create(bindsAccountStoragesAvailabilityManagerProvider, bindsTutuIdCoreAnalyticProvider);
      // The account manager takes eleven positional inputs. AppTypeMapper_Factory.create() and the
      // instant factory are built inline without caching. Every other argument is assigned earlier
      // in this method, which is why this line sits near the end of the storage wiring.
      this.tutuIdAccountManagerImplProvider = TutuIdAccountManagerImpl_Factory.create(TutuIdAccountStoragesDependenciesModule_Companion_ProvideCurrentInstantFactory.create(), remoteStoragesProvider, bindsCurrentAccountCredentialLocalStorageProvider, accountSharingSettingsMultiprocessStorageProvider, bindsAccountStoragesAvailabilityManagerProvider, tutuIdAccountStoragesSynchronizeManagerProvider, tutuIdAccountStoragesSynchronizerProvider, bindsAccountInfoMapperProvider, getAppTypeProvider, AppTypeMapper_Factory.create(), systemStorageHandlerProvider);
      // Caching here makes the eleven-input manager a single instance. This matters because twelve
      // consumers, across all four initialize passes, read this field.
      this.bindsTutuIdAccountManagerProvider = DoubleCheck.provider((Provider) tutuIdAccountManagerImplProvider);
      // Dispatchers come from the dependencies. They feed the command scope, the PKCE generator,
      // the challenge signer, account validation and the command manager.
      this.getDispatchersProvider = new GetDispatchersProviderProvider(tutuIdCoreDependenciesParam);
      // One coroutine scope for commands, built from the dispatchers and cached. The command
      // manager is its only consumer.
      this.provideCommandCoroutineScopeProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideCommandCoroutineScopeFactory.create(getDispatchersProvider));
      // The access-token interceptor is built from the same cached credential local storage that
      // the credential repo uses, so both read one storage instance.
      this.provideAccessTokenHeaderInterceptorProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideAccessTokenHeaderInterceptorFactory.create(bindsCurrentAccountCredentialLocalStorageProvider));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideConnectivityManagerFactory.create(getContextProvider));
      // The internet-check interceptor depends on the cached ConnectivityManager, which in turn
      // comes from the context.
      this.provideInternetCheckInterceptorProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideInternetCheckInterceptorFactory.create(provideConnectivityManagerProvider));
      // One OkHttp client carries both interceptors and the context. It is cached, so every API
      // call made through this component goes through these interceptors.
      this.provideOkHttpClientProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideOkHttpClientFactory.create(provideAccessTokenHeaderInterceptorProvider, provideInternetCheckInterceptorProvider, getContextProvider));
      // The API is built from the shared client and the base URL binding. Every repository below
      // receives this single cached instance.
      this.provideAuthApiProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideAuthApiFactory.create(provideOkHttpClientProvider, bindsBaseUrlProvider));
      // One login mapper is shared by six response mappers: password login, reset-password
      // completion, email/phone-add completion, contact-code completion, social login and
      // reference-token login.
      this.loginMapperProvider = DoubleCheck.provider(LoginMapper_Factory.create());
      // One instance is shared by four error mappers: password login, reset-password completion,
      // contact-code completion and social login.
      this.unavailableForLegalReasonsErrorMapperProvider = DoubleCheck.provider(UnavailableForLegalReasonsErrorMapper_Factory.create());
      // The retry-time mapper has no inputs and is cached under its interface. It must be assigned
      // before any error mapper, and the first of those is on the next line.
      this.bindsRetryTimeMapperProvider = DoubleCheck.provider((Provider) RetryTimeMapperImpl_Factory.create());
      // The password error mapper takes the legal-reasons mapper and the retry-time mapper, so
      // both lines above it must stay where they are.
      this.loginByPasswordErrorMapperProvider = DoubleCheck.provider(LoginByPasswordErrorMapper_Factory.create(unavailableForLegalReasonsErrorMapperProvider, bindsRetryTimeMapperProvider));
      this.responseApiErrorDeserializerProvider = DoubleCheck.provider(ResponseApiErrorDeserializer_Factory.create());
      this.notAuthorizeResponseDeserializerProvider = DoubleCheck.provider(NotAuthorizeResponseDeserializer_Factory.create());
      this.unavailableForLegalReasonsResponseDeserializerProvider = DoubleCheck.provider(UnavailableForLegalReasonsResponseDeserializer_Factory.create());
      // The response Gson is built with three deserializers. Each is cached, so the single Gson
      // they configure is shared by every response mapper in the graph.
      this.provideGsonProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideGsonFactory.create(responseApiErrorDeserializerProvider, notAuthorizeResponseDeserializerProvider, unavailableForLegalReasonsResponseDeserializerProvider));
      // Cached under its concrete type, with no interface binding. That is why the repository call
      // below casts it.
      this.loginByPasswordResponseMapperProvider = DoubleCheck.provider(LoginByPasswordResponseMapper_Factory.create(loginMapperProvider, loginByPasswordErrorMapperProvider, provideGsonProvider));
      this.loginByPasswordExceptionMapperProvider = DoubleCheck.provider(LoginByPasswordExceptionMapper_Factory.create());
      // The raw cast to javax.inject.Provider lets the concrete-mapper provider fill a factory
      // parameter declared with a different generic type. The check is unchecked, so a wrong
      // mapper passed here would fail only at run time.
      this.emailPasswordFlowRepoImplProvider = EmailPasswordFlowRepoImpl_Factory.create(provideAuthApiProvider, (javax.inject.Provider) loginByPasswordResponseMapperProvider, loginByPasswordExceptionMapperProvider, bindsBaseUrlProvider);
      this.bindsEmailPasswordFlowRepoProvider = DoubleCheck.provider((Provider) emailPasswordFlowRepoImplProvider);
      // The user-info chain follows the common pattern: a success mapper, an error mapper on the
      // shared retry-time mapper, a response mapper with the response Gson, an exception mapper,
      // then the repo that takes all of them.
      this.bindsUserInfoMapperProvider = DoubleCheck.provider((Provider) UserInfoMapperImpl_Factory.create());
      this.userInfoErrorMapperImplProvider = UserInfoErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsUserInfoErrorMapperProvider = DoubleCheck.provider((Provider) userInfoErrorMapperImplProvider);
      // The response mapper's factory is unscoped, but it is read only through the cached binding
      // on the next line, so one instance is made.
      this.userInfoResponseMapperProvider = UserInfoResponseMapper_Factory.create(bindsUserInfoMapperProvider, bindsUserInfoErrorMapperProvider, provideGsonProvider);
      this.bindsUserInfoResponseMapperProvider = DoubleCheck.provider((Provider) userInfoResponseMapperProvider);
      this.userInfoExceptionMapperProvider = DoubleCheck.provider(UserInfoExceptionMapper_Factory.create());
      // The repository arguments are positional: API, base URL, response mapper, exception mapper.
      // The other repos use varying orders, so each call must match its own factory.
      this.userInfoRepoImplProvider = UserInfoRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, bindsUserInfoResponseMapperProvider, userInfoExceptionMapperProvider);
      this.bindsUserInfoRepoProvider = DoubleCheck.provider((Provider) userInfoRepoImplProvider);
      // Pairs the credential repo with the user-info repo. Ten interactors and delegates below
      // receive this binding, so it must stay in this first pass.
      this.userInfoForAccountTypeInteractorImplProvider = UserInfoForAccountTypeInteractorImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsUserInfoRepoProvider);
      this.bindsUserInfoForAccountTypeInteractorProvider = DoubleCheck.provider((Provider) userInfoForAccountTypeInteractorImplProvider);
      // The email-password interactor takes its repo, the user-info interactor and the credential
      // repo, all assigned above.
      this.emailPasswordFlowInteractorImplProvider = EmailPasswordFlowInteractorImpl_Factory.create(bindsEmailPasswordFlowRepoProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsCurrentAccountCredentialRepoProvider);
      this.bindsEmailPasswordFlowInteractorProvider = DoubleCheck.provider((Provider) emailPasswordFlowInteractorImplProvider);
      this.bindsClientIdMapperProvider = DoubleCheck.provider((Provider) ClientIdMapperImpl_Factory.create());
      this.clientIdErrorMapperImplProvider = ClientIdErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsClientIdErrorMapperProvider = DoubleCheck.provider((Provider) clientIdErrorMapperImplProvider);
      this.clientIdResponseMapperProvider = ClientIdResponseMapper_Factory.create(bindsClientIdMapperProvider, bindsClientIdErrorMapperProvider, provideGsonProvider);
      this.bindsClientIdResponseMapperProvider = DoubleCheck.provider((Provider) clientIdResponseMapperProvider);
      this.clientIdExceptionMapperProvider = DoubleCheck.provider(ClientIdExceptionMapper_Factory.create());
      // Unlike the other repos, the client-id repo also receives app type in addition to the API,
      // base URL and mappers.
      this.clientIdFlowRepoImplProvider = ClientIdFlowRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, bindsClientIdResponseMapperProvider, clientIdExceptionMapperProvider, getAppTypeProvider);
      this.bindsClientIdFlowRepoProvider = DoubleCheck.provider((Provider) clientIdFlowRepoImplProvider);
      // The encryption key storage is cached and shared by the client-id interactor and, in the
      // next pass, the solution provider.
      this.provideEncryptionKeyStorageProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideEncryptionKeyStorageFactory.create(getContextProvider));
      this.provideBuildModelProvider = DoubleCheck.provider(TutuIdCoreModule_Companion_ProvideBuildModelProviderFactory.create());
      // The client-id interactor joins the client-id repo, the credential repo, key storage and
      // build-model info. The token flow delegate and the reference-token delegate both use it.
      this.clientIdInteractorImplProvider = ClientIdInteractorImpl_Factory.create(bindsClientIdFlowRepoProvider, bindsCurrentAccountCredentialRepoProvider, provideEncryptionKeyStorageProvider, provideBuildModelProvider);
      this.bindsClientIdInteractorProvider = DoubleCheck.provider((Provider) clientIdInteractorImplProvider);
      this.bindsIdentityMapperProvider = DoubleCheck.provider((Provider) IdentityMapperImpl_Factory.create());
      this.identityErrorMapperImplProvider = IdentityErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsIdentityErrorMapperProvider = DoubleCheck.provider((Provider) identityErrorMapperImplProvider);
      this.identityResponseMapperProvider = IdentityResponseMapper_Factory.create(bindsIdentityMapperProvider, bindsIdentityErrorMapperProvider, provideGsonProvider);
      this.bindsIdentityResponseMapperProvider = DoubleCheck.provider((Provider) identityResponseMapperProvider);
      this.identityExceptionMapperProvider = DoubleCheck.provider(IdentityExceptionMapper_Factory.create());
      // The identity repo is the only repo in this chain that also receives the credential repo,
      // in addition to the API, mappers and base URL.
      this.identityFlowRepoImplProvider = IdentityFlowRepoImpl_Factory.create(provideAuthApiProvider, bindsIdentityResponseMapperProvider, identityExceptionMapperProvider, bindsBaseUrlProvider, bindsCurrentAccountCredentialRepoProvider);
      this.bindsIdentityFlowRepoProvider = DoubleCheck.provider((Provider) identityFlowRepoImplProvider);
      // A cache with no inputs. It is assigned here so that account validation, login by another
      // app and the token flow delegate, all in the next pass, can receive it.
      this.validatedAccountsInMemoryCacheProvider = DoubleCheck.provider(ValidatedAccountsInMemoryCache_Factory.create());
      // The authorization mappers are assigned at the end of this pass, and initialize2 needs both
      // of them on its first line.
      this.bindsAuthorizationMapperProvider = DoubleCheck.provider((Provider) AuthorizationMapperImpl_Factory.create());
      this.authorizationErrorMapperImplProvider = AuthorizationErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsAuthorizationErrorMapperProvider = DoubleCheck.provider((Provider) authorizationErrorMapperImplProvider);
    }

    /**
     * Continues the wiring in the same order-sensitive way, covering native login, validation,
     * remote config, the token flow delegate and the email-password and reset-password flows.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      // Reads both authorization mappers assigned at the end of initialize. Moving this line above
      // them would pass nulls into the factory.
      this.authorizationResponseMapperImplProvider = AuthorizationResponseMapperImpl_Factory.create(bindsAuthorizationMapperProvider, bindsAuthorizationErrorMapperProvider, provideGsonProvider);
      this.bindsAuthorizationResponseMapperProvider = DoubleCheck.provider((Provider) authorizationResponseMapperImplProvider);
      this.authorizationExceptionMapperProvider = DoubleCheck.provider(AuthorizationExceptionMapper_Factory.create());
      // The authorization repo follows the same four-input shape as the user-info repo: API, base
      // URL, response mapper, exception mapper.
      this.authorizationRepoImplProvider = AuthorizationRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, bindsAuthorizationResponseMapperProvider, authorizationExceptionMapperProvider);
      this.bindsAuthorizationRepoProvider = DoubleCheck.provider((Provider) authorizationRepoImplProvider);
      this.bindsChallengeMapperProvider = DoubleCheck.provider((Provider) ChallengeMapperImpl_Factory.create());
      this.challengeErrorMapperImplProvider = ChallengeErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsChallengeErrorMapperProvider = DoubleCheck.provider((Provider) challengeErrorMapperImplProvider);
      // The challenge response mapper maps ChallengeResponse to Challenge and ChallengeError, as
      // the field type of its binding shows.
      this.challengeResponseMapperProvider = ChallengeResponseMapper_Factory.create(bindsChallengeMapperProvider, bindsChallengeErrorMapperProvider, provideGsonProvider);
      this.bindsChallengeResponseMapperProvider = DoubleCheck.provider((Provider) challengeResponseMapperProvider);
      this.challengeExceptionMapperProvider = DoubleCheck.provider(ChallengeExceptionMapper_Factory.create());
      this.challengeRepoImplProvider = ChallengeRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, bindsChallengeResponseMapperProvider, challengeExceptionMapperProvider);
      this.bindsChallengeRepoProvider = DoubleCheck.provider((Provider) challengeRepoImplProvider);
      this.bindsOauthCodeMapperProvider = DoubleCheck.provider((Provider) OauthCodeMapperImpl_Factory.create());
      this.oauthCodeErrorMapperImplProvider = OauthCodeErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsOauthCodeErrorMapperProvider = DoubleCheck.provider((Provider) oauthCodeErrorMapperImplProvider);
      // Per its binding type, this mapper turns a SolutionResponse into an OauthCode, so the
      // OAuth-code step parses the solution endpoint's body.
      this.oauthCodeResponseMapperProvider = OauthCodeResponseMapper_Factory.create(bindsOauthCodeMapperProvider, bindsOauthCodeErrorMapperProvider, provideGsonProvider);
      this.bindsOauthCodeResponseMapperProvider = DoubleCheck.provider((Provider) oauthCodeResponseMapperProvider);
      this.oauthCodeExceptionMapperProvider = DoubleCheck.provider(OauthCodeExceptionMapper_Factory.create());
      this.oauthCodeRepoImplProvider = OauthCodeRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, bindsOauthCodeResponseMapperProvider, oauthCodeExceptionMapperProvider);
      this.bindsOauthCodeRepoProvider = DoubleCheck.provider((Provider) oauthCodeRepoImplProvider);
      this.bindsTokenMapperProvider = DoubleCheck.provider((Provider) TokenMapperImpl_Factory.create());
      this.tokenErrorMapperImplProvider = TokenErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsTokenErrorMapperProvider = DoubleCheck.provider((Provider) tokenErrorMapperImplProvider);
      this.tokenResponseMapperProvider = TokenResponseMapper_Factory.create(bindsTokenMapperProvider, bindsTokenErrorMapperProvider, provideGsonProvider);
      this.bindsTokenResponseMapperProvider = DoubleCheck.provider((Provider) tokenResponseMapperProvider);
      this.tokenExceptionMapperProvider = DoubleCheck.provider(TokenExceptionMapper_Factory.create());
      // The token repo is shared by the native login interactor and the login-by-another-app
      // interactor.
      this.tokenRepoImplProvider = TokenRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, bindsTokenResponseMapperProvider, tokenExceptionMapperProvider);
      this.bindsTokenRepoProvider = DoubleCheck.provider((Provider) tokenRepoImplProvider);
      // The PKCE generator depends only on the dispatchers. The data provider on the next lines
      // wraps it, and only that provider reaches the native login interactor.
      this.pkceDataGeneratorImplProvider = PkceDataGeneratorImpl_Factory.create(getDispatchersProvider);
      this.bindsPkceDataGeneratorProvider = DoubleCheck.provider((Provider) pkceDataGeneratorImplProvider);
      this.pkceDataProviderImplProvider = PkceDataProviderImpl_Factory.create(bindsPkceDataGeneratorProvider);
      this.bindsPkceDataProvider = DoubleCheck.provider((Provider) pkceDataProviderImplProvider);
      // The challenge signer also depends only on the dispatchers. The solution provider combines
      // it with the encryption key storage from the first pass.
      this.challengeSignerImplProvider = ChallengeSignerImpl_Factory.create(getDispatchersProvider);
      this.bindsChallengeSignerProvider = DoubleCheck.provider((Provider) challengeSignerImplProvider);
      this.solutionProviderImplProvider = SolutionProviderImpl_Factory.create(provideEncryptionKeyStorageProvider, bindsChallengeSignerProvider);
      this.bindsSolutionProvider = DoubleCheck.provider((Provider) solutionProviderImplProvider);
      // The native login interactor takes eight inputs: the authorization, challenge, OAuth-code
      // and token repos, the credential repo, the user-info interactor, PKCE data and the solution
      // provider. All of them must be assigned above this line.
      this.nativeLoginInteractorImplProvider = NativeLoginInteractorImpl_Factory.create(bindsAuthorizationRepoProvider, bindsChallengeRepoProvider, bindsOauthCodeRepoProvider, bindsTokenRepoProvider, bindsCurrentAccountCredentialRepoProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsPkceDataProvider, bindsSolutionProvider);
      this.bindsNativeLoginInteractorProvider = DoubleCheck.provider((Provider) nativeLoginInteractorImplProvider);
      this.validateTokensMapperProvider = DoubleCheck.provider(ValidateTokensMapper_Factory.create());
      this.validateTokensErrorMapperProvider = DoubleCheck.provider(ValidateTokensErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      // The tokens mapper is passed both to this response mapper and, below, directly to the
      // repository. Because it is cached, both hold the same instance.
      this.validateBatchOfTokensResponseMapperProvider = DoubleCheck.provider(ValidateBatchOfTokensResponseMapper_Factory.create(validateTokensMapperProvider, validateTokensErrorMapperProvider, provideGsonProvider));
      this.validateTokensExceptionMapperProvider = DoubleCheck.provider(ValidateTokensExceptionMapper_Factory.create());
      // This repo receives the batch response mapper through a raw javax.inject.Provider cast, and
      // also receives the plain tokens mapper itself.
      this.tokensValidationRepoImplProvider = TokensValidationRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, (javax.inject.Provider) validateBatchOfTokensResponseMapperProvider, validateTokensMapperProvider, validateTokensExceptionMapperProvider);
      this.bindsTokensValidationRepoProvider = DoubleCheck.provider((Provider) tokensValidationRepoImplProvider);
      this.validateIdentitiesMapperProvider = DoubleCheck.provider(ValidateIdentitiesMapper_Factory.create());
      this.validateIdentitiesErrorMapperProvider = DoubleCheck.provider(ValidateIdentitiesErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.validateBatchOfIdentitiesResponseMapperProvider = DoubleCheck.provider(ValidateBatchOfIdentitiesResponseMapper_Factory.create(validateIdentitiesMapperProvider, validateIdentitiesErrorMapperProvider, provideGsonProvider));
      this.validateIdentitiesExceptionMapperProvider = DoubleCheck.provider(ValidateIdentitiesExceptionMapper_Factory.create());
      // Mirrors the tokens chain for identities: the identities mapper is shared between the batch
      // response mapper and the repository.
      this.identitiesValidationRepoImplProvider = IdentitiesValidationRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, (javax.inject.Provider) validateBatchOfIdentitiesResponseMapperProvider, validateIdentitiesMapperProvider, validateIdentitiesExceptionMapperProvider);
      this.bindsIdentitiesValidationRepoProvider = DoubleCheck.provider((Provider) identitiesValidationRepoImplProvider);
      // Account validation combines both validation repos with the validated-accounts cache and
      // the dispatchers.
      this.accountValidationInteractorImplProvider = AccountValidationInteractorImpl_Factory.create(bindsTokensValidationRepoProvider, bindsIdentitiesValidationRepoProvider, validatedAccountsInMemoryCacheProvider, getDispatchersProvider);
      this.bindsAccountValidationInteractorProvider = DoubleCheck.provider((Provider) accountValidationInteractorImplProvider);
      // Takes eight inputs, including the account manager from the first pass and the
      // validated-accounts cache, which it shares with account validation.
      this.loginByAnotherTutuAppInteractorImplProvider = LoginByAnotherTutuAppInteractorImpl_Factory.create(bindsTutuIdAccountManagerProvider, bindsAccountValidationInteractorProvider, bindsCurrentAccountCredentialRepoProvider, bindsTokenRepoProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsTutuIdCoreAnalyticProvider, validatedAccountsInMemoryCacheProvider, getAppTypeProvider);
      this.bindsLoginByAnotherTutuAppInteractorProvider = DoubleCheck.provider((Provider) loginByAnotherTutuAppInteractorImplProvider);
      // Has the same two inputs as the user-info-for-account-type interactor, but it is a separate
      // binding and a separate instance.
      this.userInfoInteractorImplProvider = UserInfoInteractorImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsUserInfoRepoProvider);
      this.bindsUserInfoInteractorProvider = DoubleCheck.provider((Provider) userInfoInteractorImplProvider);
      this.tutuIdRemoteConfigMapperProvider = DoubleCheck.provider(TutuIdRemoteConfigMapper_Factory.create());
      this.tutuIdRemoteConfigErrorMapperProvider = DoubleCheck.provider(TutuIdRemoteConfigErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.tutuIdRemoteConfigResponseMapperProvider = TutuIdRemoteConfigResponseMapper_Factory.create(tutuIdRemoteConfigMapperProvider, tutuIdRemoteConfigErrorMapperProvider, provideGsonProvider);
      this.bindsTutuIdRemoteConfigResponseMapperProvider = DoubleCheck.provider((Provider) tutuIdRemoteConfigResponseMapperProvider);
      this.tutuIdRemoteConfigExceptionMapperProvider = DoubleCheck.provider(TutuIdRemoteConfigExceptionMapper_Factory.create());
      // The remote-config repo receives app type along with the API, the mappers and the base URL.
      this.tutuIdRemoteConfigRepoImplProvider = TutuIdRemoteConfigRepoImpl_Factory.create(provideAuthApiProvider, bindsTutuIdRemoteConfigResponseMapperProvider, tutuIdRemoteConfigExceptionMapperProvider, bindsBaseUrlProvider, getAppTypeProvider);
      this.bindsTutuIdRemoteConfigRepoProvider = DoubleCheck.provider((Provider) tutuIdRemoteConfigRepoImplProvider);
      // Core config is read lazily from the dependencies. Eight delegates and interactors below
      // receive it.
      this.getCoreConfigProvider = new GetCoreConfigProvider(tutuIdCoreDependenciesParam);
      // The token flow delegate takes eleven positional inputs spanning client id, identity,
      // validation cache, native login, login by another app, account manager, user info, remote
      // config, analytics and config. It must come after all of them.
      this.tokenFlowDelegateImplProvider = TokenFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsClientIdInteractorProvider, bindsIdentityFlowRepoProvider, validatedAccountsInMemoryCacheProvider, bindsNativeLoginInteractorProvider, bindsLoginByAnotherTutuAppInteractorProvider, bindsTutuIdAccountManagerProvider, bindsUserInfoInteractorProvider, bindsTutuIdRemoteConfigRepoProvider, bindsTutuIdCoreAnalyticProvider, getCoreConfigProvider);
      this.bindsTokenFlowDelegateProvider = DoubleCheck.provider((Provider) tokenFlowDelegateImplProvider);
      // The first of seven delegates that take the shared token flow delegate, so every line that
      // uses it must stay below its cached binding.
      this.emailPasswordFlowDelegateImplProvider = EmailPasswordFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsEmailPasswordFlowInteractorProvider, bindsTokenFlowDelegateProvider, bindsTutuIdAccountManagerProvider);
      this.bindsEmailPasswordFlowDelegateProvider = DoubleCheck.provider((Provider) emailPasswordFlowDelegateImplProvider);
      this.emailCodeSessionStartMapperProvider = DoubleCheck.provider(EmailCodeSessionStartMapper_Factory.create());
      this.resetPasswordStartErrorMapperProvider = DoubleCheck.provider(ResetPasswordStartErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      // Maps EmailCodeSessionStartResponse to Start with ResetPasswordStartFlowError, per its
      // binding type.
      this.resetPasswordStartResponseMapperProvider = ResetPasswordStartResponseMapper_Factory.create(emailCodeSessionStartMapperProvider, resetPasswordStartErrorMapperProvider, provideGsonProvider);
      this.bindsResetPasswordStartResponseMapperProvider = DoubleCheck.provider((Provider) resetPasswordStartResponseMapperProvider);
      this.getCodeMapperProvider = DoubleCheck.provider(GetCodeMapper_Factory.create());
      // Reuses the start error mapper, since the get-code step reports the same
      // ResetPasswordStartFlowError type. Both response mappers therefore share one error mapper
      // instance.
      this.resetPasswordGetCodeResponseMapperProvider = ResetPasswordGetCodeResponseMapper_Factory.create(getCodeMapperProvider, resetPasswordStartErrorMapperProvider, provideGsonProvider);
      this.bindsResetPasswordGetCodeResponseMapperProvider = DoubleCheck.provider((Provider) resetPasswordGetCodeResponseMapperProvider);
      this.resetPasswordSendCodeErrorMapperProvider = DoubleCheck.provider(ResetPasswordSendCodeErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      // The send-code mapper takes only an error mapper and Gson. It has no separate success
      // mapper, unlike the start and get-code mappers.
      this.resetPasswordSendCodeResponseMapperProvider = ResetPasswordSendCodeResponseMapper_Factory.create(resetPasswordSendCodeErrorMapperProvider, provideGsonProvider);
      this.bindsResetPasswordSendCodeResponseMapperProvider = DoubleCheck.provider((Provider) resetPasswordSendCodeResponseMapperProvider);
      this.resetPasswordCompleteErrorMapperProvider = DoubleCheck.provider(ResetPasswordCompleteErrorMapper_Factory.create(unavailableForLegalReasonsErrorMapperProvider, bindsRetryTimeMapperProvider));
      // The completion mapper reuses the shared login mapper, so a successful reset produces the
      // same Login model as a password login.
      this.resetPasswordCompleteResponseMapperProvider = ResetPasswordCompleteResponseMapper_Factory.create(loginMapperProvider, resetPasswordCompleteErrorMapperProvider, provideGsonProvider);
      this.bindsResetPasswordCompleteResponseMapperProvider = DoubleCheck.provider((Provider) resetPasswordCompleteResponseMapperProvider);
      this.resetPasswordExceptionMapperProvider = DoubleCheck.provider(ResetPasswordExceptionMapper_Factory.create());
      this.bindsResetPasswordFlowInMemoryCacheProvider = DoubleCheck.provider((Provider) ResetPasswordFlowInMemoryCacheImpl_Factory.create());
      // The repo takes eight positional inputs: the API, the start, get-code, send-code and
      // complete mappers, the exception mapper, the base URL and the flow's in-memory cache.
      this.resetPasswordFlowRepoImplProvider = ResetPasswordFlowRepoImpl_Factory.create(provideAuthApiProvider, bindsResetPasswordStartResponseMapperProvider, bindsResetPasswordGetCodeResponseMapperProvider, bindsResetPasswordSendCodeResponseMapperProvider, bindsResetPasswordCompleteResponseMapperProvider, resetPasswordExceptionMapperProvider, bindsBaseUrlProvider, bindsResetPasswordFlowInMemoryCacheProvider);
      this.bindsResetPasswordFlowRepoProvider = DoubleCheck.provider((Provider) resetPasswordFlowRepoImplProvider);
      // The reset interactor receives core config, which the email-password interactor does not.
      this.resetPasswordFlowInteractorImplProvider = ResetPasswordFlowInteractorImpl_Factory.create(bindsResetPasswordFlowRepoProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsCurrentAccountCredentialRepoProvider, getCoreConfigProvider);
      this.bindsResetPasswordFlowInteractorProvider = DoubleCheck.provider((Provider) resetPasswordFlowInteractorImplProvider);
      this.resetPasswordAuthResultErrorBuilderProvider = DoubleCheck.provider(ResetPasswordAuthResultErrorBuilder_Factory.create());
      // Adds a reset-password error builder to the usual delegate inputs: the credential repo,
      // interactor, token flow delegate and account manager.
      this.resetPasswordFlowDelegateImplProvider = ResetPasswordFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsResetPasswordFlowInteractorProvider, bindsTokenFlowDelegateProvider, bindsTutuIdAccountManagerProvider, resetPasswordAuthResultErrorBuilderProvider);
      this.bindsResetPasswordFlowDelegateProvider = DoubleCheck.provider((Provider) resetPasswordFlowDelegateImplProvider);
      // One start-success mapper is reused by three start mappers: email/phone add, contact code
      // and upgrade security level.
      this.contactCodeStartSuccessMapperProvider = DoubleCheck.provider(ContactCodeStartSuccessMapper_Factory.create());
      // Shared by both the start and the get-code response mappers of the email/phone-add flow.
      this.emailPhoneAddGetCodeErrorMapperProvider = DoubleCheck.provider(EmailPhoneAddGetCodeErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      // Cached directly under its concrete type, so the email/phone-add repo in the next pass
      // receives it through a javax.inject.Provider cast.
      this.emailPhoneAddStartResponseMapperProvider = DoubleCheck.provider(EmailPhoneAddStartResponseMapper_Factory.create(contactCodeStartSuccessMapperProvider, emailPhoneAddGetCodeErrorMapperProvider, provideGsonProvider));
      // One get-code mapper with contact type is reused by the email/phone-add, contact-code and
      // upgrade-security get-code response mappers.
      this.getCodeWithContactTypeMapperProvider = DoubleCheck.provider(GetCodeWithContactTypeMapper_Factory.create());
      this.emailPhoneAddGetCodeResponseMapperProvider = DoubleCheck.provider(EmailPhoneAddGetCodeResponseMapper_Factory.create(getCodeWithContactTypeMapperProvider, emailPhoneAddGetCodeErrorMapperProvider, provideGsonProvider));
      this.emailPhoneAddCompleteErrorMapperProvider = DoubleCheck.provider(EmailPhoneAddCompleteErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      // Email/phone-add completion also reuses the shared login mapper for its success result.
      this.emailPhoneAddCompleteResponseMapperProvider = DoubleCheck.provider(EmailPhoneAddCompleteResponseMapper_Factory.create(loginMapperProvider, emailPhoneAddCompleteErrorMapperProvider, provideGsonProvider));
      this.emailPhoneAddExceptionMapperProvider = DoubleCheck.provider(EmailPhoneAddExceptionMapper_Factory.create());
      this.bindsEmailPhoneAddInMemoryCacheProvider = DoubleCheck.provider((Provider) EmailPhoneAddInMemoryCacheImpl_Factory.create());
    }

    /**
     * Wires the email/phone-add, contact-code, upgrade-security, logout, social, reference-token,
     * login-methods, delegation and phone-confirmation flows, then the delegate holder, the
     * command manager and the first facades.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      // Cached directly, with no interface binding. Its three response mappers come from the
      // previous pass and are cast to javax.inject.Provider to fit the factory.
      this.emailPhoneAddRepoImplProvider = DoubleCheck.provider(EmailPhoneAddRepoImpl_Factory.create(provideAuthApiProvider, (javax.inject.Provider) emailPhoneAddStartResponseMapperProvider, (javax.inject.Provider) emailPhoneAddGetCodeResponseMapperProvider, (javax.inject.Provider) emailPhoneAddCompleteResponseMapperProvider, emailPhoneAddExceptionMapperProvider, bindsBaseUrlProvider, bindsEmailPhoneAddInMemoryCacheProvider));
      // Receives the concrete repo provider rather than an interface binding, and is itself cached
      // directly.
      this.emailPhoneAddInteractorImplProvider = DoubleCheck.provider(EmailPhoneAddInteractorImpl_Factory.create(emailPhoneAddRepoImplProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsCurrentAccountCredentialRepoProvider));
      this.emailPhoneAddAuthResultErrorBuilderProvider = DoubleCheck.provider(EmailPhoneAddAuthResultErrorBuilder_Factory.create());
      // The email/phone-add delegate receives the concrete interactor through a cast, plus the
      // shared credential repo, token flow delegate, account manager and its own error builder.
      this.emailPhoneAddFlowDelegateImplProvider = DoubleCheck.provider(EmailPhoneAddFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, (javax.inject.Provider) emailPhoneAddInteractorImplProvider, bindsTokenFlowDelegateProvider, bindsTutuIdAccountManagerProvider, emailPhoneAddAuthResultErrorBuilderProvider));
      // Shared by the contact start and get-code response mappers, the same pairing used in the
      // reset and email/phone-add flows.
      this.contactCodeStartFlowErrorMapperProvider = DoubleCheck.provider(ContactCodeStartFlowErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.contactCodeStartResponseMapperProvider = DoubleCheck.provider(ContactCodeStartResponseMapper_Factory.create(contactCodeStartSuccessMapperProvider, contactCodeStartFlowErrorMapperProvider, provideGsonProvider));
      this.contactGetCodeResponseMapperProvider = DoubleCheck.provider(ContactGetCodeResponseMapper_Factory.create(getCodeWithContactTypeMapperProvider, contactCodeStartFlowErrorMapperProvider, provideGsonProvider));
      // Contact completion errors include the legal-reasons case, so this mapper takes the shared
      // legal-reasons mapper as well as the retry-time mapper.
      this.contactCodeCompleteFlowErrorMapperProvider = DoubleCheck.provider(ContactCodeCompleteFlowErrorMapper_Factory.create(unavailableForLegalReasonsErrorMapperProvider, bindsRetryTimeMapperProvider));
      this.contactCodeCompleteResponseMapperProvider = DoubleCheck.provider(ContactCodeCompleteResponseMapper_Factory.create(loginMapperProvider, contactCodeCompleteFlowErrorMapperProvider, provideGsonProvider));
      this.contactCodeFlowExceptionMapperProvider = DoubleCheck.provider(ContactCodeFlowExceptionMapper_Factory.create());
      this.bindsLoginByContactInMemoryCacheProvider = DoubleCheck.provider((Provider) LoginByContactInMemoryCacheImpl_Factory.create());
      // The login-by-contact repo gets the three contact response mappers, the exception mapper,
      // the base URL and its own cache.
      this.loginByContactCodeFlowRepoImplProvider = DoubleCheck.provider(LoginByContactCodeFlowRepoImpl_Factory.create(provideAuthApiProvider, (javax.inject.Provider) contactCodeStartResponseMapperProvider, (javax.inject.Provider) contactGetCodeResponseMapperProvider, (javax.inject.Provider) contactCodeCompleteResponseMapperProvider, contactCodeFlowExceptionMapperProvider, bindsBaseUrlProvider, bindsLoginByContactInMemoryCacheProvider));
      // Unscoped factory, read only through the cached binding on the next line.
      this.loginByContactCodeFlowInteractorImplProvider = LoginByContactCodeFlowInteractorImpl_Factory.create(loginByContactCodeFlowRepoImplProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsCurrentAccountCredentialRepoProvider, getCoreConfigProvider);
      this.bindsLoginByContactCodeFlowInteractorProvider = DoubleCheck.provider((Provider) loginByContactCodeFlowInteractorImplProvider);
      this.bindsRegistrationByContactInMemoryCacheProvider = DoubleCheck.provider((Provider) RegistrationByContactInMemoryCacheImpl_Factory.create());
      // Receives exactly the same mappers and exception mapper as the login-by-contact repo. Only
      // the cache differs, so the two flows never share the cache object.
      this.registrationByContactCodeFlowRepoImplProvider = DoubleCheck.provider(RegistrationByContactCodeFlowRepoImpl_Factory.create(provideAuthApiProvider, (javax.inject.Provider) contactCodeStartResponseMapperProvider, (javax.inject.Provider) contactGetCodeResponseMapperProvider, (javax.inject.Provider) contactCodeCompleteResponseMapperProvider, contactCodeFlowExceptionMapperProvider, bindsBaseUrlProvider, bindsRegistrationByContactInMemoryCacheProvider));
      this.registrationByContactCodeFlowInteractorImplProvider = RegistrationByContactCodeFlowInteractorImpl_Factory.create(registrationByContactCodeFlowRepoImplProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsCurrentAccountCredentialRepoProvider, getCoreConfigProvider);
      this.bindsRegistrationByContactCodeFlowInteractorProvider = DoubleCheck.provider((Provider) registrationByContactCodeFlowInteractorImplProvider);
      this.contactCodeAuthResultErrorBuilderProvider = DoubleCheck.provider(ContactCodeAuthResultErrorBuilder_Factory.create());
      // One contact-code delegate serves both login and registration, taking both contact
      // interactors along with the shared bindings.
      this.contactCodeFlowDelegateImplProvider = DoubleCheck.provider(ContactCodeFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsLoginByContactCodeFlowInteractorProvider, bindsRegistrationByContactCodeFlowInteractorProvider, bindsTokenFlowDelegateProvider, bindsTutuIdAccountManagerProvider, contactCodeAuthResultErrorBuilderProvider));
      this.upgradeSecurityLevelStartErrorMapperProvider = DoubleCheck.provider(UpgradeSecurityLevelStartErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      // Reuses the shared start-success mapper, but with the upgrade-specific start error mapper.
      this.upgradeSecurityLevelStartResponseMapperProvider = DoubleCheck.provider(UpgradeSecurityLevelStartResponseMapper_Factory.create(contactCodeStartSuccessMapperProvider, upgradeSecurityLevelStartErrorMapperProvider, provideGsonProvider));
      // The upgrade get-code mapper reuses the start error mapper, following the same
      // start/get-code pairing as the other code flows.
      this.upgradeSecurityLevelGetCodeResponseMapperProvider = DoubleCheck.provider(UpgradeSecurityLevelGetCodeResponseMapper_Factory.create(getCodeWithContactTypeMapperProvider, upgradeSecurityLevelStartErrorMapperProvider, provideGsonProvider));
      this.upgradeSecurityLevelCompleteErrorMapperProvider = DoubleCheck.provider(UpgradeSecurityLevelCompleteErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      // The upgrade completion mapper has no success mapper, only an error mapper and Gson.
      this.upgradeSecurityLevelCompleteResponseMapperProvider = DoubleCheck.provider(UpgradeSecurityLevelCompleteResponseMapper_Factory.create(upgradeSecurityLevelCompleteErrorMapperProvider, provideGsonProvider));
      this.upgradeSecurityLevelExceptionMapperProvider = DoubleCheck.provider(UpgradeSecurityLevelExceptionMapper_Factory.create());
      this.bindsUpgradeSecurityLevelInMemoryCacheProvider = DoubleCheck.provider((Provider) UpgradeSecurityLevelInMemoryCacheImpl_Factory.create());
      this.upgradeSecurityLevelRepoImplProvider = DoubleCheck.provider(UpgradeSecurityLevelRepoImpl_Factory.create(provideAuthApiProvider, (javax.inject.Provider) upgradeSecurityLevelStartResponseMapperProvider, (javax.inject.Provider) upgradeSecurityLevelGetCodeResponseMapperProvider, (javax.inject.Provider) upgradeSecurityLevelCompleteResponseMapperProvider, upgradeSecurityLevelExceptionMapperProvider, bindsBaseUrlProvider, bindsUpgradeSecurityLevelInMemoryCacheProvider));
      // Unlike the other contact-style interactors, this one takes only its repo and the user-info
      // interactor, without the credential repo.
      this.upgradeSecurityLevelInteractorImplProvider = DoubleCheck.provider(UpgradeSecurityLevelInteractorImpl_Factory.create(upgradeSecurityLevelRepoImplProvider, bindsUserInfoForAccountTypeInteractorProvider));
      this.upgradeSecurityLevelAuthResultErrorBuilderProvider = DoubleCheck.provider(UpgradeSecurityLevelAuthResultErrorBuilder_Factory.create());
      this.upgradeSecurityLevelFlowDelegateImplProvider = DoubleCheck.provider(UpgradeSecurityLevelFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, (javax.inject.Provider) upgradeSecurityLevelInteractorImplProvider, bindsTokenFlowDelegateProvider, bindsTutuIdAccountManagerProvider, upgradeSecurityLevelAuthResultErrorBuilderProvider));
      this.logoutErrorMapperProvider = DoubleCheck.provider(LogoutErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      // The logout response mapper takes only its error mapper and Gson, with no success mapper.
      this.logoutResponseMapperProvider = LogoutResponseMapper_Factory.create(logoutErrorMapperProvider, provideGsonProvider);
      this.bindsLogoutResponseMapperProvider = DoubleCheck.provider((Provider) logoutResponseMapperProvider);
      this.logoutExceptionMapperProvider = DoubleCheck.provider(LogoutExceptionMapper_Factory.create());
      this.logoutRepoImplProvider = LogoutRepoImpl_Factory.create(provideAuthApiProvider, bindsLogoutResponseMapperProvider, logoutExceptionMapperProvider, bindsBaseUrlProvider);
      this.bindsLogoutRepoProvider = DoubleCheck.provider((Provider) logoutRepoImplProvider);
      // The logout delegate receives analytics and core config in addition to the credential repo,
      // logout repo and account manager.
      this.logoutFlowDelegateImplProvider = LogoutFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsLogoutRepoProvider, bindsTutuIdAccountManagerProvider, bindsTutuIdCoreAnalyticProvider, getCoreConfigProvider);
      this.bindsLogoutFlowDelegateProvider = DoubleCheck.provider((Provider) logoutFlowDelegateImplProvider);
      this.socialLoginErrorMapperProvider = DoubleCheck.provider(SocialLoginErrorMapper_Factory.create(unavailableForLegalReasonsErrorMapperProvider, bindsRetryTimeMapperProvider));
      // Social login reuses the shared login mapper, and its error mapper also takes the
      // legal-reasons mapper.
      this.socialLoginResponseMapperProvider = SocialLoginResponseMapper_Factory.create(loginMapperProvider, socialLoginErrorMapperProvider, provideGsonProvider);
      this.bindsSocialLoginResponseMapperProvider = DoubleCheck.provider((Provider) socialLoginResponseMapperProvider);
      this.socialLoginExceptionMapperProvider = DoubleCheck.provider(SocialLoginExceptionMapper_Factory.create());
      this.socialFlowRepoImplProvider = SocialFlowRepoImpl_Factory.create(provideAuthApiProvider, bindsSocialLoginResponseMapperProvider, socialLoginExceptionMapperProvider, bindsBaseUrlProvider);
      this.bindsSocialFlowRepoProvider = DoubleCheck.provider((Provider) socialFlowRepoImplProvider);
      this.socialLoginInteractorImplProvider = SocialLoginInteractorImpl_Factory.create(bindsSocialFlowRepoProvider, bindsUserInfoForAccountTypeInteractorProvider, bindsCurrentAccountCredentialRepoProvider);
      this.bindsSocialLoginInteractorProvider = DoubleCheck.provider((Provider) socialLoginInteractorImplProvider);
      // The argument order here puts the account manager first, unlike the other delegates, so the
      // factory signature must be checked before editing.
      this.socialFlowDelegateImplProvider = SocialFlowDelegateImpl_Factory.create(bindsTutuIdAccountManagerProvider, bindsCurrentAccountCredentialRepoProvider, bindsSocialLoginInteractorProvider, bindsTokenFlowDelegateProvider, getCoreConfigProvider);
      this.bindsSocialFlowDelegateProvider = DoubleCheck.provider((Provider) socialFlowDelegateImplProvider);
      this.loginByReferenceTokenErrorMapperImplProvider = LoginByReferenceTokenErrorMapperImpl_Factory.create(bindsRetryTimeMapperProvider);
      this.bindsLoginByReferenceTokenErrorMapperProvider = DoubleCheck.provider((Provider) loginByReferenceTokenErrorMapperImplProvider);
      this.loginByReferenceTokenResponseMapperProvider = LoginByReferenceTokenResponseMapper_Factory.create(loginMapperProvider, bindsLoginByReferenceTokenErrorMapperProvider, provideGsonProvider);
      this.bindsLoginByReferenceTokenResponseMapperProvider = DoubleCheck.provider((Provider) loginByReferenceTokenResponseMapperProvider);
      this.loginByReferenceTokenExceptionMapperProvider = DoubleCheck.provider(LoginByReferenceTokenExceptionMapper_Factory.create());
      // The reference-token repo takes the API, base URL, response mapper and exception mapper, in
      // that order.
      this.loginByReferenceTokenRepoImplProvider = LoginByReferenceTokenRepoImpl_Factory.create(provideAuthApiProvider, bindsBaseUrlProvider, bindsLoginByReferenceTokenResponseMapperProvider, loginByReferenceTokenExceptionMapperProvider);
      this.bindsLoginByReferenceTokenRepoProvider = DoubleCheck.provider((Provider) loginByReferenceTokenRepoImplProvider);
      this.loginByReferenceTokenInteractorImplProvider = LoginByReferenceTokenInteractorImpl_Factory.create(bindsLoginByReferenceTokenRepoProvider, bindsCurrentAccountCredentialRepoProvider, bindsUserInfoForAccountTypeInteractorProvider);
      this.bindsLoginByReferenceTokenInteractorProvider = DoubleCheck.provider((Provider) loginByReferenceTokenInteractorImplProvider);
      // The reference-token delegate reuses the client-id interactor from the first pass,
      // alongside the account manager, credential repo and its own interactor.
      this.loginByReferenceTokenDelegateImplProvider = LoginByReferenceTokenDelegateImpl_Factory.create(bindsTutuIdAccountManagerProvider, bindsClientIdInteractorProvider, bindsCurrentAccountCredentialRepoProvider, bindsLoginByReferenceTokenInteractorProvider);
      this.bindsLoginByReferenceTokenDelegateProvider = DoubleCheck.provider((Provider) loginByReferenceTokenDelegateImplProvider);
      this.availableLoginMethodsMapperProvider = DoubleCheck.provider(AvailableLoginMethodsMapper_Factory.create());
      this.availableLoginMethodsErrorMapperProvider = DoubleCheck.provider(AvailableLoginMethodsErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      // Maps AvailableLoginMethodsResponse to AvailableSocialLoginTypes, per the binding type.
      this.availableLoginMethodsResponseMapperProvider = AvailableLoginMethodsResponseMapper_Factory.create(availableLoginMethodsMapperProvider, availableLoginMethodsErrorMapperProvider, provideGsonProvider);
      this.bindsAvailableLoginMethodsResponseMapperProvider = DoubleCheck.provider((Provider) availableLoginMethodsResponseMapperProvider);
      this.availableLoginMethodsExceptionMapperProvider = DoubleCheck.provider(AvailableLoginMethodsExceptionMapper_Factory.create());
      this.availableSocialAuthTypesRepoImplProvider = AvailableSocialAuthTypesRepoImpl_Factory.create(provideAuthApiProvider, bindsAvailableLoginMethodsResponseMapperProvider, availableLoginMethodsExceptionMapperProvider, bindsBaseUrlProvider);
      this.bindsAvailableAuthTypesRepoProvider = DoubleCheck.provider((Provider) availableSocialAuthTypesRepoImplProvider);
      // The login-methods interactor combines the repo with core config.
      this.availableSocialAuthTypesInteractorImplProvider = AvailableSocialAuthTypesInteractorImpl_Factory.create(bindsAvailableAuthTypesRepoProvider, getCoreConfigProvider);
      this.bindsAvailableAuthTypesInteractorProvider = DoubleCheck.provider((Provider) availableSocialAuthTypesInteractorImplProvider);
      // The Tutu-app delegate reuses the login-by-another-app interactor, the token flow delegate
      // and the account manager.
      this.loginByTutuAppFlowDelegateImplProvider = LoginByTutuAppFlowDelegateImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsTokenFlowDelegateProvider, bindsLoginByAnotherTutuAppInteractorProvider, bindsTutuIdAccountManagerProvider);
      this.bindsTutuAppFlowDelegateProvider = DoubleCheck.provider((Provider) loginByTutuAppFlowDelegateImplProvider);
      this.delegationLinkToProfileMapperProvider = DoubleCheck.provider(DelegationLinkToProfileMapper_Factory.create());
      this.delegationLinkToProfileErrorMapperProvider = DoubleCheck.provider(DelegationLinkToProfileErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.delegationLinkToProfileResponseMapperProvider = DelegationLinkToProfileResponseMapper_Factory.create(delegationLinkToProfileMapperProvider, delegationLinkToProfileErrorMapperProvider, provideGsonProvider);
      this.bindsDelegationLinkToProfileResponseMapperProvider = DoubleCheck.provider((Provider) delegationLinkToProfileResponseMapperProvider);
      this.delegationLinkToProfileExceptionMapperProvider = DoubleCheck.provider(DelegationLinkToProfileExceptionMapper_Factory.create());
      this.delegationLinkToProfileRepoImplProvider = DelegationLinkToProfileRepoImpl_Factory.create(provideAuthApiProvider, bindsDelegationLinkToProfileResponseMapperProvider, delegationLinkToProfileExceptionMapperProvider, bindsBaseUrlProvider);
      this.bindsDelegationLinkToProfileRepoProvider = DoubleCheck.provider((Provider) delegationLinkToProfileRepoImplProvider);
      // The delegation-link interactor combines its repo with core config.
      this.delegationLinkToProfileInteractorImplProvider = DelegationLinkToProfileInteractorImpl_Factory.create(bindsDelegationLinkToProfileRepoProvider, getCoreConfigProvider);
      this.bindsDelegationLinkToProfileInteractorProvider = DoubleCheck.provider((Provider) delegationLinkToProfileInteractorImplProvider);
      this.phoneConfirmationStatusMapperProvider = DoubleCheck.provider(PhoneConfirmationStatusMapper_Factory.create());
      this.phoneConfirmationStatusErrorMapperProvider = DoubleCheck.provider(PhoneConfirmationStatusErrorMapper_Factory.create(bindsRetryTimeMapperProvider));
      this.phoneConfirmationStatusResponseMapperProvider = PhoneConfirmationStatusResponseMapper_Factory.create(phoneConfirmationStatusMapperProvider, phoneConfirmationStatusErrorMapperProvider, provideGsonProvider);
      this.bindsPhoneConfirmationStatusResponseMapperProvider = DoubleCheck.provider((Provider) phoneConfirmationStatusResponseMapperProvider);
      this.phoneConfirmationStatusExceptionMapperProvider = DoubleCheck.provider(PhoneConfirmationStatusExceptionMapper_Factory.create());
      // Cached directly under its concrete type. The delegate holder receives this repo itself,
      // not an interactor.
      this.phoneConfirmationStatusRepoImplProvider = DoubleCheck.provider(PhoneConfirmationStatusRepoImpl_Factory.create(provideAuthApiProvider, bindsPhoneConfirmationStatusResponseMapperProvider, phoneConfirmationStatusExceptionMapperProvider, bindsBaseUrlProvider));
      // The delegate holder takes fourteen positional inputs: the flow delegates, three concrete
      // delegates cast to javax.inject.Provider, the login-methods, user-info and delegation
      // interactors, and the phone-confirmation repo. Every one must be assigned above this line.
      this.tutuIdDelegateHolderImplProvider = TutuIdDelegateHolderImpl_Factory.create(bindsEmailPasswordFlowDelegateProvider, bindsResetPasswordFlowDelegateProvider, (javax.inject.Provider) emailPhoneAddFlowDelegateImplProvider, (javax.inject.Provider) contactCodeFlowDelegateImplProvider, (javax.inject.Provider) upgradeSecurityLevelFlowDelegateImplProvider, bindsLogoutFlowDelegateProvider, bindsSocialFlowDelegateProvider, bindsTokenFlowDelegateProvider, bindsLoginByReferenceTokenDelegateProvider, bindsAvailableAuthTypesInteractorProvider, bindsUserInfoInteractorProvider, bindsTutuAppFlowDelegateProvider, bindsDelegationLinkToProfileInteractorProvider, phoneConfirmationStatusRepoImplProvider);
      this.bindsDelegateHolderProvider = DoubleCheck.provider((Provider) tutuIdDelegateHolderImplProvider);
      // The command manager combines the credential repo, account manager, dispatchers, the
      // command scope and the delegate holder. The AuthResultCommandErrorBuilder factory is
      // created inline and is not cached.
      this.coreInteractorCommandManagerImplProvider = CoreInteractorCommandManagerImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsTutuIdAccountManagerProvider, getDispatchersProvider, provideCommandCoroutineScopeProvider, AuthResultCommandErrorBuilder_Factory.create(), bindsDelegateHolderProvider);
      this.bindsCommandManagerProvider = DoubleCheck.provider((Provider) coreInteractorCommandManagerImplProvider);
      // The common and credential facades take the credential repo as well as the command manager.
      // The social, registration and login facades that follow take only the command manager.
      this.tutuIdCoreCommonFacadeImplProvider = TutuIdCoreCommonFacadeImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsCommandManagerProvider);
      this.bindsTutuIdCoreCommonFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreCommonFacadeImplProvider);
      this.tutuIdCoreCredentialFacadeImplProvider = TutuIdCoreCredentialFacadeImpl_Factory.create(bindsCurrentAccountCredentialRepoProvider, bindsCommandManagerProvider);
      this.bindsTutuIdCoreCredentialFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreCredentialFacadeImplProvider);
      this.tutuIdCoreSocialFacadeImplProvider = TutuIdCoreSocialFacadeImpl_Factory.create(bindsCommandManagerProvider);
      this.bindsTutuIdCoreSocialFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreSocialFacadeImplProvider);
      this.tutuIdCoreRegistrationFacadeImplProvider = TutuIdCoreRegistrationFacadeImpl_Factory.create(bindsCommandManagerProvider);
      this.bindsTutuIdCoreRegistrationFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreRegistrationFacadeImplProvider);
      this.tutuIdCoreLoginFacadeImplProvider = TutuIdCoreLoginFacadeImpl_Factory.create(bindsCommandManagerProvider);
      this.bindsTutuIdCoreLoginFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreLoginFacadeImplProvider);
    }

    /**
     * Last pass: the remaining facades and the root facade, which must be assigned after every
     * facade it aggregates.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final TutuIdCoreDependencies tutuIdCoreDependenciesParam) {
      // The Tutu-app facade is the only facade that also receives a flow delegate directly, in
      // addition to the command manager.
      this.tutuIdCoreLoginByTutuAppFacadeImplProvider = TutuIdCoreLoginByTutuAppFacadeImpl_Factory.create(bindsCommandManagerProvider, bindsTutuAppFlowDelegateProvider);
      this.bindsTutuIdCoreLoginByTutuAppFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreLoginByTutuAppFacadeImplProvider);
      this.tutuIdCoreResetPasswordFacadeImplProvider = TutuIdCoreResetPasswordFacadeImpl_Factory.create(bindsCommandManagerProvider);
      this.bindsTutuIdCoreResetPasswordFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreResetPasswordFacadeImplProvider);
      // Cached directly with no interface binding, so the root facade receives it through a
      // javax.inject.Provider cast. The same holds for the upgrade-security facade below.
      this.tutuIdCoreEmailPhoneAddFacadeImplProvider = DoubleCheck.provider(TutuIdCoreEmailPhoneAddFacadeImpl_Factory.create(bindsCommandManagerProvider));
      this.tutuIdCoreUpgradeSecurityLevelFacadeImplProvider = DoubleCheck.provider(TutuIdCoreUpgradeSecurityLevelFacadeImpl_Factory.create(bindsCommandManagerProvider));
      this.tutuIdCoreLoginByReferenceTokenFacadeImplProvider = TutuIdCoreLoginByReferenceTokenFacadeImpl_Factory.create(bindsCommandManagerProvider);
      this.bindsTutuIdCoreLoginByReferenceTokenFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreLoginByReferenceTokenFacadeImplProvider);
      // The root facade takes the command manager and ten sub-facades, all in fixed positions.
      this.tutuIdCoreFacadeImplProvider = TutuIdCoreFacadeImpl_Factory.create(bindsCommandManagerProvider, bindsTutuIdCoreCommonFacadeProvider, bindsTutuIdCoreCredentialFacadeProvider, bindsTutuIdCoreSocialFacadeProvider, bindsTutuIdCoreRegistrationFacadeProvider, bindsTutuIdCoreLoginFacadeProvider, bindsTutuIdCoreLoginByTutuAppFacadeProvider, bindsTutuIdCoreResetPasswordFacadeProvider, (javax.inject.Provider) tutuIdCoreEmailPhoneAddFacadeImplProvider, (javax.inject.Provider) tutuIdCoreUpgradeSecurityLevelFacadeImplProvider, bindsTutuIdCoreLoginByReferenceTokenFacadeProvider);
      // The caching wrapper that getTutuIdCoreFacade() reads. Assigning it last keeps every input
      // already set.
      this.bindsTutuIdCoreFacadeProvider = DoubleCheck.provider((Provider) tutuIdCoreFacadeImplProvider);
    }

    /**
     * The first call builds the whole facade graph through the cached providers; later calls
     * return the same instance. DoubleCheck locks during that first build, so concurrent first
     * calls still produce one facade. A null returned by any dependency getter surfaces here as a
     * NullPointerException.
     */
    @Override
    public TutuIdCoreFacade getTutuIdCoreFacade() {
      return bindsTutuIdCoreFacadeProvider.get();
    }
  }

  /**
   * Exposes TutuIdCoreDependencies.getContext() as a Provider and caches nothing, so each get()
   * calls the getter again.
   */
  private static final class GetContextProvider implements Provider<Context> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetContextProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public Context get() {
      // checkNotNullFromComponent throws a NullPointerException if the dependency returns null.
      // The failure appears on the first get(), when an object needing the context is built, not
      // at build().
      return Preconditions.checkNotNullFromComponent(tutuIdCoreDependencies.getContext());
    }
  }

  /**
   * Adapter for app type. Seven bindings read it, including the content resolver, the system
   * storage, the account manager and two repos.
   */
  private static final class GetAppTypeProvider implements Provider<AppType> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetAppTypeProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public AppType get() {
      // A null app type fails here with a NullPointerException, the first time any of those
      // consumers is built.
      return Preconditions.checkNotNullFromComponent(tutuIdCoreDependencies.getAppType());
    }
  }

  /**
   * Adapter for the stand provider. Its only consumer is the base URL provider.
   */
  private static final class GetStandProviderProvider implements Provider<StandProvider> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetStandProviderProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public StandProvider get() {
      // A null stand provider is rejected on first use, which happens when the base URL binding is
      // first built.
      return Preconditions.checkNotNullFromComponent(tutuIdCoreDependencies.getStandProvider());
    }
  }

  /**
   * Adapter for the server provider, which is also read only by the base URL provider.
   */
  private static final class GetServerProviderProvider implements Provider<ServerProvider> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetServerProviderProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public ServerProvider get() {
      // Same null check as the other adapters. Since the base URL binding is cached, this getter
      // is normally called once.
      return Preconditions.checkNotNullFromComponent(tutuIdCoreDependencies.getServerProvider());
    }
  }

  /**
   * Adapter for the shared Analytics object. The three analytics sinks each read it once, when
   * they are first built.
   */
  private static final class GetAnalyticsProvider implements Provider<Analytics> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetAnalyticsProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public Analytics get() {
      // A null Analytics fails on first use, when the first of the three cached sinks is created.
      return Preconditions.checkNotNullFromComponent(tutuIdCoreDependencies.getAnalytics());
    }
  }

  /**
   * Adapter for the sync-time provider. The only consumer is the storages synchronize manager.
   */
  private static final class GetSyncAccountStoragesTimeProviderProvider implements Provider<SyncAccountStoragesTimeProvider> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetSyncAccountStoragesTimeProviderProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public SyncAccountStoragesTimeProvider get() {
      // Rejects a null sync-time provider with a NullPointerException when the synchronize manager
      // is first built.
      return Preconditions.checkNotNullFromComponent(tutuIdCoreDependencies.getSyncAccountStoragesTimeProvider());
    }
  }

  /**
   * Adapter for the dispatchers. It feeds the command scope, the PKCE generator, the challenge
   * signer, account validation and the command manager.
   */
  private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetDispatchersProviderProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public DispatchersProvider get() {
      // Rejects a null dispatchers provider. Because each consumer is cached, this getter runs at
      // most once per consumer.
      return Preconditions.checkNotNullFromComponent(tutuIdCoreDependencies.getDispatchersProvider());
    }
  }

  /**
   * Adapter for the core config. Eight delegates and interactors read it, from the token flow
   * delegate to the delegation-link interactor.
   */
  private static final class GetCoreConfigProvider implements Provider<TutuIdCoreConfig> {
    private final TutuIdCoreDependencies tutuIdCoreDependencies;

    GetCoreConfigProvider(TutuIdCoreDependencies tutuIdCoreDependencies) {
      this.tutuIdCoreDependencies = tutuIdCoreDependencies;
    }

    @Override
    public TutuIdCoreConfig get() {
      // Rejects a null config with a NullPointerException. The config is read when each of its
      // consumers is first built, not later.
      return Preconditions.checkNotNullFromComponent(tutuIdCoreDependencies.getConfig());
    }
  }
}
