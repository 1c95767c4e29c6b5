/*
 * Immutable three-axis value whose equals and hashCode both come from the float bits of x, y and
 * z, so instances compare by value and can serve as hash keys.
 */
package app.sensor;

public final class AccelerometerData {
    public final float xAxis;
    public final float yAxis;
    public final float zAxis;

    public AccelerometerData(float x, float y, float z) {
        this.xAxis = x;
        this.yAxis = y;
        this.zAxis = z;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccelerometerData)) {
            return false;
        }
        AccelerometerData other = (AccelerometerData) o;
        // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, which matches the
        // bit-based hashCode.
        return Float.compare(this.xAxis, other.xAxis) == 0 && Float.compare(this.yAxis, other.yAxis) == 0 && Float.compare(this.zAxis, other.zAxis) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.zAxis) + (Float.floatToIntBits(this.xAxis) * 31 + Float.floatToIntBits(this.yAxis)) * 31;
    }

    @Override
    public final String toString() {
        return "AccelerometerData(x=" + this.xAxis + ", y=" + this.yAxis + ", z=" + this.zAxis + ")";
    }
}
