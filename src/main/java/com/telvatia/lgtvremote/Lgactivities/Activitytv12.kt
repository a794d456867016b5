/*
 * Turns on-screen remote keys into infrared transmissions. onCreate inflates activity_tv12 and
 * binds each button ID to the IntArray of the same name in Commands12. Every tap goes through
 * sendCommand, which looks up the consumer IR service, then either transmits the array at a fixed
 * carrier or shows a toast. No state is kept between taps, so the order of presses has no effect
 * beyond the signals sent.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands12
import com.telvatia.lgtvremote.R

class Activitytv12 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before the lookups below, because findViewById searches this
        // layout; an ID absent from activity_tv12 returns null and the chained setOnClickListener
        // then throws.
        setContentView(R.layout.activity_tv12)

        // Each listener passes the Commands12 array with the button's name, so adding a key takes
        // a layout ID, a Commands12 entry and a binding like this one.
        findViewById<Button>(R.id.btn0).setOnClickListener {
            sendCommand(Commands12.btn0)
        }
        findViewById<Button>(R.id.btn1).setOnClickListener {
            sendCommand(Commands12.btn1)
        }
        findViewById<Button>(R.id.btn2).setOnClickListener {
            sendCommand(Commands12.btn2)
        }
        findViewById<Button>(R.id.btn3).setOnClickListener {
            sendCommand(Commands12.btn3)
        }
        findViewById<Button>(R.id.btn4).setOnClickListener {
            sendCommand(Commands12.btn4)
        }
        findViewById<Button>(R.id.btn5).setOnClickListener {
            sendCommand(Commands12.btn5)
        }
        findViewById<Button>(R.id.btn6).setOnClickListener {
            sendCommand(Commands12.btn6)
        }
        findViewById<Button>(R.id.btn7).setOnClickListener {
            sendCommand(Commands12.btn7)
        }
        findViewById<Button>(R.id.btn8).setOnClickListener {
            sendCommand(Commands12.btn8)
        }
        findViewById<Button>(R.id.btn9).setOnClickListener {
            sendCommand(Commands12.btn9)
        }
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener {
            sendCommand(Commands12.btnarrowdown)
        }
        findViewById<Button>(R.id.btnarrowleft).setOnClickListener {
            sendCommand(Commands12.btnarrowleft)
        }
        findViewById<Button>(R.id.btnarrowright).setOnClickListener {
            sendCommand(Commands12.btnarrowright)
        }
        findViewById<Button>(R.id.btnarrowup).setOnClickListener {
            sendCommand(Commands12.btnarrowup)
        }
        findViewById<Button>(R.id.btnback).setOnClickListener {
            sendCommand(Commands12.btnback)
        }
        // btnexit is wired only on this screen; the activity_tv13 screen binds btntv and btnok in
        // its place.
        findViewById<Button>(R.id.btnexit).setOnClickListener {
            sendCommand(Commands12.btnexit)
        }
        findViewById<Button>(R.id.btnon).setOnClickListener {
            sendCommand(Commands12.btnon)
        }
        findViewById<Button>(R.id.btnmute).setOnClickListener {
            sendCommand(Commands12.btnmute)
        }
        findViewById<Button>(R.id.btninput).setOnClickListener {
            sendCommand(Commands12.btninput)
        }
        findViewById<Button>(R.id.btnvup).setOnClickListener {
            sendCommand(Commands12.btnvup)
        }
        findViewById<Button>(R.id.btnvdown).setOnClickListener {
            sendCommand(Commands12.btnvdown)
        }
        findViewById<Button>(R.id.btncup).setOnClickListener {
            sendCommand(Commands12.btncup)
        }
        findViewById<Button>(R.id.btncdown).setOnClickListener {
            sendCommand(Commands12.btncdown)
        }
        findViewById<Button>(R.id.btnqmenu).setOnClickListener {
            sendCommand(Commands12.btnqmenu)
        }
        findViewById<Button>(R.id.btninfo).setOnClickListener {
            sendCommand(Commands12.btninfo)
        }
    }

    /**
     * Sends one IR pattern: command goes unchanged to ConsumerIrManager.transmit, which reads it
     * as alternating on and off durations, starting with on.
     */
    private fun sendCommand(command: IntArray) {
        // The service is fetched on every tap rather than cached; the nullable cast lets a null
        // result reach the check below instead of throwing.
        val irManager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            // Showing the toast and returning skips transmit, so on a device without the service a
            // tap only shows R.string.no_ir.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // 38 kHz IR carrier frequency
        irManager.transmit(38000, command)
    }
}
