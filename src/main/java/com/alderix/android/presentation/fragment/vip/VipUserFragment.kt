/*
 * A dialog fragment that inflates the FragmentVipInvitationBinding layout in a window with no
 * title, sized to full width and content height, and not cancellable. The binding exists only
 * between onCreateView and onDestroyView. In that span, onViewCreated passes the fragment to the
 * three button listeners and subscribes it to two view model streams.
 */
package com.alderix.android.presentation.fragment.vip

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.alderix.android.databinding.FragmentVipInvitationBinding
import com.alderix.android.presentation.extension.Dimension
import com.alderix.android.presentation.extension.adjustSize
import com.alderix.android.presentation.lifecycleobservers.FirebaseConfigureViewLifecycleObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AcceptClickListener
import unnamed.CloseViewObserver
import unnamed.RefuseClickListener
import unnamed.VipCloseClickListener
import unnamed.VipPlayStoreObserver
import com.alderix.android.presentation.architectureviewmodel.vip.VipViewModel

class VipUserFragment : DialogFragment() {

    val viewModel: VipViewModel by viewModel()
    private val firebaseObserver: FirebaseConfigureViewLifecycleObserver by inject()

    /**
     * Non-null only between onCreateView and onDestroyView, and every binding!! below relies on
     * being called in that span.
     */
    private var binding: FragmentVipInvitationBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature has to be requested before the dialog gets content views, so it is set
        // here on the fresh dialog rather than after the view is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVipInvitationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after the dialog window exists, so the size is applied again each
        // time the dialog comes back to the foreground.
        adjustSize(Dimension.MATCH_PARENT, Dimension.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(firebaseObserver)
        binding!!.apply {
            vipClose.setOnClickListener(VipCloseClickListener(this@VipUserFragment))
            acceptButton.setOnClickListener(AcceptClickListener(this@VipUserFragment))
            refuseButton.setOnClickListener(RefuseClickListener(this@VipUserFragment))
        }
        // With this false, neither back press nor a tap outside dismisses the dialog, so closing
        // depends on code paths such as the listeners and observers wired here.
        isCancelable = false

        // Observing with viewLifecycleOwner detaches both observers when the view is destroyed, so
        // a recreated view does not stack duplicate observers.
        viewModel.observeCloseView().observe(viewLifecycleOwner, CloseViewObserver(this))
        viewModel.observeOpenPlayLink().observe(viewLifecycleOwner, VipPlayStoreObserver(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
