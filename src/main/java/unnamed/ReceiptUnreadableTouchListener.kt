/*
 * Touch listener that drives a ReceiptUnreadableInfoFragment's motion container: a press moves it
 * to the end state, and a release moves it back to the start.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.alderix.android.presentation.fragment.receipt.ReceiptUnreadableInfoFragment

class ReceiptUnreadableTouchListener(
    val fragment: ReceiptUnreadableInfoFragment
) : View.OnTouchListener {
    override fun onTouch(
        view: View,
        motionEvent: MotionEvent
    ): Boolean {
        with(ReceiptUnreadableInfoFragment) {
            // Called for every touch event, before the action is checked.
            view.performClick()

            // Only down and up are consumed; other actions, cancel included, return false and
            // leave the transition as it is.
            return when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    //Start transition animation
                    fragment.binding!!.receiptInfoMotionContainer.transitionToEnd()
                    true
                }
                MotionEvent.ACTION_UP -> {
                    //Start transition animation
                    fragment.binding!!.receiptInfoMotionContainer.transitionToStart()
                    true
                }
                else -> false
            }
        }
    }
}
