/*
 * Resolves a page from a source; a hit stops the controller and calls onFound with its key, and a
 * miss closes it and calls onMissing.
 */
package app.page.actions

import app.page.data.model.PageKey
import app.page.data.source.core.PageHandle
import app.page.data.source.core.PageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class PageResolver(
    private val scope: CoroutineScope,
    private val onFound: (PageKey) -> Unit,
    private val onMissing: ((PageKey) -> Unit)?,
    private val result: Ref.ObjectRef<PageHandle>,
    private val controller: PageController
) {
    // Returns null only when nothing was resolved and no onMissing callback is set.
    suspend fun runSuspend(source: PageSource): Unit? {
        // The resolved handle is closed at once; only its key is read afterwards.
        val pg = source.resolve()?.also(PageHandle::close)
        return if (pg != null) {
            // Launched without waiting, so onFound is called while stop may still be pending.
            scope.launch { controller.stop() }
            onFound(PageKey.of(pg.key))
        } else {
            scope.launch { controller.close() }
            onMissing?.invoke(PageKey.of(result.element.key))
        }
    }
}
