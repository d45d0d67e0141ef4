/*
 * Bag of paging, limit, retry, timing and size settings, each a public field with a plain getter
 * and setter. Nothing checks ranges or relations, so negative values, or a minLength above
 * maxLength, are stored as given. Most int fields start at 0, but enabled, weight, scale and
 * density start at 1.
 */
package app.ad.model;

import java.util.Collections;
import java.util.List;

public class QueryOptions {
  public int pageSize;
  public int cursor;
  /**
   * Defaults to 1 rather than 0, so getEnabled returns 1 until setEnabled is called.
   */
  public int enabled = 1;
  public int limit;
  /**
   * Like scale and density, this starts at 1, so a caller that never sets it gets 1 rather than 0.
   */
  public int weight = 1;
  public int scale = 1;
  public int rowCount = 0;
  public int offset;
  public int priority;
  public int depth;
  public int maxRetries;
  public long timestamp;
  public int maxItems;
  public int timeoutMs;
  public int version;
  public int maxLength;
  public int batchSize;
  public int minLength;
  /**
   * Starts as the immutable empty list from Collections.emptyList, so calling add on getNames()
   * before setNames throws UnsupportedOperationException.
   */
  public List<String> names = Collections.emptyList();
  /**
   * Unlike names, this starts as null, so getTags() returns null until setTags is called.
   */
  public List<String> tags;
  public int density = 1;
  public int rowIndex;

  public QueryOptions() {
  }

  public int getPageSize() {
    return pageSize;
  }

  public void setPageSize(int n) {
    pageSize = n;
  }

  public int getMaxRetries() {
    return maxRetries;
  }

  public void setTimeoutMs(int ms) {
    timeoutMs = ms;
  }

  public void setTimestamp(long t) {
    timestamp = t;
  }

  public void setMaxRetries(int n) {
    maxRetries = n;
  }

  public int getWeight() {
    return weight;
  }

  public void setLimit(int n) {
    limit = n;
  }

  public void setCursor(int n) {
    cursor = n;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public int getDensity() {
    return density;
  }

  public void setPriority(int p) {
    priority = p;
  }

  public int getEnabled() {
    return enabled;
  }

  public int getDepth() {
    return depth;
  }

  public int getBatchSize() {
    return batchSize;
  }

  public void setScale(int s) {
    scale = s;
  }

  public List<String> getNames() {
    return names;
  }

  public List<String> getTags() {
    return tags;
  }

  public int getMaxLength() {
    return maxLength;
  }

  public int getMinLength() {
    return minLength;
  }

  public void setRowIndex(int idx) {
    rowIndex = idx;
  }

  public void setBatchSize(int n) {
    batchSize = n;
  }

  /**
   * Stores the given reference as is. Passing null makes getNames return null instead of the empty
   * default.
   */
  public void setNames(List<String> lst) {
    names = lst;
  }

  public void setDensity(int d) {
    density = d;
  }

  public int getTimeoutMs() {
    return timeoutMs;
  }

  public int getVersion() {
    return version;
  }

  public void setRowCount(int c) {
    rowCount = c;
  }

  public void setMaxItems(int n) {
    maxItems = n;
  }

  public void setOffset(int n) {
    offset = n;
  }

  public void setMaxLength(int n) {
    maxLength = n;
  }

  public int getCursor() {
    return cursor;
  }

  public int getLimit() {
    return limit;
  }

  public void setDepth(int d) {
    depth = d;
  }

  public void setWeight(int w) {
    weight = w;
  }

  public void setTags(List<String> lst) {
    tags = lst;
  }

  public int getOffset() {
    return offset;
  }

  public int getRowIndex() {
    return rowIndex;
  }

  public void setMinLength(int n) {
    minLength = n;
  }

  public int getMaxItems() {
    return maxItems;
  }

  public int getScale() {
    return scale;
  }

  public int getPriority() {
    return priority;
  }

  public int getRowCount() {
    return rowCount;
  }

  public void setEnabled(int n) {
    enabled = n;
  }

  public void setVersion(int v) {
    version = v;
  }
}
