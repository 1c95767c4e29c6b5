/*
 * Immutable single-float value whose equals and hashCode both use its bit pattern, so NaN matches
 * NaN and 0.0f does not match -0.0f.
 */
package app.sensor;

public final class LightReading {
    public final float value;

    public LightReading(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LightReading)) {
            return false;
        }
        LightReading other = (LightReading) o;
        return Float.compare(this.value, other.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        // The text is labelled LightData rather than with the class name.
        return "LightData(value=" + this.value + ")";
    }
}
