/*
 * Declares the Koin data module. It covers preferences, data managers, tracking, the network
 * handler, repositories, an image cache file, OkHttp clients and Retrofit services. Each entry is
 * a singleton, so one instance is shared per Koin container and it is created on first request.
 * Some entries take prebuilt definition lambdas, and others call definition functions whose get()
 * arguments Koin resolves by the expected type. Every type requested through get() must be
 * registered somewhere, or creating the dependent singleton fails at runtime.
 */
package com.alderix.android.data.di

import android.content.SharedPreferences
import com.alderix.android.BuildConfig
import com.alderix.android.data.helper.preferences.application.AppPreferencesHelper
import com.alderix.android.data.helper.preferences.biometrics.BiometricPreferencesHelper
import com.alderix.android.data.helper.preferences.onboarding.OnBoardingPreferences
import com.alderix.android.data.helper.preferences.vip.VipPreferencesHelper
import com.alderix.android.data.repository.AccountRepository
import com.alderix.android.data.repository.FeatureFeedbackRepository
import com.alderix.android.data.repository.HomeScreenRepository
import com.alderix.android.data.repository.OverviewRepository
import com.alderix.android.data.repository.QuotesRepository
import com.alderix.android.data.repository.ReceiptRepository
import com.alderix.android.data.repository.RecommendationStatusRepository
import com.alderix.android.data.repository.RemoteSettingRepository
import com.alderix.android.data.service.AccountService
import com.alderix.android.data.service.HomeScreenService
import com.alderix.android.data.service.OverviewService
import com.alderix.android.data.service.ReceiptService
import com.alderix.android.data.service.RecommendationStatusService
import com.alderix.android.data.service.SettingService
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.data.storage.BiometricDataManager
import com.alderix.android.data.storage.OnBoardingDataManager
import com.alderix.android.data.storage.VipDataManager
import com.alderix.android.data.tracking.Tracking
import com.alderix.android.data.tracking.TrackingImpl
import com.alderix.android.data.utils.NetworkHandler
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import unnamed.AccountRepositoryDefinition
import unnamed.AccountServiceDefinition
import unnamed.AppPreferencesDefinition
import unnamed.HomeScreenServiceProvider
import unnamed.NetworkSettingRepositoryFactory
import unnamed.OnBoardingPreferencesDefinition
import unnamed.OverviewRepositoryDefinition
import unnamed.QuotesRepositoryDefinition
import unnamed.ReceiptRepositoryNetworkFactory
import unnamed.ReceiptServiceDefinition
import unnamed.RecommendationStatusServiceDefinition
import unnamed.RetrofitCreator
import unnamed.cacheFileImageDefinition
import unnamed.sharedPreferencesModule

val dataModule: Module = module {

    /* Preference Dependencies */
    single<SharedPreferences>(named("appPreferences"), definition = sharedPreferencesModule)
    // The SharedPreferences above carries the "appPreferences" qualifier. A plain get() of
    // SharedPreferences will not find it, so definitions that need it must request that name.
    single<AppPreferencesHelper>(definition = AppPreferencesDefinition)
    single<ApplicationDataManager> { applicationDataManagerDefinition(get()) }
    single<OnBoardingPreferences>(definition = OnBoardingPreferencesDefinition)
    single<OnBoardingDataManager> { onBoardingDataManagerDefinition(get()) }
    single<Tracking> { TrackingImpl(get()) }
    // androidApplication() needs the Android context registered when Koin starts. Without it,
    // creating this singleton throws.
    single<NetworkHandler> { networkHandlerDefinition(androidApplication()) }
    single<BiometricPreferencesHelper> { biometricPreferencesDefinition(get()) }
    single<BiometricDataManager> { biometricDataManagerDefinition(get()) }
    single<VipPreferencesHelper> { vipPreferencesDefinition(get()) }
    single<VipDataManager> { vipDataManagerDefinition(get()) }

    /* Repositories */
    single<HomeScreenRepository> { HomeScreenRepository.Network(get(), get(), get()) }
    single<AccountRepository>(definition = AccountRepositoryDefinition)
    single<ReceiptRepository>(definition = ReceiptRepositoryNetworkFactory)
    single<RemoteSettingRepository>(definition = NetworkSettingRepositoryFactory)
    single<RecommendationStatusRepository> {
        // The named arguments do not change resolution; each dependency is still looked up by its
        // parameter type.
        RecommendationStatusRepository.Network(
            networkHandler = get(),
            service = get(),
            applicationDataManager = get()
        )
    }
    single<FeatureFeedbackRepository> { FeatureFeedbackRepository.Local(get()) }
    single<OverviewRepository>(definition = OverviewRepositoryDefinition)
    single<QuotesRepository>(definition = QuotesRepositoryDefinition)

    /* Files Manager */
    single<File>(definition = cacheFileImageDefinition)

    /* OkHttp3 client */
    val loggingInterceptor = HttpLoggingInterceptor()
    // Full bodies and headers are logged in debug builds only; release builds log nothing.
    loggingInterceptor.level =
        if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    // Computed once, while the module is built, from the configured API base URL, and passed to
    // AuthInterceptor.
    val refreshTokenUrl = BuildConfig.ALDERIX_API_URL + "/refreshTokens"
    // OkHttpClient.Builder is mutable and registered as a singleton. Anything added to it later,
    // such as the network interceptor below, stays on the shared builder and is seen by every
    // later get() of it.
    single<OkHttpClient.Builder> {
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(AuthInterceptor(get(), refreshTokenUrl))
    }
    val cacheHeaderName = "Cache-Control"
    val cacheMaxAgeDays = 30
    // Clients taken by this qualifier rewrite Cache-Control to 30 days. As a network interceptor
    // it sees only responses fetched from the network, after the builder's logging and auth
    // interceptors have run.
    single<OkHttpClient>(named("okhttp_cache")) {
        get<OkHttpClient.Builder>()
            .addNetworkInterceptor(CacheControlInterceptor(cacheHeaderName, cacheMaxAgeDays))
            .build()
    }

    /* Retrofit2 services */
    single<Retrofit>(definition = RetrofitCreator)
    single<HomeScreenService>(definition = HomeScreenServiceProvider)
    single<AccountService>(definition = AccountServiceDefinition)
    single<SettingService> { settingServiceDefinition(get()) }
    // Unlike the neighbouring entries, this definition is read from the instance property of
    // ReceiptServiceDefinition.
    single<ReceiptService>(definition = ReceiptServiceDefinition.instance)
    single<RecommendationStatusService>(definition = RecommendationStatusServiceDefinition)
    single<OverviewService> { overviewServiceFactory(get()) }
}
