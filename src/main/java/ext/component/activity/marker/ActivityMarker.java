package ext.component.activity.marker;

/** Marks the app's own helper activities (as the SDK markers do theirs); it has no members. */
public interface ActivityMarker {
}
