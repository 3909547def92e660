package com.studio.duckdetector

class DetectorSuspendLambda(
  private val detector: Detector,
  private val parentScope: ScanScope
) : suspend (ElementSink) -> Unit {

  override suspend fun invoke(sink: ElementSink) {
    val output = detector.table
    val values = output.values
    var index = output.firstIndex

    // Each slot keeps the index of the following slot in bits 31..61; Int.MAX_VALUE ends the chain.
    while (index != Int.MAX_VALUE) {
      // The next index is read before pushing, so the walk follows this slot's stored link even
      // while the sink runs.
      val next = values[index].shr(31).and(Int.MAX_VALUE.toLong()).toInt()
      // Set before the push, so the scope reports the slot being emitted.
      parentScope.currentIndex = index
      sink.push(detector.table.entries[index])
      index = next
    }
  }
}
