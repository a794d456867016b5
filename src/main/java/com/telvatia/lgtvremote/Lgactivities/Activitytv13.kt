/*
 * Maps the key layout in activity_tv13 to infrared codes from Commands13. onCreate binds each
 * button ID to the Commands13 array of the same name. Each tap then calls sendCommand, which asks
 * the system for the consumer IR service on every call. It transmits the array at one fixed
 * carrier frequency, or shows a toast when the service is missing. Nothing is stored between taps,
 * so each press is handled on its own.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands13
import com.telvatia.lgtvremote.R

class Activitytv13 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The views looked up below come from this layout, so it must be set first; an ID missing
        // from activity_tv13 makes findViewById return null, and the chained setOnClickListener
        // fails.
        setContentView(R.layout.activity_tv13)

        // Every key sends the array of the same name from Commands13, never from Commands12, so
        // the two screens can drive different code sets through identical button IDs.
        findViewById<Button>(R.id.btn0).setOnClickListener {
            sendCommand(Commands13.btn0)
        }
        findViewById<Button>(R.id.btn1).setOnClickListener {
            sendCommand(Commands13.btn1)
        }
        findViewById<Button>(R.id.btn2).setOnClickListener {
            sendCommand(Commands13.btn2)
        }
        findViewById<Button>(R.id.btn3).setOnClickListener {
            sendCommand(Commands13.btn3)
        }
        findViewById<Button>(R.id.btn4).setOnClickListener {
            sendCommand(Commands13.btn4)
        }
        findViewById<Button>(R.id.btn5).setOnClickListener {
            sendCommand(Commands13.btn5)
        }
        findViewById<Button>(R.id.btn6).setOnClickListener {
            sendCommand(Commands13.btn6)
        }
        findViewById<Button>(R.id.btn7).setOnClickListener {
            sendCommand(Commands13.btn7)
        }
        findViewById<Button>(R.id.btn8).setOnClickListener {
            sendCommand(Commands13.btn8)
        }
        findViewById<Button>(R.id.btn9).setOnClickListener {
            sendCommand(Commands13.btn9)
        }
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener {
            sendCommand(Commands13.btnarrowdown)
        }
        findViewById<Button>(R.id.btnarrowleft).setOnClickListener {
            sendCommand(Commands13.btnarrowleft)
        }
        findViewById<Button>(R.id.btnarrowright).setOnClickListener {
            sendCommand(Commands13.btnarrowright)
        }
        findViewById<Button>(R.id.btnarrowup).setOnClickListener {
            sendCommand(Commands13.btnarrowup)
        }
        findViewById<Button>(R.id.btnback).setOnClickListener {
            sendCommand(Commands13.btnback)
        }
        findViewById<Button>(R.id.btnon).setOnClickListener {
            sendCommand(Commands13.btnon)
        }
        findViewById<Button>(R.id.btnmute).setOnClickListener {
            sendCommand(Commands13.btnmute)
        }
        findViewById<Button>(R.id.btninput).setOnClickListener {
            sendCommand(Commands13.btninput)
        }
        findViewById<Button>(R.id.btnvup).setOnClickListener {
            sendCommand(Commands13.btnvup)
        }
        findViewById<Button>(R.id.btnvdown).setOnClickListener {
            sendCommand(Commands13.btnvdown)
        }
        findViewById<Button>(R.id.btncup).setOnClickListener {
            sendCommand(Commands13.btncup)
        }
        findViewById<Button>(R.id.btncdown).setOnClickListener {
            sendCommand(Commands13.btncdown)
        }
        // btntv and btnok are bound only on this screen, while btnexit is bound only on the
        // activity_tv12 screen.
        findViewById<Button>(R.id.btntv).setOnClickListener {
            sendCommand(Commands13.btntv)
        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands13.btnok)
        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands13.btnok)
        }
        findViewById<Button>(R.id.btnqmenu).setOnClickListener {
            sendCommand(Commands13.btnqmenu)
        }
        findViewById<Button>(R.id.btninfo).setOnClickListener {
            sendCommand(Commands13.btninfo)
        }
    }

    /**
     * The command array is handed to ConsumerIrManager.transmit as a pattern of alternating on and
     * off durations; the carrier is the same for every key, so only the arrays differ.
     */
    private fun sendCommand(command: IntArray) {
        // Looking the service up on each call keeps no manager reference in the activity; the
        // nullable cast lets an unavailable service arrive as null instead of throwing.
        val irManager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            // The early return keeps transmit from being called when the service is null; the user
            // sees R.string.no_ir, and nothing is sent.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // 38 kHz IR carrier frequency
        irManager.transmit(38000, command)
    }
}
