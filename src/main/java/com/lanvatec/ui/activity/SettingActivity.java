/*
 * Shows a settings screen with the save path and the app's version name, and routes taps on its
 * cards. onCreate inflates the layout, checks each required child and builds a TitleBinding from
 * the views it keeps. It then fills the two text views and makes the activity the click listener
 * for back, privacy and terms. onClick closes the screen on back, and for the other two opens
 * PrivacyTermsActivity with a url extra. The whole onCreate body runs inside a catch that rethrows
 * through sneakyThrow.
 */
package com.lanvatec.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ProviderLambda;

import com.lanvatec.R$id;
import com.lanvatec.R$layout;
import com.lanvatec.model.preload.Config;
import com.lanvatec.utils.App;

import app.ui.binding.TitleBinding;

import java.io.File;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

public final class SettingActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Assigned in onCreate; later code reads the views through getBinding.
	 */
	public TitleBinding binding;

	/**
	 * Computed on the first getValue call and cached; that first call comes after binding is
	 * assigned.
	 */
	public final Lazy bindingLazy = LazyKt.lazy(new ProviderLambda(5, this));

	public final TitleBinding getBinding() {
		return (TitleBinding) bindingLazy.getValue();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// checked exceptions (e.g. from getPackageInfo) are rethrown unchanged
		try {
			App app = App.INSTANCE;
			App.applyFadeTransition(this);
			super.onCreate(savedInstanceState);

			View view = getLayoutInflater().inflate(R$layout.setting, null, false);
			// id is updated before each lookup, so a failed check leaves it naming the missing
			// view for the exception at the end.
			int id = R$id.back;
			ImageView back = (ImageView) ViewBindings.findChildViewById(view, id);
			if (back != null) {
				id = R$id.file;
				// Views that are only checked for presence are not kept in the binding.
				if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
					id = R$id.file_card;
					if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
						id = R$id.file_text;
						if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
							id = R$id.privacy;
							if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
								id = R$id.privacy_card;
								ConstraintLayout privacyCard = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
								if (privacyCard != null) {
									id = R$id.privacy_text;
									if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
										id = R$id.save_path;
										TextView savePathText = (TextView) ViewBindings.findChildViewById(view, id);
										if (savePathText != null) {
											id = R$id.setting;
											if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
												id = R$id.terms;
												if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
													id = R$id.terms_card;
													ConstraintLayout termsCard = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
													if (termsCard != null) {
														id = R$id.terms_text;
														if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
															id = R$id.version;
															if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
																id = R$id.version_card;
																if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
																	id = R$id.version_code;
																	TextView versionCode = (TextView) ViewBindings.findChildViewById(view, id);
																	if (versionCode != null) {
																		id = R$id.version_text;
																		if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
																			binding = new TitleBinding((ConstraintLayout) view,
																					back, privacyCard, savePathText, termsCard, versionCode);

																			app.setImmersiveStatusBar(this);

																			ConstraintLayout root = getBinding().root;
																			App.applySystemBarPadding(root);

																			setContentView(getBinding().root);

																			File savePath = Config.INSTANCE.getSavePath();
																			// Throws NullPointerException if Config has no save
																			// path, which ends onCreate before the version and
																			// the listeners are set.
																			Intrinsics.checkNotNull(savePath);
																			getBinding().savePath.setText(savePath.getPath());
																			// Flag 0 requests no extra package details. Only
																			// versionName is shown; if it is null, setText shows
																			// empty text.
																			getBinding().versionCode.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);

																			getBinding().termsCard.setOnClickListener(this);
																			getBinding().privacyCard.setOnClickListener(this);
																			getBinding().back.setOnClickListener(this);
																			return;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			String resourceName = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		} catch (Throwable throwable) {
			// Rethrows the caught throwable as it is, so the missing-view NullPointerException
			// also reaches the caller without being wrapped.
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void onClick(View view) {
		// A null view gives a null id, and no branch runs.
		Integer id = view != null ? view.getId() : null;

		if (id != null && id == getBinding().back.getId()) {
			finish();

		} else if (id != null && id == getBinding().privacyCard.getId()) {
			// Both cards open the same activity and differ only in the url extra.
			Intent intent = new Intent(this, PrivacyTermsActivity.class);
			intent.putExtra("url", "https://legal.example/privacy-policy");
			startActivity(intent);

		} else if (id != null && id == getBinding().termsCard.getId()) {
			Intent intent2 = new Intent(this, PrivacyTermsActivity.class);
			intent2.putExtra("url", "https://legal.example/terms-conditions");
			startActivity(intent2);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
