/*
 * Every call reads the calling thread's ThreadLocalRandom, so no generator is shared between
 * threads.
 */
package random

import platform.PlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * A [PlatformRandom] backed by [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : PlatformRandom() {
    override fun asJavaRandom(): Random = ThreadLocalRandom.current()

    override fun nextLongBounded(bound: Long): Long = ThreadLocalRandom.current().nextLong(bound)

    /**
     * The result lies from 0 inclusive up to until exclusive; ThreadLocalRandom throws
     * IllegalArgumentException when the bound is not positive.
     */
    override fun nextLongRange(until: Long): Long = ThreadLocalRandom.current().nextLong(0L, until)
}
