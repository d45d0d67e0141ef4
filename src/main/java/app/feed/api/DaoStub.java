/*
 * Implements Marker with no behaviour: the constructor ignores its database, and
 * getRequiredClasses returns an empty list.
 */
package app.feed.api;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;

public final class DaoStub implements Marker {
  public DaoStub(RoomDatabase database) {
  }

  public static List<Class<?>> getRequiredClasses() {
    return Collections.<Class<?>>emptyList();
  }
}
