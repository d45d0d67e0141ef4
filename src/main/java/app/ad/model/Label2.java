/*
 * Mutable label with a name, title, level, count and an optional list of aliases, set through
 * setters or the public fields.
 */
package app.ad.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Label2 {
  public String title;
  public int level;
  public String name;
  public List<String> aliases;
  public int count;

  public Label2() {
  }

  public void setName(String n) {
    name = n;
  }

  public void setTitle(String t) {
    title = t;
  }

  public void addAlias(String a) {
    // Null and empty aliases are skipped. The list is made on the first accepted alias, so aliases
    // stays null until then, and duplicates are kept.
    if (!TextUtils.isEmpty(a)) {
      if (aliases == null) {
        aliases = new ArrayList<>();
      }

      aliases.add(a);
    }
  }

  public String getTitle() {
    return title;
  }

  public int getLevel() {
    return level;
  }

  public void setCount(int c) {
    count = c;
  }

  public int getCount() {
    return count;
  }

  public String getName() {
    return name;
  }

  public void setLevel(int l) {
    level = l;
  }
}
