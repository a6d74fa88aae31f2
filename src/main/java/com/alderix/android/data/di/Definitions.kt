/*
 * Builds the data layer's preference helpers, data managers and Retrofit services from the
 * dependencies passed in. Two chains meet here: a SharedPreferences becomes a preferences helper,
 * which a data manager then wraps (biometrics and VIP), and a Retrofit instance turns service
 * interfaces into callable implementations. Within a chain, the helper has to exist before its
 * data manager.
 */
package com.alderix.android.data.di

import android.content.Context
import android.content.SharedPreferences
import com.alderix.android.data.helper.preferences.application.AppPreferencesHelper
import com.alderix.android.data.helper.preferences.biometrics.BiometricPreferencesHelper
import com.alderix.android.data.helper.preferences.biometrics.BiometricPreferencesHelperImpl
import com.alderix.android.data.helper.preferences.onboarding.OnBoardingPreferences
import com.alderix.android.data.helper.preferences.vip.VipPreferencesHelper
import com.alderix.android.data.helper.preferences.vip.VipPreferencesHelperImpl
import com.alderix.android.data.service.OverviewService
import com.alderix.android.data.service.SettingService
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.data.storage.BiometricDataManager
import com.alderix.android.data.storage.OnBoardingDataManager
import com.alderix.android.data.storage.VipDataManager
import com.alderix.android.data.utils.NetworkHandler
import retrofit2.Retrofit

/*
 * Bodies of the dataModule singles that have no Koin definition in unnamed/. Each takes what
 * dataModule resolves for it and builds the instance; nothing is cached here.
 */

fun applicationDataManagerDefinition(preferences: AppPreferencesHelper): ApplicationDataManager =
    ApplicationDataManager(preferences)

/**
 * Takes the OnBoardingPreferences interface, so any implementation of it can be passed in.
 */
fun onBoardingDataManagerDefinition(preferences: OnBoardingPreferences): OnBoardingDataManager =
    OnBoardingDataManager(preferences)

fun networkHandlerDefinition(context: Context): NetworkHandler =
    NetworkHandler(context)

/**
 * Returns the interface type, so the data manager built next depends only on
 * BiometricPreferencesHelper and not on the SharedPreferences-backed class.
 */
fun biometricPreferencesDefinition(preferences: SharedPreferences): BiometricPreferencesHelper =
    BiometricPreferencesHelperImpl(preferences)

fun biometricDataManagerDefinition(preferences: BiometricPreferencesHelper): BiometricDataManager =
    BiometricDataManager(preferences)

/**
 * Follows the same pattern as the biometric pair, and the VIP helper keeps its own keys in the
 * SharedPreferences passed in.
 */
fun vipPreferencesDefinition(preferences: SharedPreferences): VipPreferencesHelper =
    VipPreferencesHelperImpl(preferences)

fun vipDataManagerDefinition(preferences: VipPreferencesHelper): VipDataManager =
    VipDataManager(preferences)

/**
 * Retrofit.create returns a proxy that turns each annotated method of the interface into an HTTP
 * call through this Retrofit instance.
 */
fun settingServiceDefinition(retrofit: Retrofit): SettingService =
    retrofit.create(SettingService::class.java)

fun overviewServiceFactory(retrofit: Retrofit): OverviewService =
    retrofit.create(OverviewService::class.java)
