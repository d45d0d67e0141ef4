/*
 * Builds the playlist screen's groups off the main thread and then installs them on it. run reads
 * the record table in _id order and files each row into a list keyed by its name. It turns each
 * name's list into a PlaylistGroup, then posts a step to the UI thread. That step stores the
 * groups on the activity, shows the first group's entries, fills the spinner and hides the loading
 * view.
 */
package record.core.data;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.playlist.PlaylistActivity;

/**
 * Reads the recorded entries, groups them by name and hands the groups to the playlist screen on
 * its main thread: the spinner picks a group, the list shows its entries.
 */
public class GroupLoader implements Runnable {
    private final PlaylistActivity activity;

    public GroupLoader(PlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A LinkedHashMap keeps groups in the order each name first appears, so rows A, B, A give
        // group A with 2 items, then group B with 1.
        Map<String, List<AdStatTracker>> byName = new LinkedHashMap<>();
        Cursor cursor = AdCallbackDispatcher.getDatabaseHelper(activity.getApplicationContext()).getReadableDatabase()
                .query(AdCallbackDispatcher.TABLE_NAME, new String[]{"name", "pid", "time"}, null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                AdStatTracker item = new AdStatTracker();
                item.name = cursor.getString(0);
                item.id = cursor.getInt(1);
                item.time = cursor.getString(2);
                List<AdStatTracker> items = byName.get(item.name);
                if (items == null) {
                    items = new ArrayList<>();
                    byName.put(item.name, items);
                }
                items.add(item);
            }
        } finally {
            // Closed in finally so the cursor is released even if a read throws.
            cursor.close();
        }
        final List<PlaylistActivity.PlaylistGroup> groups = new ArrayList<>();
        for (Map.Entry<String, List<AdStatTracker>> entry : byName.entrySet()) {
            groups.add(new PlaylistActivity.PlaylistGroup(entry.getKey(), entry.getValue()));
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.groups = groups;
                // With no rows there are no groups, so the adapter gets null instead of a get(0)
                // call on an empty list.
                activity.adapter = activity.new PlaylistAdapter(groups.isEmpty() ? null : groups.get(0).items);
                activity.listView.setAdapter(activity.adapter);
                activity.spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, groups));
                activity.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Each pick builds a fresh adapter over that group's entries. position
                        // indexes groups because the spinner's adapter was built from the same
                        // list.
                        activity.adapter = activity.new PlaylistAdapter(groups.get(position).items);
                        activity.listView.setAdapter(activity.adapter);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                activity.loadingView.setVisibility(View.GONE);
            }
        });
    }
}
