// Stand-in for the obfuscated name of kotlin.Unit: field a is Unit.INSTANCE.
package j6;

public final class w_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private w_2() {
    }
}
