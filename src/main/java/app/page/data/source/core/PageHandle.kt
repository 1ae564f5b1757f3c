package app.page.data.source.core

import java.io.Closeable

/**
 * An open page, known by its key.
 */
internal class PageHandle(val key: String) : Closeable {
    var isClosed = false
        private set

    /**
     * Only sets the flag; repeated calls change nothing, and nothing reopens the handle.
     */
    override fun close() {
        isClosed = true
    }
}
