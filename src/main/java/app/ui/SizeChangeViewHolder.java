package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CalendarStyles;

/**
 * One size option: its icon, its label and the background that marks the selected one.
 */
public final class SizeChangeViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView label;
    public final View background;

    public SizeChangeViewHolder(CalendarStyles binding) {
        // Each field is cast to the view type the holder needs; a mismatch throws
        // ClassCastException when the holder is created.
        super((View) binding.dayStyle);
        icon = (ImageView) binding.yearTodayStyle;
        label = (TextView) binding.rangePaint;
        background = (View) binding.dayInvalidStyle;
    }
}
