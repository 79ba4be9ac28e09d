package pelroto.zodiak

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until [done] holds: news calls answer from another thread. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
