// Stand-in for the obfuscated androidx.collection.LongSparseArray that app/connectivity/ConnectivityTracker.kt builds;
// hands on to the real array.
package collections;

public class h_2 extends androidx.collection.LongSparseArray<Object> {
}
