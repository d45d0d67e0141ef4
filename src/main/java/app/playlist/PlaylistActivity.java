/*
 * Screen that lists recorded ad callback entries. onCreate binds the views and starts a
 * GroupLoader on a background thread, handing it this activity. The clear menu action deletes
 * every row of AdCallbackDispatcher's table off the main thread and then starts another
 * GroupLoader. PlaylistAdapter renders AdStatTracker items through a ViewHolder, and PlaylistGroup
 * pairs a title with such a list. onResume shows a stored timestamp formatted with dateFormat.
 */
package app.playlist;

import android.app.Activity;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.cache.strings.StringTable;
import app.res.R;
import record.core.data.AdCallbackDispatcher;
import record.core.data.AdDataCallback;
import record.core.data.AdStatTracker;
import record.core.data.GroupLoader;
import record.core.data.LazyValue;

public class PlaylistActivity extends Activity {

    /**
     * Static, so one instance is shared by every activity instance; it is an anonymous LazyValue
     * subclass keyed by String.
     */
    public static final LazyValue<String, AdStatTracker> itemCache = new LazyValue<String, AdStatTracker>() {

    };
    public List<PlaylistGroup> groups;
    public ListView listView;
    public PlaylistAdapter adapter;
    public Spinner spinner;
    public View contentView;
    public View loadingView;
    public TextView lastActiveTime;
    public TextView lastActiveLabel;
    public SimpleDateFormat dateFormat;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_plist);
        // The pattern gives month and day plus time down to milliseconds, with no year.
        // SimpleDateFormat is not thread-safe, and here it is used only from onResume on the main
        // thread.
        dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.CHINA);
        contentView = findViewById(R.id.content);
        loadingView = findViewById(R.id.loading);
        spinner = findViewById(R.id.spinner);
        listView = findViewById(android.R.id.list);
        lastActiveLabel = findViewById(R.id.last_active_label);
        lastActiveTime = findViewById(R.id.last_active_time);
        // The label text comes from StringTable rather than from the layout.
        lastActiveLabel.setText(StringTable.getEntry118());
        // The loader runs off the main thread and receives the activity itself, so any view change
        // it makes has to reach the UI thread.
        new Thread(new GroupLoader(this)).start();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.d_record, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the clear item does anything, but true is returned for every item, so every menu
        // selection is consumed here.
        if (item.getItemId() == R.id.clear) {
            // The loading view is shown at once on the UI thread, before the background delete
            // starts.
            loadingView.setVisibility(View.VISIBLE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    SQLiteOpenHelper helper = AdCallbackDispatcher.getDatabaseHelper(getApplicationContext());
                    try {
                        // A null where clause and null arguments delete all rows of the table.
                        helper.getWritableDatabase().delete(AdCallbackDispatcher.TABLE_NAME, null, null);
                    } catch (Throwable e) {
                        // ignored, the list is reloaded either way
                    }
                    // The reload starts from the worker thread whether the delete succeeded or
                    // threw.
                    new Thread(new GroupLoader(PlaylistActivity.this)).start();
                }
            }).start();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads a long stored under a StringTable key. If the shared prefs are null or the key is
        // absent, the value is 0, which formats as the epoch instant.
        lastActiveTime.setText(dateFormat.format(new Date(AdDataCallback.sharedPrefs != null ? AdDataCallback.sharedPrefs.getLong(StringTable.getEntry043(), 0) : 0)));
    }

    public class PlaylistAdapter extends BaseAdapter {

        /**
         * May be null; getCount then reports 0, so the list renders empty.
         */
        public List<AdStatTracker> items;

        public PlaylistAdapter(List<AdStatTracker> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_plist, parent, false);
                holder = new ViewHolder();
                holder.nameView = convertView.findViewById(R.id.pname);
                holder.idView = convertView.findViewById(R.id.pid);
                holder.timeView = convertView.findViewById(R.id.time);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            AdStatTracker item = items.get(position);
            holder.nameView.setText(item.name);
            // The id goes through String.valueOf because TextView.setText(int) would treat a
            // number as a string resource id.
            holder.idView.setText(String.valueOf(item.id));
            holder.timeView.setText(item.time);
            return convertView;
        }
    }

    public static class ViewHolder {
        public TextView nameView;
        public TextView idView;
        public TextView timeView;
    }

    public static class PlaylistGroup {
        public List<AdStatTracker> items;
        public String title;

        public PlaylistGroup(String title, List<AdStatTracker> items) {
            this.title = title;
            this.items = items;
        }

        /**
         * Returns the title, so anything that displays groups through toString shows their titles.
         */
        @Override
        public String toString() {
            return title;
        }
    }
}
