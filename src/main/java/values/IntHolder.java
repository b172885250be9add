package values;

/**
 * One int value, as app.config.Constants holds it.
 */
public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
