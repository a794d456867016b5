// Starts the app as a user does, under Robolectric (the host here): opens MainActivity, prints the
// remotes it lists, chooses -Dremote=<N>, taps the buttons named in -Dpress=<id>,<id>... and prints
// what the IR emitter stand-in received for each tap. The README's start command runs it.
package com.telvatia.lgtvremote.stubs

import android.app.Activity
import android.widget.Button
import android.widget.ListView
import com.telvatia.lgtvremote.MainActivity
import com.telvatia.lgtvremote.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val remotes = main.findViewById<ListView>(R.id.remotes)
        for (position in 0 until remotes.count) println(remotes.getItemAtPosition(position))
        val remote = System.getProperty("remote") ?: return
        val position = MainActivity.REMOTES.indexOf(remote.toInt())
        if (position < 0) return println("No remote $remote")
        println("Chose: " + remotes.getItemAtPosition(position))
        shadowOf(remotes).performItemClick(position)
        val intent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screenClass = Class.forName(intent.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(screenClass, intent).setup().get()
        for (name in System.getProperty("press", "").split(',').filter { it.isNotBlank() }) {
            val id = screen.resources.getIdentifier(name.trim(), "id", screen.packageName)
            val button = if (id == 0) null else screen.findViewById<Button>(id)
            if (button == null) {
                println("$name: this remote has no such button")
                continue
            }
            ShadowConsumerIrManager.sent.clear()
            button.performClick()
            for (sent in ShadowConsumerIrManager.sent) {
                println("$name: carrier ${sent.carrierFrequency} Hz, pattern ${sent.pattern.joinToString(",")}")
            }
        }
    }
}
