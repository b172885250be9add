/*
 * Lets the user frame the chosen photo at one of the ratios in Config's size list, pick a gender
 * and an init strength, then open GenerationActivity with the result. onCreate binds the views,
 * resets the ratio choice to the first entry and loads the photo with Glide into the CropView. The
 * CropView is hidden first, and "create" acts only while it is visible. The current ratio lives in
 * the selected flags of the shared SizeChange objects: onItemClicked rewrites them and selected()
 * reads them. The cropped picture is handed over through the static croppedBitmap field, and the
 * other choices go as intent extras.
 */
package com.lanvatec.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanvatec.R$id;
import com.lanvatec.R$layout;
import com.lanvatec.model.preload.Config;
import com.lanvatec.model.preload.Info;
import com.lanvatec.model.preload.SizeChange;
import com.lanvatec.ui.view.CropView;
import com.lanvatec.ui.view.TextImageButton;
import com.lanvatec.utils.App;

import java.util.List;
import java.util.Locale;

import app.decor.SpacingItemDecoration;
import app.glide.ItemClickListener;
import app.startup.AnimationUpdateHandler;
import app.startup.SizeChangeProvider;
import app.touch.ItemClickHandler;
import app.ui.SizeChangeAdapter;
import app.ui.binding.ImageEditorBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Size change: shows the chosen photo in a crop frame of the selected ratio, with the gender switch
 * and the init-strength slider; "create" crops the photo and starts the generation.
 */
public final class SizeChangeActivity extends AppCompatActivity implements View.OnClickListener, app.touch.ItemClickListener {

    public static Bitmap sourceBitmap;
    /**
     * Static, so it is shared by every instance and outlives this activity. It is set just before
     * GenerationActivity starts, while the intent carries only the ratio, strength, info and
     * gender.
     */
    public static Bitmap croppedBitmap;

    public ImageEditorBinding binding;
    public float ratio;
    public boolean female;
    /**
     * Starts at 0.5; showStrength displays it, and create sends it as the init-strength extra.
     */
    public float strength = 0.5f;
    public ValueAnimator genderAnimator;

    public final Lazy bindingLazy = LazyKt.lazy(new SizeChangeProvider(this, 0));
    public final Lazy femaleIcon = LazyKt.lazy(new SizeChangeProvider(this, 1));
    public final Lazy infoLazy = LazyKt.lazy(new SizeChangeProvider(this, 2));
    public final Lazy maleIcon = LazyKt.lazy(new SizeChangeProvider(this, 3));
    public final Lazy pathLazy = LazyKt.lazy(new SizeChangeProvider(this, 4));

    public final ImageEditorBinding getBinding() {
        return (ImageEditorBinding) bindingLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.INSTANCE.applyFadeTransition(this);
        super.onCreate(savedInstanceState);
        App.INSTANCE.setImmersiveStatusBar(this);

        View root = getLayoutInflater().inflate(R$layout.size_change, null, false);
        binding = new ImageEditorBinding((ConstraintLayout) root,
                (ImageView) root.findViewById(R$id.back),
                (TextImageButton) root.findViewById(R$id.create),
                (CropView) root.findViewById(R$id.crop_area),
                (ImageView) root.findViewById(R$id.female),
                (CardView) root.findViewById(R$id.gender),
                (ImageFilterView) root.findViewById(R$id.indicator),
                (TextView) root.findViewById(R$id.info_name),
                (SeekBar) root.findViewById(R$id.init_strength),
                (TextView) root.findViewById(R$id.init_strength_text),
                (ImageView) root.findViewById(R$id.male),
                (RecyclerView) root.findViewById(R$id.size_change),
                (ImageView) root.findViewById(R$id.what_is_imagine_value));
        setContentView(getBinding().root);
        App.INSTANCE.applyStatusBarTopPadding(getBinding().root);
        App.INSTANCE.applyNavigationBarPadding(getBinding().create);

        Info info = (Info) infoLazy.getValue();
        getBinding().infoName.setText(info != null ? info.getName() : null);
        getBinding().female.setImageDrawable((Drawable) femaleIcon.getValue());
        getBinding().male.setImageDrawable((Drawable) maleIcon.getValue());
        // The gender switch runs from fraction 0 to 1 over 300 ms and starts at 0. Choosing female
        // calls start(), choosing male calls reverse(), and AnimationUpdateHandler receives each
        // frame.
        genderAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(300L);
        genderAnimator.addUpdateListener(new AnimationUpdateHandler(this, 1));
        genderAnimator.setCurrentFraction(0f);

        // Every visit starts on "original".
        List<SizeChange> sizes = Config.INSTANCE.getSizeChange();
        // Config holds one shared list, so flags set on an earlier visit would otherwise carry
        // over; this loop leaves exactly index 0 selected.
        for (int i = 0; i < sizes.size(); i++) {
            sizes.get(i).setSelected(i == 0);
        }
        RecyclerView list = getBinding().sizeChange;
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new SizeChangeAdapter());
        list.addItemDecoration(new SpacingItemDecoration(Config.INSTANCE.getSpacing(), 0));
        // Taps on this list reach onItemClicked together with the list's id.
        list.addOnItemTouchListener(new ItemClickHandler(list.getId(), this));

        // Inverse of the mapping in onProgressChanged: a strength of 0.5 gives 50 - 10 = 40.
        getBinding().initStrength.setProgress(Math.round(strength * 100) - 10);
        showStrength();
        getBinding().initStrength.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 gives 0.10, and each step adds 0.01, so progress 40 gives 0.50.
                strength = 0.1f + progress / 100f;
                showStrength();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        getBinding().back.setOnClickListener(this);
        getBinding().male.setOnClickListener(this);
        getBinding().female.setOnClickListener(this);
        getBinding().whatIsImagineValue.setOnClickListener(this);
        getBinding().create.setOnClickListener(this);

        // Hidden while the photo loads; create ignores taps as long as this view is not visible.
        getBinding().cropArea.setVisibility(View.INVISIBLE);
        ItemClickListener onBitmap = new ItemClickListener(1, this);
        Glide.with(this).asBitmap().apply(Config.INSTANCE.getGlideOptions()).load((Uri) pathLazy.getValue())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        onBitmap.invoke(resource);
                        getBinding().cropArea.setImageBitmap(resource);
                        // The ratio is read from whichever size is selected when the bitmap
                        // arrives, so a choice made during the load is kept.
                        getBinding().cropArea.setRatio(selected().getRatioValue());
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load hands null to the same listener and leaves the crop view
                        // without a bitmap.
                        onBitmap.invoke(null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private void showStrength() {
        // Locale.US keeps the decimal separator a dot, so 0.5 shows as 0.50.
        getBinding().initStrengthText.setText(String.format(Locale.US, "%.2f", strength));
    }

    /**
     * Returns the first selected size, or index 0 when none is flagged; an empty list would throw
     * at get(0).
     */
    private SizeChange selected() {
        for (SizeChange sizeChange : Config.INSTANCE.getSizeChange()) {
            if (sizeChange.isSelected()) {
                return sizeChange;
            }
        }
        return Config.INSTANCE.getSizeChange().get(0);
    }

    @Override
    public void onItemClicked(int recyclerViewId, int position) {
        List<SizeChange> sizes = Config.INSTANCE.getSizeChange();
        // Positions outside the list are ignored and leave the selection unchanged.
        if (position < 0 || position >= sizes.size()) {
            return;
        }
        // Exactly one size stays selected. notifyDataSetChanged redraws every row so the old
        // highlight clears, and the frame takes the new ratio at once.
        for (int i = 0; i < sizes.size(); i++) {
            sizes.get(i).setSelected(i == position);
        }
        getBinding().sizeChange.getAdapter().notifyDataSetChanged();
        getBinding().cropArea.setRatio(sizes.get(position).getRatioValue());
    }

    @Override
    public void onItemHighlighted(int recyclerViewId, boolean highlighted, int position) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R$id.back) {
            finish();
        } else if (id == R$id.female && !female) {
            female = true;
            genderAnimator.start();
        } else if (id == R$id.male && female) {
            female = false;
            genderAnimator.reverse();
        } else if (id == R$id.what_is_imagine_value) {
            startActivity(new Intent(this, ImagineValueActivity.class));
        } else if (id == R$id.create && getBinding().cropArea.getVisibility() == View.VISIBLE) {
            // Cut from the full-size source bitmap, not from the on-screen image, so the crop
            // keeps the photo's own resolution.
            croppedBitmap = getBinding().cropArea.getCroppedBitmap();
            // The ratio comes from selected() and the strength from the slider. The Info is the
            // one this screen was opened with, and the gender is true for female.
            startActivity(new Intent(this, GenerationActivity.class)
                    .putExtra(Config.photoRatio, selected().getRatioValue())
                    .putExtra(Config.initStrength, strength)
                    .putExtra(Config.info, (Info) infoLazy.getValue())
                    .putExtra(Config.gender, female));
        }
    }
}
