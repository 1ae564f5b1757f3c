/*
 * Invokes the action with the controller as receiver and a PageKey built from the page handle's
 * key at each call.
 */
package app.page.actions

import app.page.data.model.PageKey
import app.page.data.source.core.PageHandle
import kotlinx.coroutines.CoroutineScope

internal class PageActionLauncher(
    private val action: suspend PageController.(PageKey) -> Unit,
    private val controller: PageController,
    private val page: PageHandle
) {
    suspend fun runSuspend(scope: CoroutineScope) = action(controller, PageKey.of(page.key))
}
