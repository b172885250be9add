/*
 * Shows generated images as tiles, one per (image, flag) pair, where the Boolean marks the
 * selected tile. Rows are read through getGenerations(), a lazily computed list, and each tile
 * gets a GenerationViewHolder with shared easing interpolators. A full bind resets the tile's
 * animations, then slides, settles or locks it depending on selection and position. A bind with a
 * SELECTED payload only replays the slide without reloading the image, and the constructor reports
 * the first image's URL to the click listener at once.
 */
package com.lanvatec.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ProviderLambda;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import app.easing.EasingInterpolator;
import kotlin.jvm.functions.Function1;
import app.glide.ItemClickListener;
import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;
import com.lanvatec.R$id;
import com.lanvatec.R$layout;
import app.ui.GenerationViewHolder;
import com.lanvatec.model.leonardo.GeneratedImage;
import com.lanvatec.utils.App;

import java.util.List;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.Pair;

public final class GenerationChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** How a payload redraws a row: only its selection. */
    public enum Position {
        SELECTED,
        LOCKED;

        /**
         * Cached entries list, built once from values().
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public final List<Pair<GeneratedImage, Boolean>> generations;
    public final Function1 onSelect;
    /**
     * Evaluated on the first getValue(); every row read in this class goes through
     * getGenerations(), not the generations field.
     */
    public final Lazy generationsFlow;
    public int selectedIndex;
    public final EasingInterpolator imageInterpolator;
    public final EasingInterpolator lockInterpolator;

    public GenerationChooseAdapter(List list, ItemClickListener itemClickListener) {
        Intrinsics.checkNotNullParameter(list, "generations");
        this.generations = list;
        this.onSelect = itemClickListener;
        this.generationsFlow = LazyKt.lazy(new ProviderLambda(1, this));
        // Both interpolators are made once and shared by every holder this adapter creates.
        this.imageInterpolator = new EasingInterpolator(1);
        this.lockInterpolator = new EasingInterpolator(2);
        // This first getGenerations() call forces the lazy list, which must have at least one
        // entry or get(0) throws IndexOutOfBoundsException.
        itemClickListener.invoke(((GeneratedImage) ((Pair) getGenerations().get(0)).getFirst()).getUrl());
    }

    public final void bindItem(GenerationViewHolder generationViewHolder, int position) {
        // A recycled tile may still show another row's lock or slide, so both start from rest.
        generationViewHolder.lockFade.cancel();
        generationViewHolder.imageSlideIn.cancel();
        ((ImageFilterView) generationViewHolder.holder.badge).setAlpha(0f);
        ((ImageFilterView) generationViewHolder.holder.image).setTranslationY(0f);
        // Three cases, e.g. with four rows and row 2 flagged: row 2 slides up, row 0 slides back
        // to rest, and rows 1 and 3 fade their lock in. Row 0 is therefore never shown locked.
        if (((Boolean) ((Pair) getGenerations().get(position)).getSecond()).booleanValue()) {
            generationViewHolder.imageSlideOut.cancel();
            generationViewHolder.imageSlideIn.start();
            generationViewHolder.loadImage(((GeneratedImage) ((Pair) getGenerations().get(position)).getFirst()).getUrl());
        } else if (position < 1) {
            generationViewHolder.imageSlideIn.cancel();
            generationViewHolder.imageSlideOut.start();
            generationViewHolder.loadImage(((GeneratedImage) ((Pair) getGenerations().get(position)).getFirst()).getUrl());
        } else {
            generationViewHolder.lockFade.start();
            generationViewHolder.loadImage(((GeneratedImage) ((Pair) getGenerations().get(position)).getFirst()).getUrl());
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        GenerationViewHolder generationViewHolder = (GenerationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Only the first payload is examined; a LOCKED or other payload leaves the row as it is,
        // and the image is not reloaded.
        if (!list.isEmpty()) {
            if (list.get(0) == Position.SELECTED) {
                // The row's flag is read again here, so the caller must update the pair before
                // notifying with SELECTED.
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
    public final int getItemCount() {
        return getGenerations().size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R$layout.generation_choose_item, parent, false);
        // id tracks the lookup in progress, so the exception names the missing view.
        int id = R$id.generation;
        ImageFilterView generation = (ImageFilterView) ViewBindings.findChildViewById(inflate, id);
        if (generation != null) {
            id = R$id.lock;
            ImageFilterView lock = (ImageFilterView) ViewBindings.findChildViewById(inflate, id);
            if (lock != null) {
                androidx.appcompat.app.ImageItemBinding binding = new androidx.appcompat.app.ImageItemBinding((ConstraintLayout) inflate, generation, lock, 8);
                // Tiles decode images at 70 dp converted to pixels, matching loadImage's square
                // override.
                int dpToPx = App.dpToPx(70);
                return new GenerationViewHolder(binding, imageInterpolator, lockInterpolator, dpToPx);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final List getGenerations() {
        return (List) this.generationsFlow.getValue();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The payload-free overload does the same full bind as an empty payload list.
        bindItem((GenerationViewHolder) viewHolder, i);
    }
}
