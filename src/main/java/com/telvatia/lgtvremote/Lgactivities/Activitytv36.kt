/*
 * Turns the screen into an infrared remote. onCreate inflates activity_tv36 and gives each key
 * button a click listener. Each listener passes that key's IntArray from Commands36 to
 * sendCommand. sendCommand looks up the consumer IR service on every press and sends the pattern
 * on a fixed 38 kHz carrier, or shows a toast when the service is unavailable. No state is shared
 * between presses.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgtvremote.Lgcommands.Commands36
import com.telvatia.lgtvremote.R

/**
 * Listeners are wired once in onCreate, so every button id used below must exist in activity_tv36,
 * or findViewById fails when the screen opens.
 */
class Activitytv36 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv36)
        // The digit keys each forward their own Commands36 pattern unchanged, so what is sent
        // depends wholly on the arrays defined there.
        findViewById<Button>(R.id.btn0).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btn0)
        })
        findViewById<Button>(R.id.btn1).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btn1)
        })
        findViewById<Button>(R.id.btn2).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btn2)
        })
        findViewById<Button>(R.id.btn3).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btn3)
        })
        findViewById<Button>(R.id.btn4).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btn4)
        })
        findViewById<Button>(R.id.btn5).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btn5)
        })
        findViewById<Button>(R.id.btn6).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btn6)
        })
        findViewById<Button>(R.id.btn7).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btn7)
        })
        findViewById<Button>(R.id.btn8).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btn8)
        })
        findViewById<Button>(R.id.btn9).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btn9)
        })
        // The arrow and back keys follow the same pattern, so navigation codes can be changed in
        // Commands36 without touching this screen.
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btnarrowdown)
        })
        findViewById<Button>(R.id.btnarrowleft).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btnarrowleft)
        })
        findViewById<Button>(R.id.btnarrowright).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btnarrowright)
        })
        findViewById<Button>(R.id.btnarrowup).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btnarrowup)
        })
        findViewById<Button>(R.id.btnback).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btnback)
        })
        // Power, mute, input, volume, channel, TV, OK and quick-menu keys are wired the same way,
        // one button id to one Commands36 entry.
        findViewById<Button>(R.id.btnon).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btnon)
        })
        findViewById<Button>(R.id.btnmute).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btnmute)
        })
        findViewById<Button>(R.id.btninput).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btninput)
        })
        findViewById<Button>(R.id.btnvup).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btnvup)
        })
        findViewById<Button>(R.id.btnvdown).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btnvdown)
        })
        findViewById<Button>(R.id.btncup).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btncup)
        })
        findViewById<Button>(R.id.btncdown).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btncdown)
        })
        findViewById<Button>(R.id.btntv).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btntv)
        })
        findViewById<Button>(R.id.btnok).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btnok)
        })
        findViewById<Button>(R.id.btnok).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btnok)
        })
        findViewById<Button>(R.id.btnqmenu).setOnClickListener(View.OnClickListener {
            sendCommand(Commands36.btnqmenu)
        })
    }

    //Passo il codice del tasto accettato
    private fun sendCommand(command: IntArray) {
        // The service is fetched on each press rather than cached. The cast to a nullable type
        // turns a missing service into null rather than an exception.
        val irManager =
            applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            // On a device without an IR emitter, this toast is the only feedback, and nothing is
            // sent.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // ConsumerIrManager.transmit takes the carrier frequency in hertz, here 38000, so 38 kHz.
        // It reads the array as alternating on and off durations in microseconds, starting with
        // on.
        irManager.transmit(38000, command)
    }
}
