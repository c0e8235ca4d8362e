/*
 * Checks the order in which six dialog listeners finish the host activity and start it again.
 * RecordingActivity logs each finish and startActivity call into a list, each listener is clicked
 * once on its own freshly set-up activity, and the log must match the expected order exactly.
 */
package app.action

import android.content.DialogInterface
import android.content.Intent
import net.mellara.flixhq.forumovie.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestartListenersTest {
    /** A host activity that records, in order, that it finished and what it started. */
    class RecordingActivity : HostActivity() {
        /**
         * Logs calls in the order they happen; a new activity per listener keeps the logs
         * separate.
         */
        val calls = mutableListOf<String>()

        override fun finish() {
            calls += "finish"
            super.finish()
        }

        override fun startActivity(intent: Intent) {
            // Only the target class name is logged, so an intent with no explicit component shows
            // as "start null" and fails the comparison.
            calls += "start ${intent.component?.className}"
            super.startActivity(intent)
        }
    }

    @Test
    fun eachListenerFinishesAndRelaunchesTheActivityInItsOrder() {
        val start = "start ${RecordingActivity::class.java.name}"
        // Each pair maps a listener factory to its expected log; the four FinishRelaunch and
        // FinishRestart listeners finish first, the others start first.
        val listeners = listOf<Pair<(RecordingActivity) -> DialogInterface.OnClickListener, List<String>>>(
            { a: RecordingActivity -> ExitableFinishRelaunchListener(a) } to listOf("finish", start),
            { a: RecordingActivity -> ExitableFinishRestartListener(a) } to listOf("finish", start),
            { a: RecordingActivity -> ExitableRelaunchFinishListener(a) } to listOf(start, "finish"),
            { a: RecordingActivity -> ExitableRestartFinishListener(a) } to listOf(start, "finish"),
            { a: RecordingActivity -> HostFinishRestartListener(a) } to listOf("finish", start),
            { a: RecordingActivity -> HostRestartFinishListener(a) } to listOf(start, "finish"),
        )
        for ((listener, order) in listeners) {
            val activity = Robolectric.buildActivity(RecordingActivity::class.java).setup().get()
            // The dialog argument is null, so a listener that used its dialog would fail here.
            listener(activity).onClick(null, DialogInterface.BUTTON_POSITIVE)
            assertEquals(order, activity.calls)
        }
    }
}
