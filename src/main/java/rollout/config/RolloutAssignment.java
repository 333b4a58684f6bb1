/*
 * Value object for one rollout assignment: the rollout and variant ids, the parameter key and
 * value, and the template version. Equality compares all five fields, and the hash mixes them in
 * the same order, so equal instances hash equally. A null string field in this instance makes
 * equals and hashCode throw NullPointerException.
 */
package rollout.config;

public final class RolloutAssignment extends RolloutAssignmentBase {
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;
    public final String rolloutId;
    public final String variantId;

    public RolloutAssignment(String rolloutId, String variantId,
                      String parameterKey,
                      String parameterValue,
                      long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public String toString() {
        // Fields print unquoted, so a null shows as null.
        return "RolloutAssignment{"
                + "rolloutId=" + rolloutId
                + ", variantId=" + variantId
                + ", parameterKey=" + parameterKey
                + ", parameterValue=" + parameterValue
                + ", templateVersion=" + templateVersion
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The match is on the base type, but the fields are read after a cast to
        // RolloutAssignment, so the other object must be of that class.
        if (o instanceof RolloutAssignmentBase) {
            RolloutAssignmentBase that = (RolloutAssignmentBase) o;
            return this.rolloutId.equals(((RolloutAssignment) that).rolloutId)
                    && this.variantId.equals(((RolloutAssignment) that).variantId)
                    && this.parameterKey.equals(((RolloutAssignment) that).parameterKey)
                    && this.parameterValue.equals(((RolloutAssignment) that).parameterValue)
                    && this.templateVersion == ((RolloutAssignment) that).templateVersion;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Each step multiplies by 1000003 and XORs in the next field's hash; int overflow wraps
        // around and becomes part of the mix.
        h$ *= 1000003;
        h$ ^= this.rolloutId.hashCode();
        h$ *= 1000003;
        h$ ^= this.variantId.hashCode();
        h$ *= 1000003;
        h$ ^= this.parameterKey.hashCode();
        h$ *= 1000003;
        h$ ^= this.parameterValue.hashCode();
        h$ *= 1000003;
        // Folds the 64-bit version into 32 bits by XORing its high and low halves, so (1L << 32) |
        // 5 becomes 1 ^ 5 = 4.
        h$ ^= (int) ((this.templateVersion >>> 32) ^ this.templateVersion);
        return h$;
    }
}
