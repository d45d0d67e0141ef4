/*
 * Plain TextureView subclass; @JvmOverloads generates constructors for both code and XML
 * inflation.
 */
package app.view.texture

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class CustomTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr)
