/*
 * Loads overview data for a year, and optionally for a month, with the request type choosing which
 * repository queries run. Each branch is an Arrow binding block, in which destructuring an Either
 * yields its Right value or ends the block with the first Left. Fields of OverviewDomainModel that
 * a branch does not name are left at their defaults.
 */
package com.alderix.android.domain.usecase

import arrow.Kind
import arrow.core.ForEither
import arrow.core.extensions.either.monad.binding
import com.alderix.android.data.exception.Failure
import com.alderix.android.data.repository.OverviewRepository
import com.alderix.android.domain.model.OverviewDomainModel

class GetOverview(
    private val overviewRepository: OverviewRepository
) : UseCase<ForEither, OverviewDomainModel, GetOverview.Params>() {

    override suspend fun run(params: Params): Kind<Kind<ForEither, Failure>, OverviewDomainModel> =
        when (params.requestType) {
            RequestType.GENERAL -> {
                // The three queries run in order, and a Left from any of them skips the rest.
                binding {
                    val (overviewRoomModel) =
                        overviewRepository.getOverviewByYearAndMonth(params.year, params.month)
                    val (monthOverviewRoomModel) =
                        overviewRepository.getMonthOverviewByYear(params.year)
                    val (getPreviousYears) = overviewRepository.getPreviousYears()
                    OverviewDomainModel(
                        overviewModel = overviewRoomModel,
                        monthsModel = monthOverviewRoomModel,
                        yearsModel = getPreviousYears
                    )
                }
            }

            RequestType.MONTH -> {
                // Both year and month are passed to the single query.
                binding {
                    val (overviewRoomModel) =
                        overviewRepository.getOverviewByYearAndMonth(params.year, params.month)
                    OverviewDomainModel(
                        overviewModel = overviewRoomModel
                    )
                }
            }

            RequestType.YEAR -> {
                // Only the year is used here, so the month parameter has no effect.
                binding {
                    val (monthOverviewRoomModel) =
                        overviewRepository.getMonthOverviewByYear(params.year)
                    OverviewDomainModel(
                        monthsModel = monthOverviewRoomModel
                    )
                }
            }
        }

    enum class RequestType {
        GENERAL, MONTH, YEAR
    }

    /**
     * Because Params is an inner class, it is built from a GetOverview instance, as
     * getOverview.Params(...). The month defaults to EMPTY_MONTH (-1), and GENERAL and MONTH pass
     * it to the repository as it stands.
     */
    inner class Params(
        val requestType: RequestType,
        val year: Int,
        val month: Int = EMPTY_MONTH
    )

    companion object {
        const val EMPTY_MONTH = -1
    }
}
