/*
 * Stand-in for the Douyin content SDK (com.bytedance.sdk.dp), which no registry serves: a news widget
 * whose page shows that no news content is available (there is no content service to load from),
 * and tells the listener that its refresh has finished.
 */
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

final class DPNewsWidget implements IDPWidget {
    private final DPWidgetNewsParams params;
    private Fragment fragment;

    DPNewsWidget(DPWidgetNewsParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new NewsPage(params);
        }
        return fragment;
    }

    public static final class NewsPage extends Fragment {
        private final DPWidgetNewsParams params;

        public NewsPage() {
            this(DPWidgetNewsParams.obtain());
        }

        NewsPage(DPWidgetNewsParams params) {
            this.params = params;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setText("No news content available");
            return text;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            if (params.mListener != null) {
                params.mListener.onDPRefreshFinish();
            }
        }
    }
}
