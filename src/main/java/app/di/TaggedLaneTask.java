/*
 * Adds nothing to LaneTask; it passes the work source and lane straight through.
 */
package app.di;

public final class TaggedLaneTask extends LaneTask
{
    public TaggedLaneTask(CancellableWorkSource cancellableWorkSource, int lane)
    {
        super(cancellableWorkSource, lane);
    }
}
