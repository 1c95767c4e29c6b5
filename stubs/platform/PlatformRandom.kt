// Stand-in for kotlin.random's AbstractPlatformRandom, the base of random/ThreadLocalRandomSource.kt.
package platform

abstract class PlatformRandom {
    abstract fun asJavaRandom(): java.util.Random
    abstract fun nextLongBounded(bound: Long): Long
    abstract fun nextLongRange(until: Long): Long
}
