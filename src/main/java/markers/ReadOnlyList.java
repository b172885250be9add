package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Kotlin's marker for a read-only collection, under the name app.collect.ExtendedList uses.
 */
public interface ReadOnlyList extends KMappedMarker {
}
