/*
 * SensorSample subtype holding the first value of a light sensor event. It equals only another
 * LightSample whose float has the same bits, and its hash is taken directly from floatToIntBits.
 */
package app.sensor;

public final class LightSample extends SensorSample {
    public final float value;

    public LightSample(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LightSample)) {
            return false;
        }
        LightSample other = (LightSample) o;
        return Float.compare(this.value, other.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return "LightData(value=" + this.value + ")";
    }
}
