package com.alderix.android.domain.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.text.TextRecognizer
import com.alderix.android.domain.usecase.ChangeUserPassword
import com.alderix.android.domain.usecase.CheckUpdate
import com.alderix.android.domain.usecase.ClearBiometrics
import com.alderix.android.domain.usecase.DeleteReceipt
import com.alderix.android.domain.usecase.DetectIsReceiptUsingOcr
import com.alderix.android.domain.usecase.DoLogin
import com.alderix.android.domain.usecase.DoLogout
import com.alderix.android.domain.usecase.ExistLocalUpdateInRulesNonRead
import com.alderix.android.domain.usecase.ExistServerRulesUpdate
import com.alderix.android.domain.usecase.GetActivationUser
import com.alderix.android.domain.usecase.GetBiometricData
import com.alderix.android.domain.usecase.GetBiometricQuestionFirstLogin
import com.alderix.android.domain.usecase.GetCipher
import com.alderix.android.domain.usecase.GetDataFromQR
import com.alderix.android.domain.usecase.GetEmployerRules
import com.alderix.android.domain.usecase.GetGuessAccount
import com.alderix.android.domain.usecase.GetHomeScreenData
import com.alderix.android.domain.usecase.GetOverview
import com.alderix.android.domain.usecase.GetRandomQuote
import com.alderix.android.domain.usecase.GetRecommendations
import com.alderix.android.domain.usecase.GetTokenUser
import com.alderix.android.domain.usecase.HaveToShowVipView
import com.alderix.android.domain.usecase.IncreaseFeedbackCounter
import com.alderix.android.domain.usecase.IsBiometricDataRegistered
import com.alderix.android.domain.usecase.MarkAllRulesAsRead
import com.alderix.android.domain.usecase.MarkRecommendationsAsRead
import com.alderix.android.domain.usecase.MustToShowRecommendation
import com.alderix.android.domain.usecase.RecoverFeedbackRepetition
import com.alderix.android.domain.usecase.RecoverIfCurrentVersionFirebaseAnalyticsIsShowed
import com.alderix.android.domain.usecase.RecoverIfCurrentVersionIsShowed
import com.alderix.android.domain.usecase.RecoverIfDifferentOnboardingMessageShowed
import com.alderix.android.domain.usecase.RecoverIsANewVersion
import com.alderix.android.domain.usecase.RecoverPlaySoundAuthorized
import com.alderix.android.domain.usecase.RecoverSettingData
import com.alderix.android.domain.usecase.ResendEmail
import com.alderix.android.domain.usecase.ResetFeedbackCounter
import com.alderix.android.domain.usecase.ResetPassword
import com.alderix.android.domain.usecase.SaveBiometricData
import com.alderix.android.domain.usecase.SelectJoinBeta
import com.alderix.android.domain.usecase.SelectLikeTheApp
import com.alderix.android.domain.usecase.SelectNeverShowAgainVipMessage
import com.alderix.android.domain.usecase.SetBiometricQuestionFirstLogin
import com.alderix.android.domain.usecase.SetNextDayToShowVipMessage
import com.alderix.android.domain.usecase.SetUpdatePopup
import com.alderix.android.domain.usecase.SetUserPassword
import com.alderix.android.domain.usecase.StoreFeedbackRepetition
import com.alderix.android.domain.usecase.StoreLastAppVersion
import com.alderix.android.domain.usecase.StoreLastOnBoardingMessageData
import com.alderix.android.domain.usecase.StoreOnboardingGoogleAnalyticsShowedData
import com.alderix.android.domain.usecase.StoreOnboardingShowedData
import com.alderix.android.domain.usecase.StoreRecommendationShown
import com.alderix.android.domain.usecase.StoreSettingData
import com.alderix.android.domain.usecase.TrackEvent
import com.alderix.android.domain.usecase.TrackScreen
import com.alderix.android.domain.usecase.TrackUserProperty
import com.alderix.android.domain.usecase.UpdateReceipt
import com.alderix.android.domain.usecase.UploadImage
import com.alderix.android.domain.usecase.UploadReceipt
import com.alderix.android.domain.utils.imageutils.ImageUtils
import com.alderix.android.domain.utils.ocrutils.OcrRecognition
import com.alderix.android.domain.utils.ocrutils.QrRecognition
import com.alderix.android.presentation.mapper.setting.EnableInstabugUtil
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.BarcodeScannerDefinition
import unnamed.BetaProgramAvailableDefinition
import unnamed.BitmapImageDefinition
import unnamed.ChangeUserPasswordFactory
import unnamed.CheckUpdateFactory
import unnamed.ClearBiometricsFactory
import unnamed.DeleteReceiptFactory
import unnamed.DetectIsReceiptUsingOcrFactory
import unnamed.DoLoginDefinition
import unnamed.DoLogoutFactory
import unnamed.ExistLocalUpdateInRulesNonReadFactory
import unnamed.ExistServerRulesUpdateFactory
import unnamed.FeedbackProgramConfigDefinition
import unnamed.FirebaseAnalyticsProvider
import unnamed.GetActivationUserFactory
import unnamed.GetBiometricDataFactory
import unnamed.GetBiometricQuestionFirstLoginFactory
import unnamed.GetCipherDefinition
import unnamed.GetDataFromQrFactory
import unnamed.GetEmployerRulesDefinition
import unnamed.GetGuessAccountFactory
import unnamed.GetHomeScreenDataFactory
import unnamed.GetOverviewFactory
import unnamed.GetRandomQuoteFactory
import unnamed.GetRecommendationsDefinition
import unnamed.GetTokenUserFactory
import unnamed.HaveToShowVipViewDefinition
import unnamed.IncreaseFeedbackCounterFactory
import unnamed.InstabugUtilFactory
import unnamed.IsBiometricDataRegisteredDefinition
import unnamed.LoadingScreenTextDefinition
import unnamed.MLOcrRecognitionDefinition
import unnamed.MarkAllRulesAsReadFactory
import unnamed.MarkRecommendationsAsReadFactory
import unnamed.MustToShowRecommendationFactory
import unnamed.QrRecognitionProvider
import unnamed.RecoverFeedbackRepetitionDefinition
import unnamed.RecoverFirebaseAnalyticsFactory
import unnamed.RecoverIfDifferentOnboardingMessageShowedFactory
import unnamed.RecoverIfVersionShowedFactory
import unnamed.RecoverIsANewVersionDefinition
import unnamed.RecoverPlaySoundAuthorizedFactory
import unnamed.RecoverSettingDataFactory
import unnamed.RemoteConfigDefinition
import unnamed.ResendEmailFactory
import unnamed.ResetFeedbackCounterDefinition
import unnamed.ResetPasswordFactory
import unnamed.SaveBiometricDataFactory
import unnamed.SelectJoinBetaFactory
import unnamed.SelectLikeTheAppFactory
import unnamed.SelectNeverShowAgainVipMessageFactory
import unnamed.SetBiometricQuestionFirstLoginFactory
import unnamed.SetNextDayToShowVipMessageDefinition
import unnamed.SetUpdatePopupFactory
import unnamed.SetUserPasswordFactory
import unnamed.StoreFeedbackRepetitionFactory
import unnamed.StoreLastAppVersionFactory
import unnamed.StoreLastOnBoardingMessageFactory
import unnamed.StoreOnboardingShowedDataDefinition
import unnamed.StoreOnboardingShowedDataFactory
import unnamed.StoreRecommendationShownFactory
import unnamed.StoreSettingDataDefinition
import unnamed.TextRecognizerProvider
import unnamed.TrackEventFactory
import unnamed.TrackScreenDefinition
import unnamed.TrackUserPropertyFactory
import unnamed.UpdateReceiptFactory
import unnamed.UploadImageDefinition
import unnamed.UploadReceiptFactory

/**
 * Koin DI - Domain level module.
 */
val domainModule = module {
    // Firebase analytics
    single<FirebaseAnalytics>(definition = FirebaseAnalyticsProvider)
    // Firebase remote config
    single<FirebaseRemoteConfig>(definition = RemoteConfigDefinition)
    // Loading screen property
    single<String>(named("loadingScreenProperty"), definition = LoadingScreenTextDefinition)
    // vip screen property
    single<Boolean>(named("vipScreenEnabled"), definition = BetaProgramAvailableDefinition)
    // version to request user feedback property
    single<String>(named("versionToRequestUserFeedback"), definition = FeedbackProgramConfigDefinition)
    //single ML Kit TextRecognizer
    single<TextRecognizer>(definition = TextRecognizerProvider)
    //single ML Kit BarcodeScanner
    single<BarcodeScanner>(definition = BarcodeScannerDefinition.instance)
    //single OcrRecognition
    single<OcrRecognition>(definition = MLOcrRecognitionDefinition)
    //single QR recognition
    single<QrRecognition>(definition = QrRecognitionProvider)
    //single ImageUtils
    single<ImageUtils>(definition = BitmapImageDefinition)
    // single Instabug
    single<EnableInstabugUtil>(definition = InstabugUtilFactory)

    // factory Delete receipt
    factory<DeleteReceipt>(definition = DeleteReceiptFactory)
    // factory Do logout
    factory<DoLogout>(definition = DoLogoutFactory)
    // factory Get employer rules
    factory<GetEmployerRules>(definition = GetEmployerRulesDefinition)
    // factory Get Home Screen Data
    factory<GetHomeScreenData>(definition = GetHomeScreenDataFactory)
    // factory Recover Feedback Repetition
    factory<RecoverFeedbackRepetition>(definition = RecoverFeedbackRepetitionDefinition)
    // factory Recover If current version for firebase analytics is showed
    factory<RecoverIfCurrentVersionFirebaseAnalyticsIsShowed>(definition = RecoverFirebaseAnalyticsFactory)
    // Factory Recover If current version is showed
    factory<RecoverIfCurrentVersionIsShowed>(definition = RecoverIfVersionShowedFactory)
    // Factory Recover If current last onboarding message is different showed
    factory<RecoverIfDifferentOnboardingMessageShowed>(definition = RecoverIfDifferentOnboardingMessageShowedFactory)
    // Factory Recover if app is able to play sound (authorized)
    factory<RecoverPlaySoundAuthorized>(definition = RecoverPlaySoundAuthorizedFactory)
    // Factory Recover setting data
    factory<RecoverSettingData>(definition = RecoverSettingDataFactory)
    // Factory Store Feedback Repetition
    factory<StoreFeedbackRepetition>(definition = StoreFeedbackRepetitionFactory)
    // factory Store Last OnBoarding Message Version
    factory<StoreLastOnBoardingMessageData>(definition = StoreLastOnBoardingMessageFactory.instance)
    // factory Store OnBoarding Google Analytics showed data
    factory<StoreOnboardingGoogleAnalyticsShowedData>(definition = StoreOnboardingShowedDataDefinition)
    // factory Store OnBoarding showed data
    factory<StoreOnboardingShowedData>(definition = StoreOnboardingShowedDataFactory)
    // Factory Store setting data
    factory<StoreSettingData>(definition = StoreSettingDataDefinition)
    // Factory Track Event use case
    factory<TrackEvent>(definition = TrackEventFactory)
    // Factory Track Screen use case
    factory<TrackScreen>(definition = TrackScreenDefinition)
    // Factory Track User Property use case
    factory<TrackUserProperty>(definition = TrackUserPropertyFactory)
    // factory Update receipt
    factory<UpdateReceipt>(definition = UpdateReceiptFactory)
    // factory Upload receipt
    factory<UploadReceipt>(definition = UploadReceiptFactory)
    // factory Must to show recommendation
    factory<MustToShowRecommendation>(definition = MustToShowRecommendationFactory)
    // factory get recommendations
    factory<GetRecommendations>(definition = GetRecommendationsDefinition)
    // factory recover IsANewVersion
    factory<RecoverIsANewVersion>(definition = RecoverIsANewVersionDefinition)
    // factory store last App Version
    factory<StoreLastAppVersion>(definition = StoreLastAppVersionFactory)
    // factory store show recommendation
    factory<StoreRecommendationShown>(definition = StoreRecommendationShownFactory)
    // Factory get GuessAccount
    factory<GetGuessAccount>(definition = GetGuessAccountFactory)
    // Factory do login
    factory<DoLogin>(definition = DoLoginDefinition)
    // Factory get activation user
    factory<GetActivationUser>(definition = GetActivationUserFactory)
    // Factory set user password
    factory<SetUserPassword>(definition = SetUserPasswordFactory.instance)
    // Factory Get Token User
    factory<GetTokenUser>(definition = GetTokenUserFactory)
    // Factory Change User password
    factory<ChangeUserPassword>(definition = ChangeUserPasswordFactory)
    // Factory Resend email
    factory<ResendEmail>(definition = ResendEmailFactory)
    // Factory Mark recommendations as read
    factory<MarkRecommendationsAsRead>(definition = MarkRecommendationsAsReadFactory)
    // Factory Mark all rules as Read
    factory<MarkAllRulesAsRead>(definition = MarkAllRulesAsReadFactory)
    // Factory Exist local update in the rules not read
    factory<ExistLocalUpdateInRulesNonRead>(definition = ExistLocalUpdateInRulesNonReadFactory)
    // Factory Exist server update rules
    factory<ExistServerRulesUpdate>(definition = ExistServerRulesUpdateFactory.instance)
    // Factory Get cipher
    factory<GetCipher>(definition = GetCipherDefinition)
    // Factory Get biometric data
    factory<GetBiometricData>(definition = GetBiometricDataFactory)
    // Factory Save biometric data
    factory<SaveBiometricData>(definition = SaveBiometricDataFactory)
    // Factory is biometric data registered
    factory<IsBiometricDataRegistered>(definition = IsBiometricDataRegisteredDefinition)
    // Factory Clear biometric data
    factory<ClearBiometrics>(definition = ClearBiometricsFactory)
    // Factory Get random quote
    factory<GetRandomQuote>(definition = GetRandomQuoteFactory)
    // Factory Select don't show vip message
    factory<SelectNeverShowAgainVipMessage>(definition = SelectNeverShowAgainVipMessageFactory)
    // Factory Select want to join the beta
    factory<SelectJoinBeta>(definition = SelectJoinBetaFactory)
    // Factory Select do like to the app or not, depends
    factory<SelectLikeTheApp>(definition = SelectLikeTheAppFactory)
    // Factory Have to show the vip view
    factory<HaveToShowVipView>(definition = HaveToShowVipViewDefinition)
    // Factory Set next day to show vip message
    factory<SetNextDayToShowVipMessage>(definition = SetNextDayToShowVipMessageDefinition)
    // Factory Get if biometric question in first login is showed
    factory<GetBiometricQuestionFirstLogin>(definition = GetBiometricQuestionFirstLoginFactory)
    // Factory Set biometric question in first login already showed
    factory<SetBiometricQuestionFirstLogin>(definition = SetBiometricQuestionFirstLoginFactory)
    // Factory Upload image
    factory<UploadImage>(definition = UploadImageDefinition)
    // Factory Increase FeedbackCounter
    factory<IncreaseFeedbackCounter>(definition = IncreaseFeedbackCounterFactory)
    // Factory Reset FeedbackCounter
    factory<ResetFeedbackCounter>(definition = ResetFeedbackCounterDefinition)
    // Factory Detect is receipt using ocr
    factory<DetectIsReceiptUsingOcr>(definition = DetectIsReceiptUsingOcrFactory.instance)
    // Factory get data from qr code
    factory<GetDataFromQR>(definition = GetDataFromQrFactory)
    // Factory get overview data
    factory<GetOverview>(definition = GetOverviewFactory)
    // Factory reset password
    factory<ResetPassword>(definition = ResetPasswordFactory)
    // Factory set update popup as shown
    factory<SetUpdatePopup>(definition = SetUpdatePopupFactory)
    // Factory checking optional updates
    factory<CheckUpdate>(definition = CheckUpdateFactory)
}
