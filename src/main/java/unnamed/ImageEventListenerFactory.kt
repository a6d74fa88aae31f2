/*
 * Coil listener factory that returns the same EventListener instance for every image request.
 */
package unnamed

import coil.EventListener
import coil.request.ImageRequest

class ImageEventListenerFactory(val listener: EventListener): EventListener.Factory {
    override fun create(request: ImageRequest): EventListener {
        return listener
    }
}
