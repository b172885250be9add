package app.touch;

/**
 * Each onItemHighlighted(true) is later matched by a false call for the same index.
 */
public interface ItemClickListener {
    void onItemHighlighted(int position, boolean active, int action);
    void onItemClicked(int position, int id);
}
