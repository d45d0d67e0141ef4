/*
 * Plugin type that TrackAgentManager instantiates by class name, then hands the Application.
 */
package app.track.manager;

import android.app.Application;

public abstract class ApplicationPlugin {
    public abstract boolean init(Application application);
}
