// Stand-in for kotlinx.coroutines' Dispatchers under the shrunk name the app calls; hands on to kotlinx.coroutines.
package h.a

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object q0 {
    fun a(): CoroutineDispatcher = Dispatchers.Default

    fun b(): CoroutineDispatcher = Dispatchers.Main

    fun c(): CoroutineDispatcher = Dispatchers.IO
}
