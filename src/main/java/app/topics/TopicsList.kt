/*
 * Wraps a list of topics whose equality and hash ignore element order.
 */
package app.topics

import java.util.Objects

class TopicsList(topics: List<Any?>) {
    val topics: List<Any?>

    init {
        this.topics = topics
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopicsList) {
            return false
        }
        // Equal sizes plus equal element sets count as equal, so duplicates can hide a difference:
        // [a, a, b] equals [a, b, b].
        if (this.topics.size != other.topics.size) {
            return false
        }
        val set1 = HashSet(this.topics)
        val set2 = HashSet(other.topics)
        return set1 == set2
    }

    override fun hashCode(): Int {
        return Objects.hash(HashSet(this.topics))
    }

    override fun toString(): String {
        return "Topics=" + this.topics
    }
}
