/*
 * Inherits all application behavior from BaseShellApplication and adds nothing.
 */
package app.shell;

import sdk.shell.loader.core.BaseShellApplication;

public class ShellApplication extends BaseShellApplication {
}
