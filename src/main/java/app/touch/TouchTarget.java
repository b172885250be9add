/*
 * Declares an empty interface; DragTouchListener casts its target to ChoosePhotoActivity.
 */
package app.touch;

public interface TouchTarget {
}
