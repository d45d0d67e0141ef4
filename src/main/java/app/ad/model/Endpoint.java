/*
 * Mutable record of a host, path, token, label and avatar URL, written through setters or directly
 * through the public fields.
 */
package app.ad.model;

public class Endpoint {
  public String host;
  public String path;
  public String token;
  public String label;
  /**
   * No setter exists for this field, so it is filled only by assigning the public field.
   */
  public String avatarUrl;

  public Endpoint() {
  }

  public void setHost(String h) {
    host = h;
  }

  public String getLabel() {
    return label;
  }

  /** The name that a media account shows: its label. */
  public String getName() {
    // Reads the same field as getLabel, so setLabel changes both results.
    return label;
  }

  public String getAvatarUrl() {
    return avatarUrl;
  }

  public void setToken(String t) {
    token = t;
  }

  public String getPath() {
    return path;
  }

  public String getToken() {
    return token;
  }

  public String getHost() {
    return host;
  }

  public void setPath(String p) {
    path = p;
  }

  public void setLabel(String l) {
    label = l;
  }

  public void setDelay(long ms) {
  }

  public void setVerbose(boolean b) {
  }

  public void setAgent(String s) {
  }

  public void setLogging(boolean b) {
  }

  public void setPort(int p) {
  }
}
