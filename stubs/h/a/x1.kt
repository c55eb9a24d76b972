// Stand-in for kotlinx.coroutines' Job() factory under the shrunk name the app calls; hands on to kotlinx.coroutines.
package h.a

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

object x1 {
    fun b(): CompletableJob = Job()
}
