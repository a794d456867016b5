/*
 * Wires a remote-control screen from layout activity_tv29 to the IntArray patterns in Commands29,
 * covering arrows, back, power, ok, quick menu and four transport keys. Every click calls
 * sendCommand, which transmits the chosen pattern on a 38 kHz carrier. If no IR service is
 * available, it shows the no_ir toast and returns instead.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands29
import com.telvatia.lgtvremote.R

class Activitytv29 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv29)

        // Arrow Buttons
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener { sendCommand(Commands29.btnarrowdown) }
        findViewById<Button>(R.id.btnarrowleft).setOnClickListener { sendCommand(Commands29.btnarrowleft) }
        findViewById<Button>(R.id.btnarrowright).setOnClickListener { sendCommand(Commands29.btnarrowright) }
        findViewById<Button>(R.id.btnarrowup).setOnClickListener { sendCommand(Commands29.btnarrowup) }

        // back button
        findViewById<Button>(R.id.btnback).setOnClickListener { sendCommand(Commands29.btnback) }

        // Power button
        findViewById<Button>(R.id.btnon).setOnClickListener { sendCommand(Commands29.btnon) }

        // ok button, registered twice
        findViewById<Button>(R.id.btnok).setOnClickListener { sendCommand(Commands29.btnok) }
        // This second registration replaces the first, because a button keeps only one click
        // listener, so btnok still fires once per tap.
        findViewById<Button>(R.id.btnok).setOnClickListener { sendCommand(Commands29.btnok) }

        // quick menu
        findViewById<Button>(R.id.btnqmenu).setOnClickListener { sendCommand(Commands29.btnqmenu) }

        // transport buttons: rewind|play|pause|forward
        findViewById<Button>(R.id.btnrewind).setOnClickListener { sendCommand(Commands29.btnrewind) }
        findViewById<Button>(R.id.btnplay).setOnClickListener { sendCommand(Commands29.btnplay) }
        findViewById<Button>(R.id.btnpause).setOnClickListener { sendCommand(Commands29.btnpause) }
        findViewById<Button>(R.id.btnforward).setOnClickListener { sendCommand(Commands29.btnforward) }
    }
    private fun sendCommand(command: IntArray) {
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // 38000 is the carrier in hertz, and the IntArray is used as-is as alternating on and off
        // durations in microseconds.
        irManager.transmit(38000, command)
    }
}
