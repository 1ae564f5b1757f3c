/*
 * Suspends until the wrapped PageController's await call returns, then completes.
 */
package app.page.actions

import kotlinx.coroutines.CoroutineScope

internal class ControllerAwaiter(
    private val controller: PageController
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        controller.await()
    }
}
