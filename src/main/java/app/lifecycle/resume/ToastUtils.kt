package app.lifecycle.resume

import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import app.logging.wrapper.LogWrapper
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity

/**
 * Falls back to the application context when no AppCompatActivity is found.
 */
fun Context.showToast(msg:CharSequence){
    Toast.makeText((findActivity() ?: applicationContext), msg, Toast.LENGTH_SHORT).show()
}

/**
 * Unwraps ContextWrapper base contexts until an AppCompatActivity is found. Application and Service end the
 * search with null. tailrec keeps long wrapper chains from growing the stack.
 */
tailrec fun Context.findActivity(context: Context? = null): AppCompatActivity? {
    // A null argument means the search starts from the receiver.
    var ctx =  context ?: this
    return when (ctx) {
        is AppCompatActivity -> ctx
        is android.app.Application,
        is Service -> {
            null
        }

        is ContextWrapper -> {
            findActivity(ctx.baseContext ?: return null)
        }

        else -> {
            LogWrapper.warn("wtf class? ${ctx?.javaClass?.simpleName}")
            null
        }
    }
}

fun Fragment.showFragmentToast(msg: CharSequence){
    activity?.let {
        Toast.makeText((it.findActivity(it) ?: it.applicationContext), msg, Toast.LENGTH_SHORT).show()
    }
}
