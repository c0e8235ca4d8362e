package net.mellara.flixhq.forumovie

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Host: every test starts the app as a new process. ProcessLifecycleOwner is a process-wide singleton that
 * Robolectric's sandbox keeps from one test to the next (robolectric#5080), so before the application is created
 * its activity counters and its lifecycle (with the observers of earlier tests' applications) start over.
 */
class FreshProcessPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val owner = ProcessLifecycleOwner.get()
        fun reset(field: String, value: Any) =
            ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
        reset("mStartedCounter", 0)
        reset("mResumedCounter", 0)
        reset("mPauseSent", true)
        reset("mStopSent", true)
        reset("mRegistry", LifecycleRegistry(owner))
    }
}
