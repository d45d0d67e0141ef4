/*
 * Stand-in for the remote picture service (cartoon face, age change, gender swap, portrait cut-out) that the
 * magic camera and change-background screens send their photos to: a server that can't be had. Each request
 * checks the photo and fails with an IOException, which the view models publish as their error state.
 */
package sdk.image.service

import java.io.File
import java.io.IOException

class ImageServiceClient {
    fun process(effect: String, templateId: Long, path: String): String {
        if (!File(path).isFile) throw IOException("no photo at $path")
        throw IOException("no picture service for $effect ($templateId) on this host")
    }
}
