/*
 * Runs once per screen number in MainActivity.REMOTES, with the carrier that screen must use. One
 * test opens Activitytv<N>, clicks every Button in its content view and compares each recorded
 * transmit with the Commands<N> getter named after the button's id. The other removes the IR
 * service first and expects a toast and no transmit.
 */
package com.telvatia.lgtvremote

import android.app.Activity
import android.content.Context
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowToast

@RunWith(ParameterizedRobolectricTestRunner::class)
class RemoteScreenTest(private val n: Int, private val carrier: Int) {

    companion object {
        @JvmStatic
        @Parameters(name = "Activitytv{0}")
        fun screens(): List<Array<Int>> {
            val carriers = mapOf(1 to 38400, 22 to 38400, 23 to 38400, 24 to 38400, 25 to 33300, 38 to 36000, 46 to 40000,
                49 to 37736, 37 to 38461, 39 to 38461, 34 to 38095, 35 to 38095, 45 to 38095, 47 to 38095, 48 to 38095, 50 to 38095)
            // Numbers missing from the map take 38000 Hz; for example 25 runs at 33300 and 10 at
            // 38000.
            return MainActivity.REMOTES.map { arrayOf(it, carriers[it] ?: 38000) }
        }
    }

    /**
     * Walks the view tree depth-first, so buttons come in child order.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(): Activity =
        Robolectric.buildActivity(Class.forName("com.telvatia.lgtvremote.Lgactivities.Activitytv$n") as Class<Activity>).setup().get()

    @Test
    fun eachButtonSendsItsCommandOnceAtTheScreensCarrier() {
        val screen = open()
        // Reads the static INSTANCE field, which holds a Kotlin object's single instance.
        val commands = Class.forName("com.telvatia.lgtvremote.Lgcommands.Commands$n").getField("INSTANCE").get(null)
        val keys = buttons(screen.findViewById(android.R.id.content))
        assertTrue(keys.isNotEmpty())
        for (key in keys) {
            // A button without a resource id makes this lookup throw.
            val name = screen.resources.getResourceEntryName(key.id)
            assertTrue(name, key.text.isNotBlank())
            // Cleared before each click so that exactly one transmit per button is counted.
            ShadowConsumerIrManager.sent.clear()
            key.performClick()
            assertEquals(name, 1, ShadowConsumerIrManager.sent.size)
            assertEquals(name, carrier, ShadowConsumerIrManager.sent[0].carrierFrequency)
            // The id names the property: btnok is read through getBtnok.
            val expected = commands.javaClass.getMethod("get" + name.replaceFirstChar { it.uppercase() }).invoke(commands) as IntArray
            assertArrayEquals(name, expected, ShadowConsumerIrManager.sent[0].pattern)
        }
        val names = keys.map { screen.resources.getResourceEntryName(it.id) }
        // A screen with btnvup must also have btnvdown; one without btnvup passes either way.
        assertTrue("volume up without volume down", "btnvup" !in names || "btnvdown" in names)
    }

    @Test
    fun aTapOnAPhoneWithoutInfraredSaysSo() {
        // Done before open(), so the screen finds no IR service whether it looks one up on
        // creation or on tap.
        Shadow.extract<ShadowContextImpl>(RuntimeEnvironment.getApplication().baseContext).removeSystemService(Context.CONSUMER_IR_SERVICE)
        val screen = open()
        ShadowConsumerIrManager.sent.clear()
        buttons(screen.findViewById(android.R.id.content)).first().performClick()
        assertEquals(0, ShadowConsumerIrManager.sent.size)
        assertEquals(screen.getString(R.string.no_ir), ShadowToast.getTextOfLatestToast())
    }
}
