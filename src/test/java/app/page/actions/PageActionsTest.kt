/*
 * Checks resolvers, awaiters and controller actions against a two-page source and a held home
 * handle, waiting on each controller before reading whether its job was cancelled.
 */
package app.page.actions

import app.page.data.model.PageKey
import app.page.data.source.core.PageHandle
import app.page.data.source.core.PageSource
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class PageActionsTest {
    private val pages = listOf("home", "about")
    /**
     * The held handle's key, home, is what a missing lookup is expected to report.
     */
    private val held = Ref.ObjectRef<PageHandle>().apply { element = PageHandle("home") }

    @Test
    fun resolverReportsFoundKeyAndStopsController() = runBlocking {
        val controller = PageController()
        var found: PageKey? = null
        // about is in pages, so only the found callback should run; no missing callback is given.
        PageResolver(this, { found = it }, null, held, controller).runSuspend(PageSource(pages, "about"))
        ControllerAwaiter(controller).runSuspend(this)
        // Pairing lets one assertion check the key and that the run completed rather than being
        // cancelled.
        assertEquals(PageKey("about") to false, found to controller.job.isCancelled)
    }

    @Test
    fun resolverReportsHeldKeyAndClosesControllerWhenMissing() = runBlocking {
        val controller = PageController()
        var missing: PageKey? = null
        PageResolver(this, {}, { missing = it }, held, controller).runSuspend(PageSource(pages, "faq"))
        ControllerAwaiter(controller).runSuspend(this)
        // faq is absent, so the reported key comes from the held handle and the run ends closed.
        assertEquals(PageKey("home") to true, missing to controller.job.isCancelled)
        // With no missing callback, a failed lookup is expected to yield null.
        assertNull(PageResolver(this, {}, null, held, PageController()).runSuspend(PageSource(pages, "faq")))
    }

    @Test
    fun sourceAwaiterGivesHandleOrNull() = runBlocking {
        assertEquals("about", SourceAwaiter().runSuspend(PageSource(pages, "about"))?.key)
        assertNull(SourceAwaiter().runSuspend(PageSource(pages, "faq")))
    }

    @Test
    fun actionsRunOnControllerWithPageKey() = runBlocking {
        val controller = PageController()
        val seen = mutableListOf<Pair<PageController, PageKey>>()
        val action: suspend PageController.(PageKey) -> Unit = { seen += this to it }
        PageActionLauncher(action, controller, held.element).runSuspend(this)
        PageActionWithKey(action, controller, held.element).runSuspend(this)
        // Each action must have run once, with the same controller as receiver.
        assertEquals(List(2) { controller to PageKey("home") }, seen)
    }

    @Test
    fun controllerActionsEndTheRun() = runBlocking {
        // Only the closer is expected to cancel; stopping and finishing both complete the job.
        val ends = listOf(false, false, true).map { PageController() to it }
        ControllerStopper(ends[0].first).runSuspend(this)
        ControllerFinisher(ends[1].first).runSuspend(this)
        ControllerCloser(ends[2].first).runSuspend(this)
        ends.forEach { (controller, closed) ->
            ControllerAwaiter(controller).runSuspend(this)
            assertEquals(closed, controller.job.isCancelled)
        }
    }
}
