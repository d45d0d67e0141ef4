/*
 * Adds nothing to BaseShareActivity and only supplies a class of this name in this package.
 */
package com.tz.dln.hft.wxapi

import app.binding.generated.BaseShareActivity

class WXEntryActivity : BaseShareActivity() {}
