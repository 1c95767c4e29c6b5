// Stand-in for the obfuscated androidx.collection.SimpleArrayMap that app/connectivity/ConnectivityTracker.kt builds;
// hands on to the real map.
package collections;

public class k_2 extends androidx.collection.SimpleArrayMap<Object, Object> {
    public k_2(int capacity) {
        super(capacity);
    }
}
