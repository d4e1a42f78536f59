/*
 * Wraps a suspending Retrofit call so that subclasses get the body on success and null otherwise.
 */
package com.norvera.navigation.data.online

import android.util.Log
import retrofit2.Response
import java.util.concurrent.CancellationException

abstract class SafeApiRequest {
    private val TAG = "SafeApiRequest"

    //using Coroutines for asynchronicity
    suspend fun <T> apiRequest(call: suspend () -> Response<T>): T? {
        try {
            val response = call()
            return if (response.isSuccessful) {
                response.body()
            } else {
                // A non-2xx status returns null without calling getException; only thrown
                // exceptions reach it.
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            getException(e.localizedMessage)
            Log.d(TAG, "apiRequest: " + e.message)
        }
        return null
    }

    abstract suspend fun getException(exception: String?)
}
