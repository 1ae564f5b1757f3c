/*
 * Returns the source's resolved handle, or null, and leaves it open for the caller.
 */
package app.page.actions

import app.page.data.source.core.PageHandle
import app.page.data.source.core.PageSource

internal class SourceAwaiter {
    suspend fun runSuspend(source: PageSource): PageHandle? {
        return source.resolve()
    }
}
