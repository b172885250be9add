/*
 * Lists the size options held in Config.INSTANCE.getSizeChange(), drawing each as an icon and a
 * label on a colored background. The constructor first fills in missing label strings from
 * resource ids, writing them back into the shared config entries. onBindViewHolder then reads the
 * same entries by position, so the list must keep its order and size while the adapter is in use.
 * Selection state lives on each entry, not in the adapter, and a selected row shows white text on
 * violet with a tinted icon.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.lanvatec.application.AiGC;
import graphics.DrawableUtils;
import app.ui.binding.CalendarStyles;
import androidx.viewbinding.ViewBindings;
import com.lanvatec.R$color;
import com.lanvatec.R$id;
import com.lanvatec.R$layout;
import com.lanvatec.model.preload.Config;
import com.lanvatec.model.preload.SizeChange;

public final class SizeChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int sizeChangeCount;

    public SizeChangeAdapter() {
        // resolve texts that are only given as string resources
        for (SizeChange sizeChange : Config.INSTANCE.getSizeChange()) {
            // Only entries with no string but a resource id are resolved; because the result is
            // stored on the entry, a later adapter finds it set and skips it.
            if (sizeChange.getTextString() == null && sizeChange.getTextId() != null) {
                sizeChange.setTextString(AiGC.appContext().getResources().getString(sizeChange.getTextId().intValue()));
            }
        }
    }


    @Override
    public final int getItemCount() {
        // Read live from the config, so the count follows the config list; changes there still
        // need a notify call to redraw.
        return Config.INSTANCE.getSizeChange().size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R$layout.size_change_item, parent, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // Views are looked up in this order, and i holds the id being looked up, so the exception
        // names the first one missing.
        int i = R$id.size_change_guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, i);
        if (guideline != null) {
            i = R$id.size_change_guideline_image_end;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, i);
            if (guideline2 != null) {
                i = R$id.size_change_guideline_image_start;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(inflate, i);
                if (guideline3 != null) {
                    i = R$id.size_change_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView != null) {
                        i = R$id.size_change_item;
                        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, i);
                        if (imageFilterView != null) {
                            i = R$id.size_change_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView != null) {
                                CalendarStyles calendarStyles = new CalendarStyles(constraintLayout, constraintLayout, guideline, guideline2, guideline3, imageView, imageFilterView, textView);
                                return new SizeChangeViewHolder(calendarStyles);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SizeChangeViewHolder sizeChangeViewHolder = (SizeChangeViewHolder) viewHolder;
        // A new drawable is fetched from the icon resource id on each bind, replacing whatever a
        // recycled view showed.
        Drawable drawable = AiGC.appContext().getResources().getDrawable(Config.INSTANCE.getSizeChange().get(i).getIcon());
        ImageView imageView = sizeChangeViewHolder.icon;
        imageView.setImageDrawable(drawable);
        sizeChangeViewHolder.label.setText(Config.INSTANCE.getSizeChange().get(i).getTextString());
        if (Config.INSTANCE.getSizeChange().get(i).isSelected()) {
            // Tinting is skipped below API 21, where selected rows still get the text and
            // background colors.
            if (Build.VERSION.SDK_INT >= 21) {
                DrawableUtils.applyTint(imageView.getDrawable());
            }
            sizeChangeViewHolder.label.setTextColor(Color.WHITE);
            sizeChangeViewHolder.background.setBackgroundColor(AiGC.appContext().getResources().getColor(R$color.violet));
            return;
        }
        // Both branches set the text and background colors, so a recycled row never keeps the
        // selected colors.
        sizeChangeViewHolder.label.setTextColor(Color.BLACK);
        sizeChangeViewHolder.background.setBackgroundColor(Color.WHITE);
    }

}
