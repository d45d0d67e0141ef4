package app.news.service

import app.viewmodel.o0ooo_2
import o0ooo.ooooO0oO.o0Oo00o
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2

interface NewsLoader {
    fun getResult(): oo0O0000_2<o0ooo_2>
    fun setConfig(owner: o0Oo00o)
}
