/*
 * Runs a retry screen that preloads the app's remote images while an endless animation plays.
 * onCreate builds the binding, starts the animator and wires the retry and setting views to
 * onClick. Retry cancels any running load job through stopLoading, then startLoading pauses Glide
 * requests and launches a new PresetLoader coroutine. setData stores the loaded Data, gathers
 * every style, banner and example URL into one list, sets pendingCount to its size and hands the
 * list to a LoadImagesCoroutine. onDestroy unregisters the NetWork receiver and stops the
 * animator.
 */
package com.lanvatec.ui.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.NotNetworkBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatec.R$id;
import com.lanvatec.R$layout;
import com.lanvatec.application.AiGC;
import com.lanvatec.model.preload.Data;
import com.lanvatec.model.preload.Info;
import com.lanvatec.model.preload.Style;
import com.lanvatec.ui.view.TextImageButton;
import com.lanvatec.utils.App;
import com.lanvatec.utils.NetWork;
import com.bumptech.glide.Glide;
import androidx.lifecycle.LifecycleOwnerKt;

import common.Listener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;


import app.glide.GlideRequestManager;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.startup.AnimationUpdateHandler;
import app.startup.LoadImagesCoroutine;
import app.startup.PresetLoader;

import androidx.viewbinding.ViewBindings;

public final class NotNetworkActivity extends AppCompatActivity implements Listener, View.OnClickListener {

	/**
	 * Created in onCreate and unregistered from the application context in onDestroy.
	 */
	public NetWork network;

	public Data data;

	public NotNetworkBinding binding;

	public final java.util.HashSet finishedTargets = new java.util.HashSet();

	/**
	 * Volatile, so a value written on one thread is seen by others; setData sets it to the number
	 * of URLs handed to the preload.
	 */
	public volatile int pendingCount;

	/**
	 * background load job
	 */
	public Job loadJob;

	/**
	 * Built in the constructor, so it exists before onCreate adds the update listener.
	 */
	public final ValueAnimator animator;

	public NotNetworkActivity() {
		// Runs from 0 to 1 over 2000 ms and repeats without end until it is cancelled.
		ValueAnimator valueAnimator = ValueAnimator
				.ofFloat(0f, 1f)
				.setDuration(2000);
		valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
		animator = valueAnimator;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		App app = App.INSTANCE;
		App.applyFadeTransition(this);

		network = new NetWork(this);

		View view = getLayoutInflater().inflate(R$layout.not_network, null, false);
		// id tracks the lookup under way, so a missing view leaves the chain of checks with id
		// naming it for the exception below.
		int id = R$id.loading;
		ImageView loading = (ImageView) ViewBindings.findChildViewById(view, id);
		if (loading != null) {
			id = R$id.logo;
			ImageView logo = (ImageView) ViewBindings.findChildViewById(view, id);
			if (logo != null) {
				id = R$id.not_network;
				TextView notNetwork = (TextView) ViewBindings.findChildViewById(view, id);
				if (notNetwork != null) {
					id = R$id.refresh;
					ImageView refresh = (ImageView) ViewBindings.findChildViewById(view, id);
					if (refresh != null) {
						id = R$id.retry;
						TextImageButton retry = (TextImageButton) ViewBindings.findChildViewById(view, id);
						if (retry != null) {
							id = R$id.setting;
							ImageView setting = (ImageView) ViewBindings.findChildViewById(view, id);
							if (setting != null) {
								binding = new NotNetworkBinding((ConstraintLayout) view, loading, logo, notNetwork, refresh, retry,
										setting);

								app.setImmersiveStatusBar(this);

								ConstraintLayout root = binding.root;
								App.applySystemBarPadding(root);

								super.onCreate(savedInstanceState);

								setContentView(binding.root);

								binding.retry.setOnClickListener(this);
								binding.setting.setOnClickListener(this);

								animator.addUpdateListener(
										new AnimationUpdateHandler(this, 0)
								);
								// Started once per onCreate; in the shown code only the cancel in
								// onDestroy stops it.
								animator.start();
								return;
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();

		// Retry first cancels and clears any earlier job, resumes Glide and shows the retry view.
		// It then pauses Glide again and launches a fresh load, so loadJob tracks only the newest
		// job.
		if (id == binding.retry.getId()) {
			stopLoading();
			startLoading();
		} else if (id == binding.setting.getId()) {
			Intent intent = new Intent(this, SettingActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public final void onDestroy() {
		AiGC context = AiGC.appContext();

		NetWork it = network;
		// unregisterReceiver throws IllegalArgumentException if this receiver was not registered
		// on the application context.
		context.unregisterReceiver(it);
		// The endless animator would otherwise keep running and hold this activity.
		animator.cancel();

		super.onDestroy();
	}

	public final void startLoading() {
		AiGC context = AiGC.appContext();
		GlideRequestManager glide = (GlideRequestManager) Glide.with(context);
		// Requests stay paused until stopLoading or setData resumes them.
		glide.pauseRequests();

		// The job runs in the lifecycle scope, so it is cancelled when the activity is destroyed
		// even if stopLoading is never called.
		loadJob = BuildersKt.launch(
				LifecycleOwnerKt.getLifecycleScope(this),
				EmptyCoroutineContext.INSTANCE,
				CoroutineStart.DEFAULT,
				new PresetLoader(this)
		);
	}

	public final void stopLoading() {
		if (loadJob != null) {
			// cancel(null) cancels with the default cause; clearing loadJob afterwards makes a
			// repeated stopLoading a no-op for the job.
			loadJob.cancel(null);
		}
		loadJob = null;

		AiGC context = AiGC.appContext();
		GlideRequestManager glide = (GlideRequestManager) Glide.with(context);
		glide.resumeRequests();

		// INVISIBLE rather than GONE keeps the loading view's space in the layout.
		binding.loading.setVisibility(View.INVISIBLE);
		binding.retry.setVisibility(View.VISIBLE);
	}

	/**
	 * setting data
	 */
	public final void setData(Data data) {
		this.data = data;

		List<String> examples = data.getExample();
		// checkNotNull throws NullPointerException if Data lacks any of these lists; by then only
		// the data field has been changed.
		Intrinsics.checkNotNull(examples);

		List<String> exampleLarge = data.getExampleLarge();
		Intrinsics.checkNotNull(exampleLarge);

		// plus keeps order, so large examples come first, followed by the examples.
		List exampleUrls = CollectionsKt.plus(exampleLarge, examples);

		Iterable<Info> banners = data.getBanner();
		Intrinsics.checkNotNull(banners);
		// The initial capacity is the banner count when banners is a Collection, and 10 otherwise.
		ArrayList bannerUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(banners, 10));

		for (Info info : banners) {
			String url = info.getUrl();
			bannerUrls.add(url);
		}

		ArrayList bannerAndExampleUrls = (ArrayList) CollectionsKt.plus(bannerUrls, exampleUrls);

		ArrayList styleUrls = new ArrayList();
		Iterable styles = data.getStyle();
		Intrinsics.checkNotNull(styles);

		for (Object style : styles)
			styleUrls.addAll(getStyleUrl((Style) style));

		// The final order is style URLs, banner URLs, large examples, then examples, with
		// duplicates kept. For example, one style with three infos where one has no raw photo
		// gives five URLs; add four banners, two large examples and three examples, and
		// pendingCount becomes 14.
		ArrayList urls = (ArrayList) CollectionsKt.plus(styleUrls, bannerAndExampleUrls);

		// Initialize pending count for all required images
		pendingCount = urls.size();

		// The requests paused by startLoading must run again, or no preload below would start.
		Glide.with(AiGC.appContext()).resumeRequests();
		// Load all images using coroutine
		BuildersKt.launch(
				LifecycleOwnerKt.getLifecycleScope(this),
				EmptyCoroutineContext.INSTANCE,
				CoroutineStart.DEFAULT,
				new LoadImagesCoroutine(urls, this)
		);
	}

	/**
	 * Each Info contributes its url and then its raw photo, skipping whichever is null; a style
	 * with no info list contributes nothing.
	 */
	private static List getStyleUrl(Style style) {
		Iterable infos = style.getInfo();
		if (infos != null) {
			List urls = new ArrayList();
			for (Object infoItem : infos) {
				Info info = (Info) infoItem;
				String[] styleUrls = new String[]{info.getUrl(), info.getRawPhoto()};
				List listOfNotNull = CollectionsKt.listOfNotNull(styleUrls);
				CollectionsKt.addAll(urls, listOfNotNull);
			}
			return urls;
		} else {
			return CollectionsKt.emptyList();
		}
	}
}
