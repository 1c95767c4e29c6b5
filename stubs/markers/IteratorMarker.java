// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under the name collections/MapIterator.java implements.
package markers;

public interface IteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
