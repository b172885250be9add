package app.collect;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adds no members; it only joins List and KMappedMarker under one type.
 */
public interface ExtendedList extends List, KMappedMarker {
}
