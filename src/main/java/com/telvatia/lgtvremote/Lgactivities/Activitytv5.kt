/*
 * Turns taps on an on-screen remote into infrared transmissions. onCreate inflates the layout and
 * gives each button a click listener, and each listener passes a fixed IntArray from Commands5 to
 * sendCommand. sendCommand looks up the consumer IR service on every call. If the lookup yields
 * null, it shows a short toast and returns; otherwise it transmits the pattern on a 38000 Hz
 * carrier. No state is kept between taps.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands5
import com.telvatia.lgtvremote.R

/**
 * The activity holds no fields, so when it is recreated onCreate simply repeats all the wiring.
 */
class Activitytv5 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the lookups below, because findViewById searches the
        // inflated hierarchy; an id absent from this layout returns null and the chained
        // setOnClickListener call then throws.
        setContentView(R.layout.activity_tv5)

        // Commands5.btn0 is read inside the lambda, so it is fetched when the tap happens rather
        // than when the listener is attached.
        findViewById<Button>(R.id.btn0).setOnClickListener {
            sendCommand(Commands5.btn0)
        }
        findViewById<Button>(R.id.btn1).setOnClickListener {
            sendCommand(Commands5.btn1)
        }
        findViewById<Button>(R.id.btn2).setOnClickListener {
            sendCommand(Commands5.btn2)
        }
        findViewById<Button>(R.id.btn3).setOnClickListener {
            sendCommand(Commands5.btn3)
        }
        findViewById<Button>(R.id.btn4).setOnClickListener {
            sendCommand(Commands5.btn4)
        }
        findViewById<Button>(R.id.btn5).setOnClickListener {
            sendCommand(Commands5.btn5)
        }
        findViewById<Button>(R.id.btn6).setOnClickListener {
            sendCommand(Commands5.btn6)
        }
        findViewById<Button>(R.id.btn7).setOnClickListener {
            sendCommand(Commands5.btn7)
        }
        findViewById<Button>(R.id.btn8).setOnClickListener {
            sendCommand(Commands5.btn8)
        }
        findViewById<Button>(R.id.btn9).setOnClickListener {
            sendCommand(Commands5.btn9)
        }
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener {
            sendCommand(Commands5.btnarrowdown)
        }
        findViewById<Button>(R.id.btnarrowleft).setOnClickListener {
            sendCommand(Commands5.btnarrowleft)
        }
        findViewById<Button>(R.id.btnarrowright).setOnClickListener {
            sendCommand(Commands5.btnarrowright)
        }
        findViewById<Button>(R.id.btnarrowup).setOnClickListener {
            sendCommand(Commands5.btnarrowup)
        }
        findViewById<Button>(R.id.btnback).setOnClickListener {
            sendCommand(Commands5.btnback)
        }
        findViewById<Button>(R.id.btnsetting).setOnClickListener {
            sendCommand(Commands5.btnsetting)
        }
        findViewById<Button>(R.id.btnon).setOnClickListener {
            sendCommand(Commands5.btnon)
        }
        findViewById<Button>(R.id.btnmute).setOnClickListener {
            sendCommand(Commands5.btnmute)
        }
        findViewById<Button>(R.id.btninput).setOnClickListener {
            sendCommand(Commands5.btninput)
        }
        findViewById<Button>(R.id.btnvup).setOnClickListener {
            sendCommand(Commands5.btnvup)
        }
        findViewById<Button>(R.id.btnvdown).setOnClickListener {
            sendCommand(Commands5.btnvdown)
        }
        findViewById<Button>(R.id.btncup).setOnClickListener {
            sendCommand(Commands5.btncup)
        }
        findViewById<Button>(R.id.btncdown).setOnClickListener {
            sendCommand(Commands5.btncdown)
        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands5.btnok)
        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands5.btnok)
        }
    }

    /**
     * Sends one raw pattern, handing the IntArray straight to ConsumerIrManager.transmit, which
     * reads it as alternating on and off durations in microseconds, starting with on.
     */
    private fun sendCommand(command: IntArray) {
        // Casting to a nullable type lets a null result from getSystemService pass through to the
        // check below instead of failing the cast.
        val irManager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            // Returning here skips transmit, so on a device without the service every tap shows
            // the no_ir message and sends nothing.
            return
        }
        // The first argument is the carrier frequency in hertz; this screen uses 38000 for every
        // button.
        irManager.transmit(38000, command)
    }
}
