/*
 * Declares StubActivity, a BaseActivity subclass with no added members.
 */
package lqd.ui.stub

import lqd.core.base.BaseActivity

class StubActivity : BaseActivity()
