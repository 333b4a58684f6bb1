// Stand-in for the media library's Timeline.RemotableTimeline, named by app.dispatch.ActionDispatcher's bundle branches; only the members that file uses.
package media;

import collect.RegularImmutableList;

public final class RemotableTimeline extends Timeline {
    public final RegularImmutableList windows;
    public final RegularImmutableList periods;
    public final int[] shuffledWindowIndices;

    public RemotableTimeline(RegularImmutableList windows, RegularImmutableList periods, int[] shuffledWindowIndices) {
        this.windows = windows;
        this.periods = periods;
        this.shuffledWindowIndices = shuffledWindowIndices;
    }
}
