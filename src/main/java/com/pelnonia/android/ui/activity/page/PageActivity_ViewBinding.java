/*
 * Binds PageActivity's view fields to views in its layout and wires two click handlers. The
 * constructor looks up each id under a root view, checks and casts it to the field's type, and
 * assigns it. The previous- and next-chapter views also get debouncing listeners that call
 * onPrevious and onNext. Those two views are kept in fields so unbind can detach their listeners.
 * unbind nulls every bound field and works only once per binding object.
 */
package com.pelnonia.android.ui.activity.page;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnonia.android.R;
import com.pelnonia.android.ui.customview.component.CustomViewPager;

public final class PageActivity_ViewBinding implements Unbinder {
	/**
	 * unbind sets this to null, which is how a second unbind call is detected.
	 */
	private PageActivity target;

	/**
	 * Holds the previous_Chapter view so unbind can remove its click listener; view2131362040 does
	 * the same for next_Chapter.
	 */
	private View view2131362094;

	private View view2131362040;

	@UiThread
	public PageActivity_ViewBinding(PageActivity target) {
		// Uses the window's decor view as the search root, so the content view must already be set
		// or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PageActivity_ViewBinding(final PageActivity target, View source) {
		this.target = target;

		// Each required lookup throws if the id is absent under source or the view is not of the
		// given class, and the quoted text names the field in that error.
		target.page_layout =
				Utils.findRequiredViewAsType(source, R.id.page_layout, "field 'page_layout'", ConstraintLayout.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
		target.adsLayout =
				Utils.findRequiredViewAsType(source, R.id.adsLayout, "field 'adsLayout'", LinearLayout.class);
		target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
		target.pager_vertical =
				Utils.findRequiredViewAsType(source, R.id.pager_vertical, "field 'pager_vertical'", CustomViewPager.class);
		target.pager_vertical_all_in_one =
				Utils.findRequiredViewAsType(source, R.id.pager_vertical_all_in_one, "field 'pager_vertical_all_in_one'", RecyclerView.class);
		target.toolbar_comment =
				Utils.findRequiredViewAsType(source, R.id.toolbar_comment, "field 'toolbar_comment'", ImageButton.class);
		target.page_bookmark =
				Utils.findRequiredViewAsType(source, R.id.page_bookmark, "field 'page_bookmark'", ImageButton.class);
		target.page_bookmark_layout = Utils.findRequiredViewAsType(source, R.id.page_bookmark_layout, "field 'page_bookmark_layout'", LinearLayout.class);
		target.setting_layout =
				Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'setting_layout'", RelativeLayout.class);
		target.read_mode_layout = Utils.findRequiredViewAsType(source, R.id.read_mode_layout, "field 'read_mode_layout'", RelativeLayout.class);
		target.image_display_mode = Utils.findRequiredViewAsType(source, R.id.image_display_mode, "field 'image_display_mode'", TextView.class);
		target.read_mode = Utils.findRequiredViewAsType(source, R.id.read_mode, "field 'read_mode'", TextView.class);
		target.brightnessBtn =
				Utils.findRequiredViewAsType(source, R.id.brightnessBtn, "field 'brightnessBtn'", AppCompatSeekBar.class);
		target.page_bookmark_progress =
				Utils.findRequiredViewAsType(source, R.id.page_bookmark_progress, "field 'page_bookmark_progress'", ProgressBar.class);
		// toolbar_settings and page_more are bound as plain View, so no type check is applied to
		// them.
		target.toolbar_settings = Utils.findRequiredView(source, R.id.toolbar_settings, "field 'toolbar_settings'");
		View view;
		// The local view is reused for both clickable views, and each one is stored in its public
		// field and in its tracking field before the listener is attached.
		view = Utils.findRequiredView(source, R.id.previous_Chapter, "field 'previous_Chapter' and method 'onPrevious'");
		target.previous_Chapter = view;
		view2131362094 = view;
		// The debouncing listener drops clicks that arrive before the main thread has re-enabled
		// it, so a fast double tap calls onPrevious once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// This captures the final constructor parameter, not the field, so the listener
				// would keep calling the activity after unbind; removing the listener in unbind
				// stops that.
				target.onPrevious(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.next_Chapter, "field 'next_Chapter' and method 'onNext'");
		target.next_Chapter = view;
		view2131362040 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onNext(p0);
			}
		});
		target.page_more = Utils.findRequiredView(source, R.id.page_more, "field 'page_more'");
		target.pageCountProgress =
				Utils.findRequiredViewAsType(source, R.id.pageCountProgress, "field 'pageCountProgress'", ProgressBar.class);
		target.page_slug =
				Utils.findRequiredViewAsType(source, R.id.page_slug, "field 'page_slug'", TextView.class);
		target.toolbar_title =
				Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
	}

	@Override
	public void unbind() {
		PageActivity target = this.target;
		// The target field is cleared before any view field, so a repeated unbind fails at this
		// check.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.page_layout = null;
		target.toolbar = null;
		target.footer = null;
		target.adsLayout = null;
		target.pager = null;
		target.pager_vertical = null;
		target.pager_vertical_all_in_one = null;
		target.toolbar_comment = null;
		target.page_bookmark = null;
		target.page_bookmark_layout = null;
		target.setting_layout = null;
		target.read_mode_layout = null;
		target.image_display_mode = null;
		target.read_mode = null;
		target.brightnessBtn = null;
		target.page_bookmark_progress = null;
		target.toolbar_settings = null;
		target.previous_Chapter = null;
		target.next_Chapter = null;
		target.page_more = null;
		target.pageCountProgress = null;
		target.page_slug = null;
		target.toolbar_title = null;

		// Detaching the listeners drops the references the views hold back to the activity through
		// the anonymous listeners.
		view2131362094.setOnClickListener(null);
		view2131362094 = null;
		view2131362040.setOnClickListener(null);
		view2131362040 = null;
	}
}
