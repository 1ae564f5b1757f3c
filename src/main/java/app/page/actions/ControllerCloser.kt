/*
 * Suspends while the wrapped PageController closes and returns whatever close yields.
 */
package app.page.actions

import kotlinx.coroutines.CoroutineScope

internal class ControllerCloser(
    private val controller: PageController
) {
    suspend fun runSuspend(scope: CoroutineScope) = controller.close()
}
