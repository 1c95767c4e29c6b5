// Stand-in for the obfuscated androidx.collection.ArrayMap that app/connectivity/ConnectivityTracker.kt builds;
// hands on to the real map.
package u;

public class e_2 extends androidx.collection.ArrayMap<Object, Object> {
    public e_2(int capacity) {
        super(capacity);
    }
}
