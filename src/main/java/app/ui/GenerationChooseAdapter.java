package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.transient__2;

import app.common.NullChecks;
import app.easing.EasingInterpolator;
import app.functions.Callback;
import app.glide.ItemClickListener;
import app.holder.IndexHolder;
import app.lazy.LazyValue;
import app.view.ViewFinder;
import com.lanvatec.R;
import com.lanvatec.adapter.GenerationChooseAdapter$Position;
import com.lanvatec.model.leonardo.GeneratedImage;
import com.lanvatec.utils.App;

import java.util.List;

import kotlin.Pair;

/**
 * The generation list is read through a lazily created value from getGenerations, while the load
 * URLs come from the raw generations list. The two lists must stay index-aligned.
 */
public final class GenerationChooseAdapter extends transient__2 {
    public final List generations;
    public final Callback onSelect;
    public final LazyValue generationsFlow;
    public int selectedIndex;
    public final EasingInterpolator imageInterpolator;
    public final EasingInterpolator lockInterpolator;

    public GenerationChooseAdapter(List list, ItemClickListener itemClickListener) {
        NullChecks.checkNotNullParameter(list, "generations");
        this.generations = list;
        this.onSelect = itemClickListener;
        this.generationsFlow = NullChecks.lazy(new c_2(1, this));
        this.imageInterpolator = new EasingInterpolator(1);
        this.lockInterpolator = new EasingInterpolator(2);
        // The constructor reports the first item's URL right away, so an empty generations list
        // throws here.
        itemClickListener.invoke(((GeneratedImage) ((Pair) getGenerations().get(0)).getFirst()).getUrl());
    }

    public final void bindItem(GenerationViewHolder generationViewHolder, int i) {
        int i2 = IndexHolder.index;
        // the message is built and null-checked but never logged
        NullChecks.checkNotNullParameter("p==" + i + ": " + ((Boolean) ((Pair) getGenerations().get(i)).getSecond()).booleanValue(), "message");
        // Selected items slide up. Otherwise, item 0 slides back down and every later unselected
        // item fades in its lock overlay. All three branches load the same URL.
        if (((Boolean) ((Pair) getGenerations().get(i)).getSecond()).booleanValue()) {
            generationViewHolder.imageSlideOut.cancel();
            generationViewHolder.imageSlideIn.start();
            generationViewHolder.loadImage(((GeneratedImage) this.generations.get(i)).getUrl());
        } else if (i < 1) {
            generationViewHolder.imageSlideIn.cancel();
            generationViewHolder.imageSlideOut.start();
            generationViewHolder.loadImage(((GeneratedImage) this.generations.get(i)).getUrl());
        } else {
            generationViewHolder.lockFade.start();
            generationViewHolder.loadImage(((GeneratedImage) this.generations.get(i)).getUrl());
        }
    }

    @Override
    public final void case__3(RecyclerView.ViewHolder viewHolder, int i, List list) {
        GenerationViewHolder generationViewHolder = (GenerationViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(list, "payloads");
        // A non-empty payload only replays the selection animation when it is SELECTED. Any other
        // payload does nothing and skips reloading the image.
        if (!list.isEmpty()) {
            if (list.get(0) == GenerationChooseAdapter$Position.SELECTED) {
                if (((Boolean) ((Pair) getGenerations().get(i)).getSecond()).booleanValue()) {
                    generationViewHolder.imageSlideOut.cancel();
                    generationViewHolder.imageSlideIn.start();
                    return;
                } else {
                    generationViewHolder.imageSlideIn.cancel();
                    generationViewHolder.imageSlideOut.start();
                    return;
                }
            }
            return;
        }
        bindItem(generationViewHolder, i);
    }

    @Override
    public final int do__2() {
        return getGenerations().size();
    }

    @Override
    public final RecyclerView.ViewHolder else__3(RecyclerView recyclerView, int i) {
        NullChecks.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.generation_choose_item, recyclerView, false);
        int i2 = R.id.generation;
        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildViewById(inflate, i2);
        if (imageFilterView != null) {
            i2 = R.id.lock;
            ImageFilterView imageFilterView2 = (ImageFilterView) ViewFinder.findChildViewById(inflate, i2);
            if (imageFilterView2 != null) {
                androidx.appcompat.app.try__2 binding = new androidx.appcompat.app.try__2((ConstraintLayout) inflate, imageFilterView, imageFilterView2, 8);
                // Tiles are loaded at 70dp square, converted to pixels once per created holder.
                int dpToPx = App.dpToPx(70);
                EasingInterpolator imageInterpolator = this.imageInterpolator;
                EasingInterpolator lockInterpolator = this.lockInterpolator;
                return new GenerationViewHolder(binding, imageInterpolator, lockInterpolator, dpToPx);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final List getGenerations() {
        return (List) this.generationsFlow.getValue();
    }

    @Override
    public final void try__3(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((GenerationViewHolder) viewHolder, i);
    }
}
