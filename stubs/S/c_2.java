// Stand-in for the obfuscated androidx.core.util.Pools.SimplePool that app/connectivity/ConnectivityTracker.kt builds;
// hands on to the real pool.
package S;

public class c_2 extends androidx.core.util.Pools.SimplePool<Object> {
    public c_2(int maxPoolSize) {
        super(maxPoolSize);
    }
}
