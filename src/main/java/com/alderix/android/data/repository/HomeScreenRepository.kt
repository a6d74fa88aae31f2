/*
 * Supplies the home screen with the employee record and the month overview, each as an Either of
 * Failure or data. The employee goes through a cache in ApplicationDataManager: a recent enough
 * stored record is returned with no network call. Otherwise the service is asked, and the fetched
 * record is written back through setEmployee before being returned. The month overview has no
 * cache and needs a connection every time.
 */
package com.alderix.android.data.repository

import arrow.core.Either
import arrow.core.Left
import arrow.core.None
import arrow.core.Right
import arrow.core.Some
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.extension.makeRequest
import com.alderix.android.data.model.Employee
import com.alderix.android.data.model.MonthOverviewItem
import com.alderix.android.data.service.HomeScreenService
import com.alderix.android.data.storage.ApplicationDataManager
import com.alderix.android.data.utils.NetworkHandler
import java.util.Calendar

interface HomeScreenRepository {

    fun getEmployee(versionCode: Int): Either<Failure, Employee>

    fun getMonthOverview(): Either<Failure, List<MonthOverviewItem>>

    class Network(
        private val networkHandler: NetworkHandler,
        private val service: HomeScreenService,
        private val appPreferencesManager: ApplicationDataManager
    ) : HomeScreenRepository {

        // versionCode reaches the service only on a cache miss, so a cached employee is returned
        // whatever versionCode is passed. Example: stored at 09:00 and read at 16:00, the cutoff
        // is 10:00, so the record fails the filter and becomes None.
        override fun getEmployee(versionCode: Int): Either<Failure, Employee> =
            appPreferencesManager.getEmployee()
                // A stored employee is reused only if it was saved within the last six hours
                .filter { it.storedDate.after(Calendar.getInstance().apply { add(Calendar.HOUR, -6) }.time) }
                .let {
                    when (it) {
                        is None -> {
                            // With no usable cache and no connection the result is
                            // Left(Failure.NetworkConnection), even when an older stored employee
                            // exists.
                            if (networkHandler.isConnected == true)
                                service.getEmployee(versionCode).makeRequest(
                                    {
                                        // The fetched model is saved through setEmployee before
                                        // being returned, so a later call can take the Some branch
                                        // instead of the network.
                                        it.let { model ->
                                            appPreferencesManager.setEmployee(model)
                                            model
                                        }
                                    },
                                    Employee()
                                )
                            else Left(Failure.NetworkConnection)
                        }
                        is Some -> {
                            // it.t is the cached Employee, wrapped in Right to match the type of
                            // the network branch.
                            Right(it.t)
                        }
                    }
                }

        override fun getMonthOverview(): Either<Failure, List<MonthOverviewItem>> =
            when (networkHandler.isConnected) {
                true -> service.getMonthOverview().makeRequest(
                    { it },
                    emptyList()
                )
                else -> Left(Failure.NetworkConnection)
            }
    }

    companion object
}
