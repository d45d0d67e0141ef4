/*
 * Receives an operation's outcome; SocialManager may pass null when no agent matches.
 */
package social.agent;

public interface SocialCallback {

    void onResult(SocialResult result);
}
