/*
 * Mutable set of layout numbers (size, spacing, offsets, rotation, alpha, z order, ratio, mode),
 * plus a list of AdSlot2.FeedSource items and a nested Extras map. Each numeric field is public
 * with a plain getter and setter and no range check, so values are stored exactly as passed. The
 * item list and the extras object stay null until addItem or setExtras fills them.
 */
package app.ad.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayoutParams {

  public int rotation;
  public int spacing;
  public int originX;
  public double ratio;
  public int gap;
  public int height;
  public int width;
  public int offsetY;
  public int mode;
  public Extras extras;
  public int margin;
  public int zIndex;
  public int alpha;
  /**
   * Null until the first non-null addItem. getItems returns this same list, not a copy, so edits
   * made through it change this object.
   */
  public List<AdSlot2.FeedSource> items;
  public int padding;

  public LayoutParams() {
  }

  public Extras getExtras() {
    return extras;
  }

  public void setRotation(int r) {
    rotation = r;
  }

  public int getGap() {
    return gap;
  }

  public int getZIndex() {
    return zIndex;
  }

  public void setPadding(int p) {
    padding = p;
  }

  public void setGap(int g) {
    gap = g;
  }

  public void setHeight(int h) {
    height = h;
  }

  public void setWidth(int w) {
    width = w;
  }

  public int getOriginX() {
    return originX;
  }

  public int getAlpha() {
    return alpha;
  }

  public double getRatio() {
    return ratio;
  }

  public int getPadding() {
    return padding;
  }

  public void setOffsetY(int y) {
    offsetY = y;
  }

  public void setAlpha(int a) {
    alpha = a;
  }

  public void setZIndex(int z) {
    zIndex = z;
  }

  public void addItem(AdSlot2.FeedSource s) {
    // A null source is ignored rather than stored, so this method never puts null into the list.
    if (null != s) {
      if (null == items) {
        items = new ArrayList<>();
      }

      items.add(s);
    }
  }

  public int getMargin() {
    return margin;
  }

  public void setSpacing(int s) {
    spacing = s;
  }

  public int getWidth() {
    return width;
  }

  public void setMode(int m) {
    mode = m;
  }

  public List<AdSlot2.FeedSource> getItems() {
    return items;
  }

  public int getHeight() {
    return height;
  }

  public void setOriginX(int origX) {
    originX = origX;
  }

  public void setExtras(Extras extras) {
    this.extras = extras;
  }

  public int getMode() {
    return mode;
  }

  public int getOffsetY() {
    return offsetY;
  }

  public void setRatio(double ratio) {
    this.ratio = ratio;
  }

  public int getRotation() {
    return rotation;
  }

  public int getSpacing() {
    return spacing;
  }

  public void setMargin(int m) {
    margin = m;
  }

  public static class Extras {
    /**
     * The no-argument constructor starts this as an empty HashMap, but setValues may replace it
     * with any map or with null. getValues returns the stored map itself.
     */
    public Map<String, Object> values;

    public Extras() {
      values = new HashMap<String, Object>();
    }

    public Map<String, Object> getValues() {
      return values;
    }

    public void setValues(Map<String, Object> vals) {
      values = vals;
    }
  }
}
