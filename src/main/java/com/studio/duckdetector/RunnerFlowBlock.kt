package com.studio.duckdetector

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

/**
 * The scan's flow block (the `flow { }` body that EmulatorCheckSuspend collects): runs the checks
 * one after another, telling before each which one runs (DetectorProgress, counted from 1) and
 * after it what it found (CompletedProgress), then that all are done (DetectionFinished).
 */
class RunnerFlowBlock(val runner: DuckCheckRunner, val context: Context) : suspend (FlowCollector<DetectionEvent>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DetectionEvent>) {
        val checks: List<DetectionModule> = runner.checkSteps
        val total = checks.size
        // The checks run one at a time on the collector's coroutine, each reported as index + 1 of
        // total, e.g. the third of 10 as 3/10. An empty list emits only DetectionFinished. A scan
        // that throws ends the flow before DetectionFinished.
        for ((index, check) in checks.withIndex()) {
            collector.emit(DetectorProgress(check.name, index + 1, total))
            val result = check.scan(context) as DetectorResult
            collector.emit(CompletedProgress(result, index + 1, total))
        }
        collector.emit(DetectionFinished.INSTANCE)
    }
}
