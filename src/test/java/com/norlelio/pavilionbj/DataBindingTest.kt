package com.norlelio.pavilionbj

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.norlelio.pavilionbj.databinding.ItemTouristGridBinding
import com.norlelio.pavilionbj.models.Tourist
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @Test
    fun boundValueShowsInInflatedLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ItemTouristGridBinding>(
            LayoutInflater.from(context), R.layout.item_tourist_grid, null, false
        )
        binding.tourist = Tourist("Facilities", R.drawable.im_tourist_service, "https://mall.example/about")
        binding.executePendingBindings()

        val texts = mutableListOf<CharSequence>()
        fun collect(v: android.view.View) {
            if (v is TextView) texts.add(v.text)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(binding.root)
        assertEquals(listOf<CharSequence>("Facilities"), texts.map { it.toString() })
    }
}
