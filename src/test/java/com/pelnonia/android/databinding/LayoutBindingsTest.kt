/*
 * Inflates every layout whose resource name starts with activity_, fragment_ or item_ through
 * DataBindingUtil, runs its pending bindings, and collects the names that produced no binding. It
 * runs under a plain Application, so the app's own start-up code is not involved.
 */
package com.pelnonia.android.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.pelnonia.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every screen and item layout inflates through the mapper into its binding, which binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingsTest {
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Fresco has to be initialised before any layout that holds its drawee views can inflate.
        Fresco.initialize(app, ImagePipelineConfig.newBuilder(app).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build())
        // The themed wrapper lets theme attributes referenced by the layouts resolve.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        // Layout ids are read by reflection from the static fields of R.layout; any other prefix
        // is skipped.
        val layouts = R.layout::class.java.fields.filter { f -> listOf("activity_", "fragment_", "item_").any { f.name.startsWith(it) } }
        val failed = layouts.filter { f ->
            val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, f.getInt(null), null, false)
            binding?.executePendingBindings()
            binding == null
        }.map { it.name }
        // Pins the number of matched layouts at 30, so adding or removing such a layout breaks
        // this line.
        assertEquals(30, layouts.size)
        assertEquals(emptyList<String>(), failed)
    }
}
