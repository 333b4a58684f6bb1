/*
 * Wraps a set of rollout assignments, with printing, equality and hashing all delegated to that
 * set.
 */
package rollout.config;

import java.util.HashSet;
import java.util.Set;

/**
 * The {@code RolloutsState} object represents a batch of {@link
 * RolloutAssignment RolloutAssignments}.
 */
public final class RolloutsState {

    public final Set rolloutAssignments;

    /**
     * @param rolloutAssignments A set of rollout assignments.
     */
    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public String toString() {
        return "RolloutsState{"
                + "rolloutAssignments=" + rolloutAssignments
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutsState) {
            RolloutsState that = (RolloutsState) o;
            // Set equality ignores element order and the concrete set class, so two states holding
            // the same assignments are equal.
            return this.rolloutAssignments.equals(that.rolloutAssignments);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Uses the same multiply-by-1000003 and XOR scheme as RolloutAssignment, applied to the
        // single set field.
        h$ *= 1000003;
        h$ ^= this.rolloutAssignments.hashCode();
        return h$;
    }
}
