/*
 * Declares a fragment with no layout, state or behavior of its own.
 */
package com.alderix.android.presentation.fragment.receipt

import androidx.fragment.app.Fragment

class VerifyReceiptImageFragment : Fragment()
