package viewhelpers;

/**
 * Listener of MBSegmentView: told which segment (0 or 1) the user selected.
 */
public interface SegmentListener {
    void onSegmentSelected(int index);
}
