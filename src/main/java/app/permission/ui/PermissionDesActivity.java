/*
 * Shows the text from the intent extra "data" in a window anchored to the top of the screen. The
 * window closes on a tap on its root view or on any touch outside it. Each creation records
 * PermissionDes as true in ConfigStore.
 */
package app.permission.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import sdk.ext.common.res.Ids;
import sdk.ext.common.res.Layouts;
import sdk.ext.common.util.display.DensityUtil;
import sdk.ext.common.util.store.ConfigStore;

public class PermissionDesActivity extends Activity {

	public String permissionText;

	/**
	 * Reads the platform status_bar_height dimension. Returns 0 if the resource is missing, and
	 * falls back to 30dp only when the lookup throws.
	 */
	public int getStatusBarHeight() {
		int statusBarHeight = 0;
		try {
			Resources resources = getResources();
			int resourceId = resources.getIdentifier("status_bar_height",
					"dimen", "android");
			if (resourceId > 0) {
				statusBarHeight = resources.getDimensionPixelSize(resourceId);
			}
		} catch (Exception ex) {
			statusBarHeight = DensityUtil.dipToPx(this, 30);
		}
		return statusBarHeight;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it.
		// WATCH_OUTSIDE_TOUCH delivers those touches to onTouchEvent as ACTION_OUTSIDE. Both flags
		// are set before content is attached.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
				WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
		Window window = this.getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.gravity = Gravity.TOP;
		// Offsetting by the status bar height places the panel just below the status bar.
		wl.y = getStatusBarHeight();
		wl.horizontalMargin = 0F;
		window.setAttributes(wl);

		super.onCreate(savedInstanceState);
		this.setContentView(Layouts.permissions_des_layout);
		View permissions_des_rootview = this.findViewById(Ids.permissions_des_rootview);

		permissions_des_rootview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		TextView tv = (TextView) this.findViewById(Ids.permissions_des_txt);
		permissionText = getIntent().getStringExtra("data");
		((TextView)this.findViewById(Ids.permissions_des_txt)).setText(permissionText);
		ConfigStore.record("VigameLoader", "PermissionDes", true);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch outside the window closes the screen, matching the tap-to-close behavior on the
		// root view.
		if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
			finish();
			return true;
		}
		return super.onTouchEvent(event);
	}
}
