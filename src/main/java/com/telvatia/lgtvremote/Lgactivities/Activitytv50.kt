/*
 * Maps the buttons of an on-screen remote layout to infrared patterns from Commands50 and sends
 * them on tap. onCreate sets the layout first, then attaches one listener per button id, each
 * calling sendCommand with the matching array. sendCommand fetches the consumer IR service on each
 * tap and reports its absence with a short toast. When the service is present, it transmits the
 * array on a 38095 Hz carrier. This layout adds exit and quick-menu buttons, and no settings
 * button is wired.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands50
import com.telvatia.lgtvremote.R

/**
 * The activity has no fields; every tap goes through a fresh service lookup, so recreating the
 * activity loses nothing.
 */
class Activitytv50 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the findViewById calls; they search only this inflated layout, and
        // a null result for a missing id would make setOnClickListener throw.
        setContentView(R.layout.activity_tv50)

        // Each lambda reads its Commands50 property when tapped, so the pattern sent is whatever
        // that property returns at tap time.
        findViewById<Button>(R.id.btn0).setOnClickListener {
            sendCommand(Commands50.btn0)
        }
        findViewById<Button>(R.id.btn1).setOnClickListener {
            sendCommand(Commands50.btn1)
        }
        findViewById<Button>(R.id.btn2).setOnClickListener {
            sendCommand(Commands50.btn2)
        }
        findViewById<Button>(R.id.btn3).setOnClickListener {
            sendCommand(Commands50.btn3)
        }
        findViewById<Button>(R.id.btn4).setOnClickListener {
            sendCommand(Commands50.btn4)
        }
        findViewById<Button>(R.id.btn5).setOnClickListener {
            sendCommand(Commands50.btn5)
        }
        findViewById<Button>(R.id.btn6).setOnClickListener {
            sendCommand(Commands50.btn6)
        }
        findViewById<Button>(R.id.btn7).setOnClickListener {
            sendCommand(Commands50.btn7)
        }
        findViewById<Button>(R.id.btn8).setOnClickListener {
            sendCommand(Commands50.btn8)
        }
        findViewById<Button>(R.id.btn9).setOnClickListener {
            sendCommand(Commands50.btn9)
        }
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener {
            sendCommand(Commands50.btnarrowdown)
        }
        findViewById<Button>(R.id.btnarrowleft).setOnClickListener {
            sendCommand(Commands50.btnarrowleft)
        }
        findViewById<Button>(R.id.btnarrowright).setOnClickListener {
            sendCommand(Commands50.btnarrowright)
        }
        findViewById<Button>(R.id.btnarrowup).setOnClickListener {
            sendCommand(Commands50.btnarrowup)
        }
        findViewById<Button>(R.id.btnexit).setOnClickListener {
            sendCommand(Commands50.btnexit)
        }
        findViewById<Button>(R.id.btnon).setOnClickListener {
            sendCommand(Commands50.btnon)
        }
        findViewById<Button>(R.id.btnmute).setOnClickListener {
            sendCommand(Commands50.btnmute)
        }
        findViewById<Button>(R.id.btninput).setOnClickListener {
            sendCommand(Commands50.btninput)
        }
        findViewById<Button>(R.id.btnvup).setOnClickListener {
            sendCommand(Commands50.btnvup)
        }
        findViewById<Button>(R.id.btnvdown).setOnClickListener {
            sendCommand(Commands50.btnvdown)
        }
        findViewById<Button>(R.id.btncup).setOnClickListener {
            sendCommand(Commands50.btncup)
        }
        findViewById<Button>(R.id.btncdown).setOnClickListener {
            sendCommand(Commands50.btncdown)
        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands50.btnok)
        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands50.btnok)
        }
        findViewById<Button>(R.id.btnqmenu).setOnClickListener {
            sendCommand(Commands50.btnqmenu)
        }
    }

    /**
     * Hands the array unchanged to ConsumerIrManager.transmit, which treats it as alternating on
     * and off durations in microseconds.
     */
    private fun sendCommand(command: IntArray) {
        // The nullable cast turns an unavailable service into null, which the branch below handles
        // instead of a cast exception.
        val irManager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            // Leaving early means transmit is never called without a manager, and the user sees
            // the no_ir string on every attempt.
            return
        }
        // The carrier frequency in hertz is 38095 here; the pattern timings in the array are sent
        // on that carrier.
        irManager.transmit(38095, command)
    }
}
