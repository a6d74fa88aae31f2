/*
 * The kinds of failure that results can carry on their Left side. HttpError keeps the status code
 * and FeatureFailure keeps a text description; every other case is a singleton object.
 */
package com.alderix.android.data.exception

sealed class Failure {
    object NetworkConnection : Failure()
    object ServerError : Failure()
    object IllegalState : Failure()
    class HttpError(val errorCode: Int) : Failure()
    object AuthenticationFailure : Failure()
    object NotFoundFailure : Failure()
    object SubmittingReceiptError : Failure()
    object NoInternet : Failure()
    object GenericError : Failure()
    class FeatureFailure(val description: String) : Failure()
    object NotFoundError : Failure()
    object MaxRetryExtractReceipt : Failure()
}
