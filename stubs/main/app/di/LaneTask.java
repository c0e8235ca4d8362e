/*
 * Stand-ins for the SDK's lane task base of TaggedLaneTask (keeps its work source and lane) and the work source type.
 */
package app.di;

class LaneTask {
    final CancellableWorkSource source;
    final int lane;

    LaneTask(CancellableWorkSource source, int lane) {
        this.source = source;
        this.lane = lane;
    }
}

class CancellableWorkSource {
}
