/*
 * Suspends while the wrapped PageController stops and returns whatever stop yields.
 */
package app.page.actions

import kotlinx.coroutines.CoroutineScope

internal class ControllerFinisher(
    private val controller: PageController
) {
    suspend fun runSuspend(scope: CoroutineScope) = controller.stop()
}
