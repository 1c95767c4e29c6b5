/*
 * Immutable azimuth, pitch and roll triple, compared field by field with Float.compare and hashed
 * from the same bits, so it is usable as a key and NaN fields still compare equal.
 */
package app.sensor;

public final class RotationReading {
    public final float azimuth;
    public final float pitch;
    public final float roll;

    public RotationReading(float azimuth, float pitch, float roll) {
        this.azimuth = azimuth;
        this.pitch = pitch;
        this.roll = roll;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RotationReading)) {
            return false;
        }
        RotationReading other = (RotationReading) o;
        return Float.compare(this.azimuth, other.azimuth) == 0 && Float.compare(this.pitch, other.pitch) == 0 && Float.compare(this.roll, other.roll) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is (azimuth*31 + pitch)*31 + roll over floatToIntBits, in wrapping int
        // arithmetic.
        return Float.floatToIntBits(this.roll) + (Float.floatToIntBits(this.azimuth) * 31 + Float.floatToIntBits(this.pitch)) * 31;
    }

    @Override
    public final String toString() {
        return "Rotation(azimuth=" + this.azimuth + ", pitch=" + this.pitch + ", roll=" + this.roll + ")";
    }
}
