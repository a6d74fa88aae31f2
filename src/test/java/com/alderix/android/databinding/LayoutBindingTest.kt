/*
 * Finds every generated view binding class by listing the compiled class files. Each one is
 * inflated through its static inflate(LayoutInflater) with a themed inflater, so a required view
 * missing from a layout makes inflate throw. The plain Application class keeps the app's own
 * startup out of this test.
 */
package com.alderix.android.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.alderix.android.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every binding class in the build inflates its layout and finds each view it looks up
 * (ActivityHomeBinding needs its activity, and is inflated by HomeActivity's tests).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {

    @Test
    fun everyBindingFindsItsViews() {
        // Wraps the context in the app theme so that theme attributes used in the layouts resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Alderix)
        val inflater = LayoutInflater.from(context)
        // Relies on target/classes existing relative to the working directory. list() returns null
        // when the folder is absent, and !! then fails.
        val bindings = File("target/classes/com/alderix/android/databinding").list()!!
            .filter { it.endsWith("Binding.class") && it != "ActivityHomeBinding.class" }
        // A floor on the count, so that an empty or wrong folder cannot pass with nothing checked.
        assert(bindings.size >= 46) { "bindings found: $bindings" }
        bindings.forEach { file ->
            val type = Class.forName("com.alderix.android.databinding." + file.removeSuffix(".class"))
            // inflate is static, so invoke gets null as its receiver.
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNotNull(file, binding.root)
        }
    }
}
