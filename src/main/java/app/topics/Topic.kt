/*
 * Immutable value holding a taxonomy version, a model version and a topic code, compared field by
 * field.
 */
package app.topics

class Topic(taxonomyVersion: Long, modelVersion: Long, topicCode: Int) {
    val taxonomyVersion: Long
    val modelVersion: Long
    val topicCode: Int

    init {
        this.taxonomyVersion = taxonomyVersion
        this.modelVersion = modelVersion
        this.topicCode = topicCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Topic) {
            return false
        }
        return this.taxonomyVersion == other.taxonomyVersion
                && this.modelVersion == other.modelVersion
                && this.topicCode == other.topicCode
    }

    /**
     * Each Long is folded to 32 bits by xoring its high half into its low half, then the parts are
     * combined with base 31; taxonomy 1, model 2 and code 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        val taxonomyHash = this.taxonomyVersion xor (this.taxonomyVersion ushr 32)
        val modelHash = this.modelVersion xor (this.modelVersion ushr 32)
        return (taxonomyHash.toInt() * 31 + modelHash.toInt()) * 31 + this.topicCode
    }

    override fun toString(): String {
        return "Topic { TaxonomyVersion=" + this.taxonomyVersion +
                ", ModelVersion=" + this.modelVersion +
                ", TopicCode=" + this.topicCode +
                " }"
    }
}
