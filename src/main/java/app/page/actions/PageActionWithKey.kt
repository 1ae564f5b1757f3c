/*
 * Invokes the stored action with the controller as receiver, passing a PageKey made from the page
 * handle's key; the block body returns Unit.
 */
package app.page.actions

import app.page.data.model.PageKey
import app.page.data.source.core.PageHandle
import kotlinx.coroutines.CoroutineScope

internal class PageActionWithKey(
    private val action: suspend PageController.(PageKey) -> Unit,
    private val controller: PageController,
    private val page: PageHandle
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        action(controller, PageKey.of(page.key))
    }
}
