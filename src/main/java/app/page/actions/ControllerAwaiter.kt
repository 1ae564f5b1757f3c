package app.page.actions

import kotlinx.coroutines.CoroutineScope

internal class ControllerAwaiter(
    private val scope: PageController
) {
    /**
     * Suspends until the controller's await returns; the scope argument is ignored.
     */
    suspend fun runSuspend(_cs: CoroutineScope) {
        scope.await()
    }
}
