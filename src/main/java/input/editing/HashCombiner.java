package input.editing;

/**
 * The shared steps of the generated toString and hashCode methods (NavDirections, data classes).
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** Appends value and suffix to sb and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** One hash step, (hash + value) * multiplier + next. */
    public static int combine(int hash, int value, int multiplier, int next) {
        return (hash + value) * multiplier + next;
    }
}
