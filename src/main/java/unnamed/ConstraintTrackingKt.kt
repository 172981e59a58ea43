/*
 * Holds the constraint-tracking log tag and a suspend helper that watches a work spec's constraint
 * states until one passes the filter.
 */
package unnamed

val TAG: String = WorkLog.tagged("ConstraintTrkngWrkr")

// Observes the tracked states for the spec and returns the code of the first one that passes the filter
suspend fun awaitDelegateResult(tracker: ConstraintMonitor, spec: WorkSpecEntry): Int {
  val updates = tracker.track(spec)
  val onUpdate = ImportTask(spec, null, 0)
  val observed = FlowStep(updates, onUpdate, 1)
  val matching = FlowFilter(0, observed)
  return (FlowTerminal.first(matching) as ConstraintsUnmet).reason
}
