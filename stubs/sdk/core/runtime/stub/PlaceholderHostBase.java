// Stand-in for the plug-in runtime's placeholder host base (a plug-in SDK, not served): the app's
// placeholder hosts extend it and add nothing; no plug-in is loaded into them.
package sdk.core.runtime.stub;

public class PlaceholderHostBase {
}
