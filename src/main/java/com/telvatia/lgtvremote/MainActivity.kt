package com.telvatia.lgtvremote

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

/**
 * Starting screen: lists the remotes and opens the Activitytv<N> of the one that is chosen.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val remotes = findViewById<ListView>(R.id.remotes)
        remotes.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, REMOTES.map { getString(R.string.remote, it) })
        remotes.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent().setClassName(this, "com.telvatia.lgtvremote.Lgactivities.Activitytv" + REMOTES[position]))
        }
    }

    companion object {
        /** The N of each remote screen Activitytv<N>. */
        val REMOTES = intArrayOf(1, 5, 9, 10, 11, 12, 13, 22, 23, 24, 25, 26, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 45, 46, 47, 48, 49, 50)
    }
}
