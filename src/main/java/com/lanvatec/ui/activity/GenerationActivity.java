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

import app.ui.binding.FrameBinding;

import app.generation2.GeneratingFragment;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.startup.ActivityExtras;

/**
 * Hosts a single GeneratingFragment filling the root frame; every input the fragment
 * needs comes from the lazies below.
 */
public final class GenerationActivity extends AppCompatActivity {

	public FrameBinding binding;

	public final Lazy<FrameBinding> bindingLazy = (Lazy) LazyKt.lazy(new ActivityExtras(this, 0));
	public final Lazy<Float> ratioLazy = (Lazy) LazyKt.lazy(new ActivityExtras(this, 5));
	public final Lazy<Float> strengthLazy = (Lazy) LazyKt.lazy(new ActivityExtras(this, 4));
	public final Lazy<Info> infoLazy = (Lazy) LazyKt.lazy(new ActivityExtras(this, 3));
	public final Lazy<String> imageIdLazy = (Lazy) LazyKt.lazy(new ActivityExtras(this, 2));
	public final Lazy<Boolean> femaleLazy = (Lazy) LazyKt.lazy(new ActivityExtras(this, 1));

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

		// The fragments take their inputs in their constructors, so the system can't re-create
		// them; no saved fragment is restored, and the fragment below starts the screen afresh.
		super.onCreate(null);
		app.setImmersiveStatusBar(this);

		View view = getLayoutInflater().inflate(R$layout.generation, null, false);
		if (view == null) {
			throw new NullPointerException("rootView");
		}
		binding = new FrameBinding((FrameLayout) view);

		// Content comes from bindingLazy, which returns the binding field built above.
		setContentView(bindingLazy.getValue().root);

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();

		int containerViewId = bindingLazy.getValue().root.getId();
		// All five values are read here in one go, so a lazy value of the wrong type fails during
		// onCreate rather than later in the fragment.
		GeneratingFragment fragment = new GeneratingFragment(
				getRatio(),
				strengthLazy.getValue(),
				infoLazy.getValue().getTemplate(),
				imageIdLazy.getValue(),
				femaleLazy.getValue()
		);
		// replace, not add, keeps at most one fragment in the root container each time this runs.
		transaction.replace(containerViewId, fragment);

		transaction.commit();
	}
}
