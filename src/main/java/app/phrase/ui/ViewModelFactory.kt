/*
 * Builds a PhraseViewModel when the requested class can accept one, and throws
 * IllegalArgumentException for any other class.
 */
package app.phrase.ui

import app.util.security.strings.codec.StringDecoder
import lib.lifecycle.CameraViewModel
import lib.lifecycle.setupPinchZoom

class ViewModelFactory : setupPinchZoom.Factory {
    override fun <T : CameraViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of PhraseViewModel, and the unchecked cast
        // returns the same instance for them.
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            return PhraseViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 46))
    }
}
