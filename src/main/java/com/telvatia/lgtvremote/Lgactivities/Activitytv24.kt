/*
 * Offers a reduced remote layout of power, mute, volume up and down, quick menu, arrows and OK.
 * Each button sends its matching IntArray from Commands24. Taps funnel into sendCommand, which
 * looks up the consumer IR service and transmits the array at 38400 Hz, or shows R.string.no_ir
 * and returns if no service comes back.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands24
import com.telvatia.lgtvremote.R

class Activitytv24 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the lookups below; before it, findViewById returns null and the listener
        // call on the result throws.
        setContentView(R.layout.activity_tv24)


        // Listeners keep a reference to the Commands24 arrays, and sendCommand never changes them,
        // so every tap of a button sends the same pattern.
        val mbtnon = findViewById<Button>(R.id.btnon)
        mbtnon.setOnClickListener {
            sendCommand(Commands24.btnon)
        }

        val mbtnmute = findViewById<Button>(R.id.btnmute)
        mbtnmute.setOnClickListener {
            sendCommand(Commands24.btnmute)
        }



        val mbtnvup = findViewById<Button>(R.id.btnvup)
        mbtnvup.setOnClickListener {
            sendCommand(Commands24.btnvup)
        }

        val mbtnvdown = findViewById<Button>(R.id.btnvdown)
        mbtnvdown.setOnClickListener {
            sendCommand(Commands24.btnvdown)
        }


        val mbtnqmenu = findViewById<Button>(R.id.btnqmenu)
        mbtnqmenu.setOnClickListener {
            sendCommand(Commands24.btnqmenu)
        }

        val mbtnarrowup = findViewById<Button>(R.id.btnarrowup)
        mbtnarrowup.setOnClickListener {
            sendCommand(Commands24.btnarrowup)
        }

        val mbtnarrowdown = findViewById<Button>(R.id.btnarrowdown)
        mbtnarrowdown.setOnClickListener {
            sendCommand(Commands24.btnarrowdown)
        }

        val mbtnarrowleft = findViewById<Button>(R.id.btnarrowleft)
        mbtnarrowleft.setOnClickListener {
            sendCommand(Commands24.btnarrowleft)
        }

        val mbtnarrowright = findViewById<Button>(R.id.btnarrowright)
        mbtnarrowright.setOnClickListener {
            sendCommand(Commands24.btnarrowright)
        }

        val mbtnok = findViewById<Button>(R.id.btnok)
        mbtnok.setOnClickListener {
            sendCommand(Commands24.btnok)
        }

        val mbtnconfirm = findViewById<Button>(R.id.btnok)
        mbtnconfirm.setOnClickListener {
            sendCommand(Commands24.btnok)
        }
    }
    /**
     * The array holds alternating on/off durations in microseconds, starting with on. At 38400 Hz
     * one carrier cycle is about 26 µs. The service is fetched per press, and a null lookup is
     * reported to the user.
     */
    private fun sendCommand(command: IntArray) {
        // Looked up through applicationContext on each call; the nullable cast lets an absent
        // service fall through to the check below.
        val cmanager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (cmanager == null) {
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            // When the service exists, control passes to transmit. At 38400 Hz each 1 µs of an
            // entry is 0.0384 cycles, so a 2600 µs entry covers about 100 carrier cycles.
            return
        }
        // Carrier frequency in Hz
        cmanager.transmit(38400, command)
    }
}
