package app.collect;

import java.util.List;

import markers.ReadOnlyList;

/**
 * Adds no members; it only joins List and ReadOnlyList under one type.
 */
public interface ExtendedList extends List, ReadOnlyList {
}
