/*
 * Opens MainActivity under Robolectric and checks that the list shows "Remote N" for each screen
 * number, in order. It then taps every row and checks that the started intent names Activitytv<N>
 * and that the manifest declares it.
 */
package com.telvatia.lgtvremote

import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun listsTheRemotesAndOpensTheChosenOne() {
        // Kept apart from MainActivity.REMOTES, so adding or dropping a remote fails here until
        // this list follows.
        val screens = listOf(1, 5, 9, 10, 11, 12, 13, 22, 23, 24, 25, 26, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 45, 46, 47, 48, 49, 50)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val remotes = main.findViewById<ListView>(R.id.remotes)
        assertEquals(screens.map { "Remote $it" }, (0 until remotes.count).map { remotes.getItemAtPosition(it) })
        screens.forEachIndexed { position, n ->
            shadowOf(remotes).performItemClick(position)
            val component = shadowOf(main).nextStartedActivity.component!!
            assertEquals("com.telvatia.lgtvremote.Lgactivities.Activitytv$n", component.className)
            // Throws unless the manifest declares the screen.
            main.packageManager.getActivityInfo(component, 0)
        }
    }
}
