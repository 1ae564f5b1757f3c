/*
 * Wraps a page name as a value compared by its string.
 */
package app.page.data.model

/**
 * Names one page.
 */
internal data class PageKey(val value: String) {
    companion object {
        fun of(value: String) = PageKey(value)
    }
}
