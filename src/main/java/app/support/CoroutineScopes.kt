/*
 * App-wide coroutine scopes for the Default, Main and IO dispatchers, all sharing one Job, so
 * cancelling job stops work in every scope.
 */
package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

object CoroutineScopes {
    val job = Job()
    val defaultScope = CoroutineScope(Dispatchers.Default + job)
    val mainScope = CoroutineScope(Dispatchers.Main + job)
    val ioScope = CoroutineScope(Dispatchers.IO + job)
}
