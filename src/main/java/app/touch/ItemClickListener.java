/*
 * Callbacks for highlight changes and clicks on list items, by position.
 */
package app.touch;

public interface ItemClickListener {
    void onItemHighlighted(int recyclerViewId, boolean highlighted, int position);
    void onItemClicked(int recyclerViewId, int position);
}
