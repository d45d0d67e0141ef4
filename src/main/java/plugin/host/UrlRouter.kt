/*
 * NotifyItem subclass that fixes the second constructor argument and passes key, which is empty by
 * default.
 */
package plugin.host

import android.content.Context
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo as StringDecoder

class UrlRouter(context: Context, key: String = "") :
    NotifyItem(context, StringDecoder.o0oOOOoo(byteArrayOf(), 157), key)
