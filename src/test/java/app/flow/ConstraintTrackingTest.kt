/*
 * Drives ConstraintListening.listen with fake trackers and collects, in order, every SpecState
 * handed to the listener. Tracker counts reads of its initial value in a and sets tracking from c
 * and stopTracking, so a test can see when tracking starts and ends. stop cancels a job and joins
 * it, so the assertions run only after cancellation has finished.
 */
package app.flow

import app.flow.SpecState.Met
import app.flow.SpecState.NotMet
import app.state.StateController
import b1.d_2
import constraints.ConstraintListening
import d2.ConstraintTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.WorkSpecRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.TrackingJob

// Unconfined: each listen, update and cancel has run through before it returns.
@RunWith(RobolectricTestRunner::class)
class ConstraintTrackingTest {
    class Tracker(private val initial: Boolean) : ConstraintTracker() {
        var reads = 0
        var tracking = false
        override fun a(): Any? { reads++; return initial }
        override fun c() { tracking = true }
        override fun stopTracking() { tracking = false }
    }

    private val states = mutableListOf<SpecState>()
    private val listener = object : SpecStateListener {
        override fun onSpecState(spec: WorkSpecRecord, state: SpecState) { states += state }
    }

    private fun spec(vararg reasons: Int) = WorkSpecRecord().apply { reasons.forEach { constraints += it } }

    private fun listen(spec: WorkSpecRecord, vararg controllers: StateController) =
        ConstraintListening.listen(d_2(controllers.toList()), spec, Dispatchers.Unconfined, listener)

    private fun stop(job: TrackingJob) = runBlocking { job.cancel(); job.job.join() }

    @Test
    fun listenHandsStatesOnUntilCancelled() {
        val tracker = Tracker(false)
        // The spec lists only reason 6, so the controller for 9 does not apply and reports
        // nothing.
        val job = listen(spec(6), StateController(tracker, 6), StateController(Tracker(false), 9))
        tracker.update(true)
        assertEquals(listOf(NotMet(6), Met), states)
        assertTrue(tracker.tracking)
        stop(job)
        // Cancelling leaves d empty and stops tracking.
        assertTrue(tracker.d.isEmpty())
        assertFalse(tracker.tracking)
    }

    @Test
    fun newListenerGetsCurrentStateAndLastOneStopsTracking() {
        val tracker = Tracker(false)
        val controller = StateController(tracker, 6)
        val first = listen(spec(6), controller)
        tracker.update(true)
        // The second listener gets the current Met at once without a new read, so reads stays at
        // 1.
        val second = listen(spec(6), controller)
        assertEquals(listOf(NotMet(6), Met, Met), states)
        assertEquals(1, tracker.reads)
        stop(first)
        // Tracking continues while one listener remains.
        assertTrue(tracker.tracking)
        stop(second)
        assertFalse(tracker.tracking)
    }

    @Test
    fun firstNotMetWinsAndRepeatsAreDropped() {
        val charging = Tracker(false)
        val storage = Tracker(true)
        listen(spec(6, 9), StateController(charging, 6), StateController(storage, 9))
        storage.update(false)
        // Only the first unmet reason in controller order is reported. Storage failing while
        // charging is unmet changes nothing, and once charging is met the state moves on to 9.
        assertEquals(listOf(NotMet(6)), states)
        charging.update(true)
        storage.update(true)
        assertEquals(listOf(NotMet(6), NotMet(9), Met), states)
    }
}
