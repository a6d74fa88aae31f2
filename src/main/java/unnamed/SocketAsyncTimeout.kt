/*
 * Okio timeout for a socket: timedOut shuts the socket to unblock a stalled call, and
 * newTimeoutException reports that failure as a SocketTimeoutException carrying any original
 * IOException as its cause.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import okio.AsyncTimeout
import okio.isAndroidGetsocknameError

/** Closes the socket when a read or write doesn't complete on time. */
class SocketAsyncTimeout(private val socket: Socket) : AsyncTimeout() {

    override fun newTimeoutException(cause: IOException?): IOException {
        val timeoutException = SocketTimeoutException("timeout")
        if (cause != null) {
            timeoutException.initCause(cause)
        }
        return timeoutException
    }

    override fun timedOut() {
        // Close failures are logged rather than thrown, since timedOut runs on Okio's watchdog
        // thread and not on the caller's.
        try {
            socket.close()
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // Only the Android getsockname AssertionError is logged and swallowed; any other
            // AssertionError propagates.
            if (!e.isAndroidGetsocknameError) {
                throw e
            }
            logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        }
    }
}
