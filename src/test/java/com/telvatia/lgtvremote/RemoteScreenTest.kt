package com.telvatia.lgtvremote

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.telvatia.lgtvremote.stubs.ShadowConsumerIrManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters
import org.robolectric.Robolectric

@RunWith(ParameterizedRobolectricTestRunner::class)
class RemoteScreenTest(private val n: Int, private val carrier: Int) {

    companion object {
        @JvmStatic
        @Parameters(name = "Activitytv{0}")
        fun screens(): List<Array<Int>> {
            val carriers = mapOf(1 to 38400, 22 to 38400, 23 to 38400, 24 to 38400, 25 to 33300, 38 to 36000, 46 to 40000,
                49 to 37736, 37 to 38461, 39 to 38461, 34 to 38095, 35 to 38095, 45 to 38095, 47 to 38095, 48 to 38095, 50 to 38095)
            return MainActivity.REMOTES.map { arrayOf(it, carriers[it] ?: 38000) }
        }
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachButtonSendsItsCommandOnceAtTheScreensCarrier() {
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName("com.telvatia.lgtvremote.Lgactivities.Activitytv$n") as Class<Activity>).setup().get()
        val commands = Class.forName("com.telvatia.lgtvremote.Lgcommands.Commands$n").getField("INSTANCE").get(null)
        val keys = buttons(screen.findViewById(android.R.id.content))
        assertTrue(keys.isNotEmpty())
        for (key in keys) {
            val name = screen.resources.getResourceEntryName(key.id)
            assertTrue(name, key.text.isNotBlank())
            ShadowConsumerIrManager.sent.clear()
            key.performClick()
            assertEquals(name, 1, ShadowConsumerIrManager.sent.size)
            assertEquals(name, carrier, ShadowConsumerIrManager.sent[0].carrierFrequency)
            val expected = commands.javaClass.getMethod("get" + name.replaceFirstChar { it.uppercase() }).invoke(commands) as IntArray
            assertArrayEquals(name, expected, ShadowConsumerIrManager.sent[0].pattern)
        }
    }
}
