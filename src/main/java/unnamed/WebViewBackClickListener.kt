/*
 * On any click, moves up one step in the web view fragment's navigation graph with navigateUp.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.alderix.android.presentation.fragment.webview.WebViewFragment

class WebViewBackClickListener(private val fragment: WebViewFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.apply {
            findNavController().navigateUp()
        }
    }
}
