/*
 * Turns taps on an on-screen remote layout into infrared transmissions. onCreate inflates the
 * activity_tv9 layout and attaches a click listener to each button view, and every listener passes
 * an IntArray from Commands9 to sendCommand. sendCommand looks up the platform consumer IR service
 * on each call. If the service is unavailable it shows a short toast, otherwise it transmits the
 * pattern. No state is kept between taps, so buttons can be pressed in any order once onCreate has
 * run.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgtvremote.Lgcommands.Commands9
import com.telvatia.lgtvremote.R

class Activitytv9 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before the findViewById calls below, because each lookup
        // searches this inflated layout. An id missing from activity_tv9 would make findViewById
        // return null and the following setOnClickListener call throw.
        setContentView(R.layout.activity_tv9)

        //buttons


        findViewById<Button>(R.id.btn0).setOnClickListener {
            // Each listener runs on the main thread when its button is tapped and hands the
            // matching Commands9 array straight to sendCommand, so the array contents alone decide
            // what is emitted.
            sendCommand(Commands9.btn0)
        }

        findViewById<Button>(R.id.btn1).setOnClickListener {
            sendCommand(Commands9.btn1)
        }

        findViewById<Button>(R.id.btn2).setOnClickListener {
            sendCommand(Commands9.btn2)
        }

        findViewById<Button>(R.id.btn3).setOnClickListener {
            sendCommand(Commands9.btn3)
        }

        findViewById<Button>(R.id.btn4).setOnClickListener {
            sendCommand(Commands9.btn4)
        }

        findViewById<Button>(R.id.btn5).setOnClickListener {
            sendCommand(Commands9.btn5)
        }

        findViewById<Button>(R.id.btn6).setOnClickListener {
            sendCommand(Commands9.btn6)
        }

        findViewById<Button>(R.id.btn7).setOnClickListener {
            sendCommand(Commands9.btn7)
        }

        findViewById<Button>(R.id.btn8).setOnClickListener {
            sendCommand(Commands9.btn8)
        }

        findViewById<Button>(R.id.btn9).setOnClickListener {
            sendCommand(Commands9.btn9)
        }

        findViewById<Button>(R.id.btnarrowdown).setOnClickListener {
            sendCommand(Commands9.btnarrowdown)
        }

        findViewById<Button>(R.id.btnarrowleft).setOnClickListener {
            sendCommand(Commands9.btnarrowleft)
        }

        findViewById<Button>(R.id.btnarrowright).setOnClickListener {
            sendCommand(Commands9.btnarrowright)
        }

        findViewById<Button>(R.id.btnarrowup).setOnClickListener {
            sendCommand(Commands9.btnarrowup)
        }

        findViewById<Button>(R.id.btnback).setOnClickListener {
            sendCommand(Commands9.btnback)
        }

        findViewById<Button>(R.id.btnexit).setOnClickListener {
            sendCommand(Commands9.btnexit)
        }

        findViewById<Button>(R.id.btnsetting).setOnClickListener {
            sendCommand(Commands9.btnsetting)
        }

        findViewById<Button>(R.id.btnon).setOnClickListener {
            sendCommand(Commands9.btnon)
        }

        findViewById<Button>(R.id.btnmute).setOnClickListener {
            sendCommand(Commands9.btnmute)
        }

        findViewById<Button>(R.id.btninput).setOnClickListener {
            sendCommand(Commands9.btninput)
        }

        findViewById<Button>(R.id.btnvup).setOnClickListener {
            sendCommand(Commands9.btnvup)
        }

        findViewById<Button>(R.id.btnvdown).setOnClickListener {
            sendCommand(Commands9.btnvdown)
        }

        findViewById<Button>(R.id.btncup).setOnClickListener {
            sendCommand(Commands9.btncup)
        }

        findViewById<Button>(R.id.btncdown).setOnClickListener {
            sendCommand(Commands9.btncdown)
        }

        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands9.btnok)
        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands9.btnok)
        }
        findViewById<Button>(R.id.btnqmenu).setOnClickListener {
            sendCommand(Commands9.btnqmenu)
        }

        findViewById<Button>(R.id.btninfo).setOnClickListener {
            sendCommand(Commands9.btninfo)
        }



    }



    // Transmits the IR pattern at a 38 kHz carrier
    private fun sendCommand(command: IntArray) {
        // The service is fetched again on every tap rather than kept in a field. Casting to the
        // nullable type lets a missing service come back as null here instead of failing the cast.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            // Returning right after the toast keeps transmit from being called on a null manager.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // ConsumerIrManager.transmit takes the carrier frequency in hertz and a pattern of
        // alternating on and off durations in microseconds, starting with an on period.
        irManager.transmit(38000, command)
    }

}
