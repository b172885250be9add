package com.lanvatec.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanvatec.R$layout;
import com.lanvatec.model.preload.Info;
import com.lanvatec.utils.App;

import common.IndexHolder;

import app.ui.binding.FrameBinding;

import generation.GenerationViewModel;

import lazy.Lazy;

import runtime.NullChecks;

import app.startup.ActivityExtras;

/**
 * Hosts a single GenerationViewModel fragment filling the root frame; every input the fragment
 * needs comes from the lazies below.
 */
public final class GenerationActivity extends AppCompatActivity {

	public FrameBinding binding;

	public final Lazy bindingLazy = NullChecks.lazy(new ActivityExtras(this, 0));
	public final Lazy ratioLazy = NullChecks.lazy(new ActivityExtras(this, 5));
	public final Lazy strengthLazy = NullChecks.lazy(new ActivityExtras(this, 4));
	public final Lazy infoLazy = NullChecks.lazy(new ActivityExtras(this, 3));
	public final Lazy messageLazy = NullChecks.lazy(new ActivityExtras(this, 2));
	public final Lazy flagLazy = NullChecks.lazy(new ActivityExtras(this, 1));

	/**
	 * Unboxes the lazily read ratio, so the lazy's value must be a Number or this throws
	 * ClassCastException.
	 */
	public final float getRatio() {
		return ((Number) ratioLazy.getValue()).floatValue();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		App app = App.INSTANCE;
		App.applyFadeTransition(this);

		super.onCreate(savedInstanceState);
		app.setImmersiveStatusBar(this);

		View view = getLayoutInflater().inflate(R$layout.generation, null, false);
		if (view == null) {
			throw new NullPointerException("rootView");
		}
		binding = new FrameBinding((FrameLayout) view);

		int index = IndexHolder.index;
		String message = "ratio = " + getRatio() + ", strength = " + ((Number) strengthLazy.getValue()).floatValue();

		// Content comes from bindingLazy, not from the binding field built above, so the field's
		// views are not the ones on screen.
		setContentView(((FrameBinding) bindingLazy.getValue()).root);

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();

		int containerViewId = ((FrameBinding) bindingLazy.getValue()).root.getId();
		// All five values are read here in one go, so a lazy value of the wrong type fails during
		// onCreate rather than later in the fragment.
		GenerationViewModel fragment = new GenerationViewModel(
				getRatio(),
				((Number) strengthLazy.getValue()).floatValue(),
				((Info) infoLazy.getValue()).getTemplate(),
				(String) messageLazy.getValue(),
				(Boolean) flagLazy.getValue()
		);
		// replace, not add, keeps at most one fragment in the root container each time this runs.
		transaction.replace(containerViewId, fragment);

		transaction.commit();
	}
}
