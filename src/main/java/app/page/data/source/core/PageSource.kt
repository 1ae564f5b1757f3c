package app.page.data.source.core

/**
 * Holds the keys of its pages and the key it is asked for.
 */
internal class PageSource(
    private val keys: Collection<String>,
    private val key: String
) {
    /**
     * Returns a new handle for the key, or null when no page holds it.
     */
    suspend fun resolve(): PageHandle? = if (key in keys) PageHandle(key) else null
}
