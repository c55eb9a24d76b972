package app.support

import h.a.q0
import h.a.x1
import kotlinx.coroutines.CoroutineScope

/**
 * The same job is added to all three scopes, so they share one lifetime.
 */
object CoroutineScopes {
    val job = x1.b()
    val defaultScope = CoroutineScope(q0.a() + job)
    val mainScope = CoroutineScope(q0.b() + job)
    val ioScope = CoroutineScope(q0.c() + job)
}
