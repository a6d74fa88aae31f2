/*
 * Builds the home screen model by first fetching the employee for the app's version code and
 * matching the locally stored Firebase analytics setting to the server's status. It then requests
 * employer rules and reads the month overview and the VIP-view flag. The steps run inside Either
 * flatMap chains, so the first Left from getEmployee, getMonthOverview or haveToShowVipView ends
 * the chain and becomes the returned Failure.
 */
package com.alderix.android.domain.usecase

import android.util.Log
import arrow.core.Either
import arrow.core.ForEither
import arrow.core.None
import arrow.core.fix
import arrow.core.flatMap
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.model.Employee
import com.alderix.android.data.model.FirebaseStatus
import com.alderix.android.data.repository.HomeScreenRepository
import com.alderix.android.domain.mapper.convertToDomain
import com.alderix.android.domain.mapper.convertToEmployeeDomainModel
import com.alderix.android.domain.model.EmployeeDomainModel
import com.alderix.android.domain.model.HomeScreenDM
import com.alderix.android.domain.model.MonthOverview
import com.alderix.android.domain.model.UpdateSettings

class GetHomeScreenData(
    private val aldeRixRepository: HomeScreenRepository,
    private val getEmployerRules: GetEmployerRules,
    private val haveToShowVipView: HaveToShowVipView,
    private val recoverSetting: RecoverSettingData,
    private val storeSetting: StoreSettingData,
    private val storeFirebaseVersionChecked: StoreOnboardingGoogleAnalyticsShowedData,
    private val versionCode: Int
) : UseCase<ForEither, HomeScreenDM, None>() {

    private suspend fun loadEmployeeDomainModel(employee: Employee): EmployeeDomainModel {
        // If settings can't be recovered, the return inside ifLeft exits the method at once with a
        // default Employee converted with analytics false, and no setting is written.
        val settingModel = recoverSetting.run(RecoverSettingData.Params(true))
            .fold(
                ifLeft = { return Employee().convertToEmployeeDomainModel(false) },
                ifRight = { it }
            )

        val status = employee.settingsData.firebaseStatus
        Log.d(
            GetHomeScreenData::class.simpleName,
            "Server Status: $status storage: ${settingModel.firebaseAnalytics}"
        )
        when (status) {
            // When the server status is not set, analytics ends up on, and the stored value is
            // rewritten only when it is currently off.
            FirebaseStatus.NOT_SET -> {
                storeFirebaseVersionChecked()
                if (!settingModel.firebaseAnalytics) {
                    storeSetting.run(
                        storeSetting.Params(
                            UpdateSettings.Firebase(true),
                            true
                        )
                    )
                }
            }

            // When the server has disabled analytics, the stored value is rewritten only when it
            // is currently on.
            FirebaseStatus.DISABLED -> {
                storeFirebaseVersionChecked()
                if (settingModel.firebaseAnalytics) {
                    storeSetting.run(
                        storeSetting.Params(
                            UpdateSettings.Firebase(false),
                            true
                        )
                    )
                }
            }

            // When the server has enabled analytics, the stored choice is written back unchanged,
            // with false as the second argument.
            FirebaseStatus.ENABLED -> {
                storeSetting.run(
                    storeSetting.Params(
                        UpdateSettings.Firebase(settingModel.firebaseAnalytics),
                        false
                    )
                )
            }
        }
        // For example, DISABLED with stored true writes false above and yields false, while
        // ENABLED with stored false yields false.
        return employee.convertToEmployeeDomainModel(
            when (status) {
                FirebaseStatus.NOT_SET -> true
                FirebaseStatus.DISABLED -> false
                else -> settingModel.firebaseAnalytics
            }
        )
    }

    override suspend fun run(params: None): Either<Failure, HomeScreenDM> {
        return aldeRixRepository.getEmployee(versionCode).flatMap {
            val employeeDomainModel = loadEmployeeDomainModel(it)
            // This call gets the app settings' last modification and runs before the month
            // overview is read. Its result does not feed into the returned model.
            getEmployerRules.run(
                getEmployerRules.Params(it.appSettings.lastModification)
            )
            aldeRixRepository.getMonthOverview().flatMap { list ->
                haveToShowVipView.run(list).fix().map { isVipViewHidden ->

                    // Get Domain Objects
                    val monthOverview =
                        MonthOverview(list.take(2).map { it.convertToDomain() })

                    var homeScreenDM = HomeScreenDM(
                        employeeDomainModel,
                        monthOverview,
                        isVipViewHidden
                    )
                    homeScreenDM
                }
            }
        }
    }
}
