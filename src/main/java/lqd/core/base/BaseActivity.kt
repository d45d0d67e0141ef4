package lqd.core.base

import androidx.appcompat.app.AppCompatActivity

/** Base of this module's screens (StubActivity): a plain AppCompatActivity with nothing more that its callers use. */
open class BaseActivity : AppCompatActivity()
