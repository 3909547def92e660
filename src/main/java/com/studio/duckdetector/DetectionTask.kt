/*
 * Consumes scan events one at a time, updating the shared UI value holders and relaying progress
 * and the final verdict to DetectionLiveUpdateService through intents. DetectorProgress events
 * show the current check at a half step and start the service in the foreground on the first check
 * or update it afterwards. CompletedProgress events append each result and move progress to the
 * full step. DetectionFinished derives the status from the accumulated results, sends the
 * completion intent and notification, and sets the network and issue flags.
 */
package com.studio.duckdetector

import android.content.Context
import android.content.Intent
import com.studio.duckdetector.detector.DetectionStatus
import com.studio.duckdetector.service.DetectionLiveUpdateService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The scan flow's collector (EmulatorCheckSuspend collects with it): shows each check's progress,
 * keeps each result, and at the end reports the verdict to the live-update service.
 */
class DetectionTask(
    val context: Context,
    val runner: DuckCheckRunner,
    val detectorName: ValueSetter,
    val statusText: ValueSetter,
    val progress: FloatParcelable,
    val results: ValueSetter,
    val running: ValueSetter,
    val networkFailed: ValueSetter,
    val networkMessage: ValueSetter,
    val networkBanner: ValueSetter,
    val issuesFound: ValueSetter
) : FlowCollector<Any?> {

    override suspend fun emit(result: Any?) {
        // Any emitted value that is not a DetectionEvent fails this cast with a
        // ClassCastException.
        resumeChecks(result as DetectionEvent)
    }

    suspend fun resumeChecks(event: DetectionEvent) {
        if (event is DetectorProgress) {
            detectorName.value = event.detectorName
            statusText.value = context.getString(R.string.checking_format, event.detectorName)
            // Half a step marks a check as in progress, e.g. current 1 of total 4 gives 0.5 / 4 =
            // 0.125, and completion later moves it to 1 / 4 = 0.25.
            progress.floatValue = (event.current - 0.5f) / event.total
            // Relies on the count starting at 1, so the foreground start is sent before any update
            // intents.
            if (event.current == 1) {
                // The first check brings the live-update service to the foreground
                val intent = Intent(context, DetectionLiveUpdateService::class.java)
                intent.action = "com.studio.duckdetector.action.START_DETECTION"
                intent.putExtra("detector_name", event.detectorName)
                intent.putExtra("current", event.current)
                intent.putExtra("total", event.total)
                context.startForegroundService(intent)
                return
            }
            val intent = Intent(context, DetectionLiveUpdateService::class.java)
            intent.action = "com.studio.duckdetector.action.UPDATE_PROGRESS"
            intent.putExtra("detector_name", event.detectorName)
            intent.putExtra("current", event.current)
            intent.putExtra("total", event.total)
            context.startService(intent)
            return
        }
        if (event is CompletedProgress) {
            // results must already hold a List; the sum builds a new list that replaces the held
            // value.
            results.value = (results.value as List<*>) + event.result
            progress.floatValue = event.current.toFloat() / event.total
            return
        }
        if (event !is DetectionFinished) {
            // Any other event type ends collection with this exception.
            throw NoWhenBranchMatchedException()
        }
        delay(200L)

        // The status below treats pickPriority's return as a 1-based position among the
        // DetectionStatus constants, so a return of 1 selects the first constant.
        running.value = false
        // Reads the status from the full result list built up from every CompletedProgress event.
        val status = DetectionStatus.values()[DuckCheckRunner.pickPriority(results.value as List<DetectorResult>) - 1]

        val intent = Intent(context, DetectionLiveUpdateService::class.java)
        intent.action = "com.studio.duckdetector.action.COMPLETE_DETECTION"
        intent.putExtra(
            "status",
            when (status) {
                DetectionStatus.SAFE -> "SAFE"
                DetectionStatus.WARNING -> "WARNING"
                DetectionStatus.DANGER -> "DANGER"
            }
        )
        context.startService(intent)
        CompletionNotifier.notifyCompleted(context)

        // A null flag maps to NOT_CHECKED, which takes the else branch and clears any earlier
        // failure message.
        val networkOutcome = when (AttestationChecker.lastFetchSucceeded) {
            true -> NetworkCheckStatus.SUCCESS
            false -> NetworkCheckStatus.FAILED
            null -> NetworkCheckStatus.NOT_CHECKED
        }
        if (networkOutcome == NetworkCheckStatus.FAILED) {
            networkFailed.value = true
            networkMessage.value = AttestationChecker.networkError ?: "Unknown network error"
            networkBanner.value = true
        } else {
            networkFailed.value = false
            networkMessage.value = null
        }

        // Only sets the flag; a SAFE status leaves whatever value it held before.
        if (status == DetectionStatus.WARNING || status == DetectionStatus.DANGER) {
            issuesFound.value = true
        }
    }
}
