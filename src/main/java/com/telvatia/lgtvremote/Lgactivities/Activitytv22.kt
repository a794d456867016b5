/*
 * Shows a remote screen with on, exit, quick menu, four arrow and OK buttons, and ties each button
 * to a pulse pattern from Commands22. Every tap goes through sendCommand. It asks the platform for
 * the consumer IR service and, when one is returned, transmits the pattern at a fixed 38400 Hz
 * carrier.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands22
import com.telvatia.lgtvremote.R

class Activitytv22 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set first. Without it, each findViewById below returns null and the
        // setOnClickListener call on that result throws.
        setContentView(R.layout.activity_tv22)

        // Each listener only captures its command array, so nothing is sent until a tap, and the
        // send then runs on the main thread.
        val mbtnon = findViewById<Button>(R.id.btnon)
        mbtnon.setOnClickListener {
            sendCommand(Commands22.btnon)
        }

        val mbtnexit = findViewById<Button>(R.id.btnexit)
        mbtnexit.setOnClickListener {
            sendCommand(Commands22.btnexit)
        }

        val mbtnqmenu = findViewById<Button>(R.id.btnqmenu)
        mbtnqmenu.setOnClickListener {
            sendCommand(Commands22.btnqmenu)
        }

        val mbtnarrowup = findViewById<Button>(R.id.btnarrowup)
        mbtnarrowup.setOnClickListener {
            sendCommand(Commands22.btnarrowup)
        }

        val mbtnarrowdown = findViewById<Button>(R.id.btnarrowdown)
        mbtnarrowdown.setOnClickListener {
            sendCommand(Commands22.btnarrowdown)
        }

        val mbtnarrowleft = findViewById<Button>(R.id.btnarrowleft)
        mbtnarrowleft.setOnClickListener {
            sendCommand(Commands22.btnarrowleft)
        }

        val mbtnarrowright = findViewById<Button>(R.id.btnarrowright)
        mbtnarrowright.setOnClickListener {
            sendCommand(Commands22.btnarrowright)
        }

        val mbtnok = findViewById<Button>(R.id.btnok)
        mbtnok.setOnClickListener {
            sendCommand(Commands22.btnok)
        }

        val mbtnconfirm = findViewById<Button>(R.id.btnok)
        mbtnconfirm.setOnClickListener {
            sendCommand(Commands22.btnok)
        }
    }
    /**
     * Fetches the IR service again on every press. If the lookup returns null, the tap says so.
     */
    private fun sendCommand(command: IntArray) {
        // The nullable cast lets a missing service reach the null check below instead of failing
        // at the cast.
        val cmanager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (cmanager == null) {
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            // Returning here skips the transmit, so a device without the service sends nothing for
            // this tap.
            return
        }
        // Carrier frequency in Hz
        cmanager.transmit(38400, command)
    }
}
