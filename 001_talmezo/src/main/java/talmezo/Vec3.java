/*
 * Mutable three-component double vector. subtract, add, divide, multiply, normalize and
 * rotateAroundY return new vectors; rotateX, rotateY, set, copyFrom and parse change this one;
 * offsetFrom writes into a vector the caller supplies. serialize and parse share a
 * semicolon-separated text form.
 */
package talmezo;

import unnamed.azw;
import unnamed.qh;

public class Vec3 {
    public double x;
    public double y;
    public double z;

    public Vec3() {
        this(0, 0, 0);
    }

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3(azw vec) {
        this.set(vec);
    }

    public Vec3 subtract(Vec3 other) {
        return new Vec3(this.x - other.x, this.y - other.y, this.z - other.z);
    }

    public Vec3 add(Vec3 other) {
        return new Vec3(this.x + other.x, this.y + other.y, this.z + other.z);
    }

    public Vec3 divide(double scalar) {
        return new Vec3(this.x / scalar, this.y / scalar, this.z / scalar);
    }

    public Vec3 multiply(double scalar) {
        return new Vec3(this.x * scalar, this.y * scalar, this.z * scalar);
    }

    public Vec3 normalize() {
        double length = qh.a(this.x * this.x + this.y * this.y + this.z * this.z);
        // A near-zero length returns the zero vector instead of dividing by it.
        if (length < 0.0001D) {
            return new Vec3(0, 0, 0);
        } else {
            return this.divide(length);
        }
    }

    public Vec3 rotateAroundY(double angle) {
        // angle is in radians; rotating (1, 0, 0) by π/2 gives about (0, 0, 1).
        return new Vec3(this.x * Math.cos(angle) - this.z * Math.sin(angle),
                this.y,
                this.x * Math.sin(angle) + this.z * Math.cos(angle));
    }

    public void rotateX(float radians)
    {
        float f = qh.b(radians);
        float f1 = qh.a(radians);
        // Both new values are computed from the old y and z before either is stored, since z needs
        // the old y.
        double d1 = this.y * f + this.z * f1;
        double d2 = this.z * f - this.y * f1;
        this.y = d1;
        this.z = d2;
    }

    public void rotateY(float radians)
    {
        float f = qh.b(radians);
        float f1 = qh.a(radians);
        double d0 = this.x * f + this.z * f1;
        double d2 = this.z * f - this.x * f1;
        this.x = d0;
        this.z = d2;
    }

    /**
     * into must be a different object from this: the reset below would zero this, and the final
     * sums would then add the rotated offset to itself.
     */
    public void offsetFrom(Heading cameraRotation, Vec3 into, double length) {
        into.x = 0;
        into.y = 0;
        into.z = length;

        // Negated pitch and yaw are converted from degrees to radians, and the X rotation is
        // applied before the Y rotation.
        into.rotateX(-cameraRotation.getPitch() * 3.141593F / 180.0F);
        into.rotateY(-cameraRotation.getYaw() * 3.141593F / 180.0F);

        into.x += this.x;
        into.y += this.y;
        into.z += this.z;
    }

    public double distance(Vec3 other) {
        double dx = other.x - this.x;
        double dy = other.y - this.y;
        double dz = other.z - this.z;

        return qh.a(dx * dx + dy * dy + dz * dz);
    }

    public double horizontalDistance(Vec3 other) {
        double dx = other.x - this.x;
        double dz = other.z - this.z;

        return qh.a(dx * dx + dz * dz);
    }

    public double length() {
        return qh.a(x * x + y * y + z * z);
    }

    public void set(azw other) {
        this.x = other.a;
        this.y = other.b;
        this.z = other.c;
    }

    public void copyFrom(Vec3 other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }

    @Override
    public String toString() {
        // String.format uses the default locale, so the decimal separator can vary; serialize uses
        // String.valueOf, which does not.
        return String.format(" [ %.2f  %.2f  %.2f ]", this.x, this.y, this.z);
    }

    public String serialize() {
        return String.format("%s;%s;%s", String.valueOf(this.x), String.valueOf(this.y), String.valueOf(this.z));
    }

    public void parse(String vec) {
        // Fewer than three parts throws ArrayIndexOutOfBoundsException and a bad number throws
        // NumberFormatException; components parsed before a failure keep their new values.
        String[] parts = vec.split(";");
        this.x = Double.parseDouble(parts[0]);
        this.y = Double.parseDouble(parts[1]);
        this.z = Double.parseDouble(parts[2]);
    }
}
