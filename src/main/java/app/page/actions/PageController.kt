package app.page.actions

import kotlinx.coroutines.Job

/**
 * Controls one run of a page; the run ends stopped or closed, as [job] shows.
 */
internal class PageController {
    /**
     * A Job with no parent, so ending it never cancels the calling scope.
     */
    val job = Job()

    /**
     * Suspends until the run has ended.
     */
    suspend fun await() = job.join()

    /**
     * Ends the run normally.
     */
    fun stop() {
        // complete() leaves isCancelled false, while close() sets it true; that is how the two
        // endings differ.
        job.complete()
    }

    /**
     * Ends the run by cancelling it.
     */
    fun close() = job.cancel()
}
