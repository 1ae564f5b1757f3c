/*
 * Reads page keys from the command line, resolves one against a source, then prints whether each
 * controller run ended closed or stopped.
 */
package app.page.actions

import app.page.data.source.core.PageHandle
import app.page.data.source.core.PageSource
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

/**
 * Arguments: the key of the open page, the key to look up, then the keys of the source's pages.
 */
fun main(args: Array<String>) = runBlocking {
    val open = PageHandle(args[0])
    // With args home faq home about, the source holds home and about and is asked for faq; at
    // least two arguments are needed.
    val source = PageSource(args.drop(2), args[1])
    println("source gives: ${SourceAwaiter().runSuspend(source)?.key}")
    val held = Ref.ObjectRef<PageHandle>().apply { element = open }
    val controller = PageController()
    PageResolver(this, { println("found: ${it.value}") }, { println("missing: ${it.value}") }, held, controller)
        .runSuspend(source)
    ControllerAwaiter(controller).runSuspend(this)
    println("controller ${ended(controller)}")
    val second = PageController()
    PageActionLauncher({ println("action got: ${it.value}"); ControllerStopper(this).runSuspend(this@runBlocking) }, second, open)
        .runSuspend(this)
    println("action's controller ${ended(second)}")
}

/**
 * Any job not cancelled, even one still running, reads as stopped.
 */
private fun ended(controller: PageController) = if (controller.job.isCancelled) "closed" else "stopped"
