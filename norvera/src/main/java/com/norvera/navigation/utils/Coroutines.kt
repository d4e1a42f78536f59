/*
 * Runs a suspend block on the IO dispatcher and hands its result, possibly null, to a callback on
 * the main thread.
 */
package com.norvera.navigation.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object Coroutines {

    fun <T : Any> ioThenMain(work: suspend (() -> T?), callback: ((T?) -> Unit)): Job =
        CoroutineScope(Dispatchers.Main).launch {
            // Cancelling the returned Job prevents the callback, but the IO work runs in its own
            // separate scope and continues.
            val data: T? = CoroutineScope(Dispatchers.IO).async { return@async work() }.await()
            callback(data)
        }
}
