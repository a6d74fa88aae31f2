/*
 * Registers the presentation layer's objects with Koin so screens and view models can inject them
 * instead of building them. Each entry maps a type, sometimes narrowed by a string qualifier, to a
 * definition from the unnamed package. The DSL call chosen sets the lifetime: single keeps one
 * shared instance, factory builds a fresh one per request, and viewModel ties the instance to a
 * ViewModelStoreOwner. Nothing is built when the module is declared. Each object is created the
 * first time something resolves it, so a definition that needs another binding relies on that
 * binding being resolvable at that moment.
 */
package com.alderix.android.presentation.di

import android.content.SharedPreferences
import android.util.DisplayMetrics

import androidx.biometric.BiometricManager

import coil.ImageLoader
import coil.request.ImageRequest

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.alderix.android.data.utils.NotificationUtil
import com.alderix.android.domain.utils.AuthHelper
import com.alderix.android.domain.utils.CloudinaryHelper
import com.alderix.android.domain.utils.FormHelper
import com.alderix.android.presentation.architectureviewmodel.biometric.BiometricViewModel
import com.alderix.android.presentation.architectureviewmodel.dynamiconboarding.DynamicOnboardingViewModel
import com.alderix.android.presentation.architectureviewmodel.extraction.ExtractionViewModel
import com.alderix.android.presentation.architectureviewmodel.featurefeedback.FeatureFeedbackViewModel
import com.alderix.android.presentation.architectureviewmodel.home.FeedbackFrequencyViewModel
import com.alderix.android.presentation.architectureviewmodel.home.FirebaseAnalyticsQuestionViewModel
import com.alderix.android.presentation.architectureviewmodel.home.HomeViewModel
import com.alderix.android.presentation.architectureviewmodel.login.LoginViewModel
import com.alderix.android.presentation.architectureviewmodel.overview.OverviewViewModel
import com.alderix.android.presentation.architectureviewmodel.recommendation.RecommendationStatusViewModel
import com.alderix.android.presentation.architectureviewmodel.registration.RegistrationViewModel
import com.alderix.android.presentation.architectureviewmodel.registration.ResendEmailViewModel
import com.alderix.android.presentation.architectureviewmodel.resetpassword.ResetPasswordViewModel
import com.alderix.android.presentation.architectureviewmodel.resetpassword.SendResetEmailViewModel
import com.alderix.android.presentation.architectureviewmodel.result.DoneViewModel
import com.alderix.android.presentation.architectureviewmodel.result.RemoveReceiptViewModel
import com.alderix.android.presentation.architectureviewmodel.result.UpdateReceiptViewModel
import com.alderix.android.presentation.architectureviewmodel.result.UploadReceiptViewModel
import com.alderix.android.presentation.architectureviewmodel.result.ValidateDataViewModel
import com.alderix.android.presentation.architectureviewmodel.setting.OpenInstabugViewModel
import com.alderix.android.presentation.architectureviewmodel.setting.SettingViewModel
import com.alderix.android.presentation.architectureviewmodel.submission.SubmissionViewModel
import com.alderix.android.presentation.architectureviewmodel.utils.BiometricUtils
import com.alderix.android.presentation.architectureviewmodel.vip.VipViewModel
import com.alderix.android.presentation.extension.EmployeeCountryUtil
import com.alderix.android.presentation.fragment.login.BiometricAuthenticationPresentation
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import com.alderix.android.presentation.presentationmodel.customization.EmployerCustomizationSetting
import com.alderix.android.presentation.recyclerview.adapter.DynamicOnboardingAdapter
import com.alderix.android.presentation.recyclerview.adapter.RecommendationAdapter
import com.alderix.android.presentation.recyclerview.adapter.overview.OverviewAdapter

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

import unnamed.AppSharedPreferencesDefinition
import unnamed.AuthHelperDefinition
import unnamed.BiometricManagerFactory
import unnamed.BiometricPresentationFactory
import unnamed.BiometricUtilsDefinition
import unnamed.BiometricViewModelFactory
import unnamed.CloudinaryHelperDefinition
import unnamed.CrashlyticsInstanceFactory
import unnamed.DebugVersionProvider
import unnamed.DisplayMetricsDefinition
import unnamed.DoneViewModelDefinition
import unnamed.DynamicOnboardingAdapterDefinition
import unnamed.DynamicOnboardingViewModelFactory
import unnamed.EmailValidationErrorDefinition
import unnamed.EmployeeCountryUtilDefinition
import unnamed.EmployerCustomizationFactory
import unnamed.ErrorNoInternetDefinition
import unnamed.ErrorUnknownDefinition
import unnamed.ExtractionViewModelFactory
import unnamed.FeatureFeedbackViewModelFactory
import unnamed.FeedbackFrequencyViewModelDefinition
import unnamed.FingerprintErrorStringDefinition
import unnamed.FirebaseAnalyticsQuestionViewModelDefinition
import unnamed.FirebaseObserverDefinition
import unnamed.FormHelperFactory
import unnamed.GsonDefinition
import unnamed.HomeViewModelDefinition
import unnamed.ImageLoaderDefinition
import unnamed.ImageRequestBuilderDefinition
import unnamed.LoginViewModelFactory
import unnamed.NoValidAmountErrorDefinition
import unnamed.NotificationUtilDefinition
import unnamed.OnboardingBodyDefinition
import unnamed.OpenInstabugViewModelFactory
import unnamed.OverviewAdapterFactory
import unnamed.OverviewCurrentMonthDefinition
import unnamed.OverviewViewModelDefinition
import unnamed.PasswordErrorDefinition
import unnamed.PreviousMonthsDefinition
import unnamed.PreviousYearDefinition
import unnamed.ReceiptDateErrorDefinition
import unnamed.ReceiptDateErrorDefinition2
import unnamed.RecommendationAdapterDefinition
import unnamed.RecommendationStatusTitleProvider
import unnamed.RecommendationStatusViewModelFactory
import unnamed.RegistrationViewModelDefinition
import unnamed.RemoveReceiptViewModelDefinition
import unnamed.ResendEmailViewModelDefinition
import unnamed.ResetPasswordViewModelDefinition
import unnamed.SendResetEmailViewModelDefinition
import unnamed.SettingViewModelFactory
import unnamed.SubmissionViewModelFactory
import unnamed.UpdateReceiptViewModelDefinition
import unnamed.UploadReceiptViewModelCreator
import unnamed.ValidateDataViewModelDefinition
import unnamed.VersionDefinition
import unnamed.VipViewModelDefinition

/**
 * The module is only a list of declarations and does nothing until it is handed to Koin's startup.
 * A type that is requested but declared nowhere fails when it is resolved, not at compile time.
 */
val presentationModule = module {
    // single makes one SharedPreferences per Koin container, so every consumer reads and writes
    // the same object and sees the others' edits.
    single<SharedPreferences>(definition = AppSharedPreferencesDefinition)

    // A factory gives each injection point a new observer, so the observer added to one lifecycle
    // is never the same object as one added to another.
    factory<FirebaseConfigureViewLifecycleObserver>(definition = FirebaseObserverDefinition)
    // The helpers here are singletons: each is created on first request and then reused, so any
    // state it keeps is shared by all callers for as long as the container lives.
    single<AuthHelper>(definition = AuthHelperDefinition)
    single<FormHelper>(definition = FormHelperFactory.instance)
    single<NotificationUtil>(definition = NotificationUtilDefinition.instance)

    // A factory gives every consumer its own ImageRequest.Builder, so options set by one caller
    // do not carry over to the next one.
    factory<ImageRequest.Builder>(definition = ImageRequestBuilderDefinition)
    // Gson and the Coil ImageLoader are kept as one instance each, so a single loader, along with
    // its caches, serves every screen.
    single<Gson>(definition = GsonDefinition.instance)
    single<ImageLoader>(definition = ImageLoaderDefinition.instance)
    // Several String bindings can coexist only because each has its own qualifier. Injecting a
    // plain String matches none of them, and the name at the injection site must match the one
    // here exactly, character for character, or resolution fails.
    single<String>(named("onboarding_message"), definition = OnboardingBodyDefinition.instance)
    single<String>(named("version_name"), definition = VersionDefinition)

    // The Boolean is qualified too, so a request must use named("is_debug") to get it.
    single<Boolean>(named("is_debug"), definition = DebugVersionProvider)
    single<String>(named("recommendation_title"), definition = RecommendationStatusTitleProvider)

    // Each error message is a single, so the text its definition returns on the first request is
    // the text every later consumer gets. noValidDateError and dateError are separate qualifiers
    // with separate definitions, so swapping them at an injection site still resolves but yields
    // the other string.
    single<String>(named("noValidDateError"), definition = ReceiptDateErrorDefinition)
    single<String>(named("noValidAmountError"), definition = NoValidAmountErrorDefinition.instance)
    single<String>(named("dateError"), definition = ReceiptDateErrorDefinition2.instance)
    single<String>(named("fingerPrintError"), definition = FingerprintErrorStringDefinition)
    single<String>(named("passwordError"), definition = PasswordErrorDefinition.instance)
    single<String>(named("wrongEmail"), definition = EmailValidationErrorDefinition)
    single<String>(named("errorNoInternet"), definition = ErrorNoInternetDefinition.instance)
    single<String>(named("errorUnknown"), definition = ErrorUnknownDefinition.instance)

    // These three labels follow the same rule: each is computed once and then shared.
    single<String>(named("current_month"), definition = OverviewCurrentMonthDefinition.instance)
    single<String>(named("previous_months"), definition = PreviousMonthsDefinition.instance)
    single<String>(named("previous_year"), definition = PreviousYearDefinition.instance)

    single<CloudinaryHelper>(definition = CloudinaryHelperDefinition.instance)

    // Because this is a factory, every class that injects it gets its own adapter object, so
    // items or listeners it holds are not shared between those screens.
    factory<RecommendationAdapter>(definition = RecommendationAdapterDefinition)

    // Unlike RecommendationAdapter, this adapter is a single, so every injector receives the same
    // object and shares whatever items or listeners it holds.
    single<DynamicOnboardingAdapter>(definition = DynamicOnboardingAdapterDefinition)

    // This is also a single: one OverviewAdapter serves all consumers for the container's
    // lifetime.
    single<OverviewAdapter>(definition = OverviewAdapterFactory)

    // DisplayMetrics is produced by its definition on the first request, and that same object is
    // handed out from then on.
    single<DisplayMetrics>(definition = DisplayMetricsDefinition)

    // One BiometricManager is shared. BiometricUtils below is a separate single, so each can be
    // injected on its own.
    single<BiometricManager>(definition = BiometricManagerFactory)

    single<BiometricUtils>(definition = BiometricUtilsDefinition.instance)

    single<EmployeeCountryUtil>(definition = EmployeeCountryUtilDefinition)

    // A single Crashlytics handle is shared by all consumers.
    single<FirebaseCrashlytics>(definition = CrashlyticsInstanceFactory.instance)

    // Customization settings are one shared object, so any state it holds is seen by every
    // consumer.
    single<EmployerCustomizationSetting>(definition = EmployerCustomizationFactory)

    // This is a factory, so each screen that injects the presentation gets its own object rather
    // than one left over from another screen.
    factory<BiometricAuthenticationPresentation>(definition = BiometricPresentationFactory)

    // viewModel hands creation to the androidx ViewModel machinery. The same owner gets the same
    // instance back, including across configuration changes, and the instance is cleared along
    // with its owner.
    viewModel<BiometricViewModel>(definition = BiometricViewModelFactory)

    viewModel<FeedbackFrequencyViewModel>(definition = FeedbackFrequencyViewModelDefinition.instance)

    viewModel<FirebaseAnalyticsQuestionViewModel>(definition = FirebaseAnalyticsQuestionViewModelDefinition)

    viewModel<HomeViewModel>(definition = HomeViewModelDefinition)

    // The five view models from the result package are registered separately, so one owner can
    // hold all of them at once, each with its own state.
    viewModel<DoneViewModel>(definition = DoneViewModelDefinition.instance)

    viewModel<RemoveReceiptViewModel>(definition = RemoveReceiptViewModelDefinition.instance)

    viewModel<UpdateReceiptViewModel>(definition = UpdateReceiptViewModelDefinition.instance)

    viewModel<UploadReceiptViewModel>(definition = UploadReceiptViewModelCreator)

    viewModel<ValidateDataViewModel>(definition = ValidateDataViewModelDefinition)

    viewModel<SettingViewModel>(definition = SettingViewModelFactory)

    viewModel<RecommendationStatusViewModel>(definition = RecommendationStatusViewModelFactory)

    // The login, registration, resend-email and reset-password view models are distinct bindings,
    // so a screen that holds several of them gets a separate instance of each.
    viewModel<LoginViewModel>(definition = LoginViewModelFactory)

    viewModel<RegistrationViewModel>(definition = RegistrationViewModelDefinition)

    viewModel<ResendEmailViewModel>(definition = ResendEmailViewModelDefinition.instance)

    viewModel<ResetPasswordViewModel>(definition = ResetPasswordViewModelDefinition.instance)

    viewModel<SubmissionViewModel>(definition = SubmissionViewModelFactory)

    // This view model lives per owner, while DynamicOnboardingAdapter above is a single. The
    // adapter therefore keeps its state even when a new owner gets a fresh view model.
    viewModel<DynamicOnboardingViewModel>(definition = DynamicOnboardingViewModelFactory)

    viewModel<ExtractionViewModel>(definition = ExtractionViewModelFactory)

    viewModel<FeatureFeedbackViewModel>(definition = FeatureFeedbackViewModelFactory)
    viewModel<OpenInstabugViewModel>(definition = OpenInstabugViewModelFactory)

    viewModel<VipViewModel>(definition = VipViewModelDefinition.instance)

    // This repeats the onboarding split: OverviewViewModel is per owner, while OverviewAdapter is
    // shared.
    viewModel<OverviewViewModel>(definition = OverviewViewModelDefinition.instance)

    // The last binding follows the same per-owner rule. SendResetEmailViewModel and
    // ResetPasswordViewModel are separate types, so a screen gets only the one it requests.
    viewModel<SendResetEmailViewModel>(definition = SendResetEmailViewModelDefinition)
}
