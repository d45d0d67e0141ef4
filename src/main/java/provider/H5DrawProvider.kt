/*
 * ARouter provider contract with one method that takes a Context and returns a Boolean.
 */
package provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface H5DrawProvider : IProvider {
    fun openH5Draw(pActivity: Context): Boolean
}
