/*
 * Builds a screen that compares example images with imagine-value images. onCreate inflates the
 * layout, confirms that each required child exists, wraps the views it keeps in a GridBinding, and
 * then fills six image views from the shared Data. Three views get the first example URL, and
 * three get imagine-value entries 0, 1 and 2, each with the loading and error placeholders from
 * Config. The binding and the data are read through lazies, so getBinding and getData are meant
 * for use after onCreate has assigned the binding. onClick reacts only to the back view, which
 * closes the activity.
 */
package com.lanvatec.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ProviderLambda;

import com.lanvatec.R$id;
import com.lanvatec.R$layout;
import com.lanvatec.model.preload.Config;
import com.lanvatec.model.preload.Data;
import com.lanvatec.utils.App;

import app.ui.binding.GridBinding;

import com.bumptech.glide.Glide;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.startup.DataProvider;

import androidx.viewbinding.ViewBindings;

/**
 * Shows example and value images in a grid; clicking back closes the screen.
 */
public final class ImagineValueActivity extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Set once in onCreate; the rest of the code reaches the views through getBinding rather than
	 * through this field.
	 */
	public GridBinding binding;

	/**
	 * Computed on the first getValue call and cached for the activity's lifetime; that first call
	 * happens after onCreate has assigned binding.
	 */
	public final Lazy bindingLazy = LazyKt.lazy(new ProviderLambda(3, this));
	/**
	 * Data comes from the DataProvider instance on first access, and each getData call returns
	 * that cached value.
	 */
	public final Lazy dataLazy = LazyKt.lazy(DataProvider.INSTANCE);

	public final GridBinding getBinding() {
		return (GridBinding) bindingLazy.getValue();
	}

	public final Data getData() {
		return (Data) dataLazy.getValue();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		App app = App.INSTANCE;
		App.applyFadeTransition(this);

		super.onCreate(savedInstanceState);
		app.setImmersiveStatusBar(this);

		LayoutInflater layoutInflater = getLayoutInflater();
		// Inflated without a parent, so the root's layout params are not applied until
		// setContentView attaches it.
		View view = layoutInflater.inflate(R$layout.imagine_value, null, false);
		// id always holds the ID being checked. When a lookup fails, control falls out of the
		// nesting with id naming the first missing view, and the exception at the end reports it.
		int id = R$id.back;
		ImageView back = (ImageView) ViewBindings.findChildViewById(view, id);
		if (back != null) {
			id = R$id.banner_view_high_imagine;
			ImageView bannerViewHighImagine = (ImageView) ViewBindings.findChildViewById(view, id);
			if (bannerViewHighImagine != null) {
				id = R$id.banner_view_imagine;
				ImageView bannerViewImagine = (ImageView) ViewBindings.findChildViewById(view, id);
				if (bannerViewImagine != null) {
					id = R$id.banner_view_low_imagine;
					ImageView bannerViewLowImagine = (ImageView) ViewBindings.findChildViewById(view, id);
					if (bannerViewLowImagine != null) {
						id = R$id.before_generation_image;
						ImageView beforeGenerationImage = (ImageView) ViewBindings.findChildViewById(view, id);
						if (beforeGenerationImage != null) {
							id = R$id.content;
							ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
							if (content != null) {
								// The example cards, guidelines, text labels and spline containers
								// are only checked for presence; none of them is kept in the
								// binding.
								id = R$id.example;
								if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
									id = R$id.guideline;
									if ((Guideline) ViewBindings.findChildViewById(view, id) != null) {
										id = R$id.high_before_generation_image;
										ImageView highBeforeGenerationImage = (ImageView) ViewBindings.findChildViewById(view, id);
										if (highBeforeGenerationImage != null) {
											id = R$id.high_example;
											if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
												id = R$id.high_guideline;
												if ((Guideline) ViewBindings.findChildViewById(view, id) != null) {
													id = R$id.high_imagine;
													if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
														id = R$id.imagine;
														if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
															id = R$id.imagine_value;
															if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
																id = R$id.low_before_generation_image;
																ImageView lowBeforeGenerationImage = (ImageView) ViewBindings.findChildViewById(view, id);
																if (lowBeforeGenerationImage != null) {
																	id = R$id.low_example;
																	if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
																		id = R$id.low_guideline;
																		if ((Guideline) ViewBindings.findChildViewById(view, id) != null) {
																			id = R$id.low_imagine;
																			if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
																				id = R$id.spline_1;
																				if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
																					id = R$id.spline_2;
																					if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
																						// Reached only when every lookup succeeded; the cast
																						// relies on the layout's root being a
																						// ConstraintLayout.
																						binding = new GridBinding((ConstraintLayout) view,
																								back, bannerViewHighImagine, bannerViewImagine,
																								bannerViewLowImagine, beforeGenerationImage,
																								content, highBeforeGenerationImage,
																								lowBeforeGenerationImage);

																						ConstraintLayout root = getBinding().root;
																						App.applyStatusBarTopPadding(root);

																						App.applyNavigationBarPadding(getBinding().content);

																						setContentView(getBinding().root);

																						// The activity itself is the listener, so onClick
																						// must tell views apart by ID.
																						getBinding().back.setOnClickListener(this);

																						// beforeGenerationImage, lowBeforeGenerationImage and highBeforeGenerationImage all show the
																						// first example URL. bannerViewImagine, bannerViewLowImagine and
																						// bannerViewHighImagine show value entries 0, 1 and 2.
																						Glide.with(getBinding().beforeGenerationImage)
																								.load(getData().getExample() != null ? getData().getExample().get(0) : null)
																								.placeholder(Config.INSTANCE.getPlaceholderLoading())
																								.error(Config.INSTANCE.getPlaceholderError())
																								.into(getBinding().beforeGenerationImage);

																						// Each load needs its list to be non-null and long
																						// enough for its index. The example list needs at
																						// least one entry and the imagine-value list at
																						// least three, or get throws
																						// IndexOutOfBoundsException. A null list passes null
																						// to Glide, which then shows the error placeholder
																						// because no fallback is set.
																						Glide.with(getBinding().bannerViewImagine)
																								.load(getData().getImagineValue() != null ? getData().getImagineValue().get(0) : null)
																								.placeholder(Config.INSTANCE.getPlaceholderLoading())
																								.error(Config.INSTANCE.getPlaceholderError())
																								.into(getBinding().bannerViewImagine);

																						Glide.with(getBinding().lowBeforeGenerationImage)
																								.load(getData().getExample() != null ? getData().getExample().get(0) : null)
																								.placeholder(Config.INSTANCE.getPlaceholderLoading())
																								.error(Config.INSTANCE.getPlaceholderError())
																								.into(getBinding().lowBeforeGenerationImage);

																						// Index 1 of the imagine-value list; with a
																						// two-entry list this call succeeds and the next
																						// one, at index 2, throws.
																						Glide.with(getBinding().bannerViewLowImagine)
																								.load(getData().getImagineValue() != null ? getData().getImagineValue().get(1) : null)
																								.placeholder(Config.INSTANCE.getPlaceholderLoading())
																								.error(Config.INSTANCE.getPlaceholderError())
																								.into(getBinding().bannerViewLowImagine);

																						Glide.with(getBinding().highBeforeGenerationImage)
																								.load(getData().getExample() != null ? getData().getExample().get(0) : null)
																								.placeholder(Config.INSTANCE.getPlaceholderLoading())
																								.error(Config.INSTANCE.getPlaceholderError())
																								.into(getBinding().highBeforeGenerationImage);

																						Glide.with(getBinding().bannerViewHighImagine)
																								.load(getData().getImagineValue() != null ? getData().getImagineValue().get(2) : null)
																								.placeholder(Config.INSTANCE.getPlaceholderLoading())
																								.error(Config.INSTANCE.getPlaceholderError())
																								.into(getBinding().bannerViewHighImagine);
																						// Returning here skips the missing-view exception
																						// below, so only the failed-lookup path reaches it.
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
					}
				}
			}
		}
		// getResourceName turns the failing ID into its package:type/name form for the message; it
		// throws Resources.NotFoundException if the ID has no resource.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onClick(View view) {
		// A null view gives a null id, which matches nothing, so the click is ignored.
		Integer id = view != null ? view.getId() : null;

		// Back is the only view that triggers anything here; any other ID leaves the activity
		// open.
		int backId = getBinding().back.getId();
		if (id != null && id == backId) {
			finish();
		}
	}

}
