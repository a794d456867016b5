/*
 * Turns an on-screen remote layout into infrared transmissions: onCreate inflates activity_tv48
 * and gives each button a listener that passes the matching IntArray from Commands48 to
 * sendCommand. sendCommand looks up the consumer IR service on each press and either transmits the
 * array at a fixed carrier frequency or shows a short toast when no service is returned. The
 * activity keeps no fields, so presses are independent and nothing needs to be released when it is
 * destroyed.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands48
import com.telvatia.lgtvremote.R

class Activitytv48 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView has to run before any findViewById below, because the lookups search the
        // view tree it builds. Every id looked up here must exist in activity_tv48; otherwise
        // findViewById returns null and the chained setOnClickListener call throws while the
        // activity is being created.
        setContentView(R.layout.activity_tv48)

        // Each listener captures one array from Commands48 by reference and hands it to
        // sendCommand unchanged, so the array's contents, not the button label, decide what is
        // sent.
        findViewById<Button>(R.id.btn0).setOnClickListener {
            sendCommand(Commands48.btn0)
        }
        findViewById<Button>(R.id.btn1).setOnClickListener {
            sendCommand(Commands48.btn1)
        }
        findViewById<Button>(R.id.btn2).setOnClickListener {
            sendCommand(Commands48.btn2)
        }
        findViewById<Button>(R.id.btn3).setOnClickListener {
            sendCommand(Commands48.btn3)
        }
        findViewById<Button>(R.id.btn4).setOnClickListener {
            sendCommand(Commands48.btn4)
        }
        findViewById<Button>(R.id.btn5).setOnClickListener {
            sendCommand(Commands48.btn5)
        }
        findViewById<Button>(R.id.btn6).setOnClickListener {
            sendCommand(Commands48.btn6)
        }
        findViewById<Button>(R.id.btn7).setOnClickListener {
            sendCommand(Commands48.btn7)
        }
        findViewById<Button>(R.id.btn8).setOnClickListener {
            sendCommand(Commands48.btn8)
        }
        findViewById<Button>(R.id.btn9).setOnClickListener {
            sendCommand(Commands48.btn9)
        }
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener {
            sendCommand(Commands48.btnarrowdown)
        }
        findViewById<Button>(R.id.btnarrowleft).setOnClickListener {
            sendCommand(Commands48.btnarrowleft)
        }
        findViewById<Button>(R.id.btnarrowright).setOnClickListener {
            sendCommand(Commands48.btnarrowright)
        }
        findViewById<Button>(R.id.btnarrowup).setOnClickListener {
            sendCommand(Commands48.btnarrowup)
        }
        findViewById<Button>(R.id.btnexit).setOnClickListener {
            sendCommand(Commands48.btnexit)
        }
            findViewById<Button>(R.id.btnon).setOnClickListener {
                sendCommand(Commands48.btnon)
            }
        findViewById<Button>(R.id.btnmute).setOnClickListener {
            sendCommand(Commands48.btnmute)
        }
        findViewById<Button>(R.id.btninput).setOnClickListener {
            sendCommand(Commands48.btninput)
        }
        findViewById<Button>(R.id.btnvup).setOnClickListener {
            sendCommand(Commands48.btnvup)
        }
        findViewById<Button>(R.id.btnvdown).setOnClickListener {
            sendCommand(Commands48.btnvdown)
        }
        findViewById<Button>(R.id.btncup).setOnClickListener {
            sendCommand(Commands48.btncup)
        }
        findViewById<Button>(R.id.btncdown).setOnClickListener {
            sendCommand(Commands48.btncdown)
        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands48.btnok)
        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands48.btnok)
        }
        findViewById<Button>(R.id.btnqmenu).setOnClickListener {
            sendCommand(Commands48.btnqmenu)
        }
    }

    /**
     * The command is a pattern of alternating on and off durations in microseconds, starting with
     * on. The service is fetched again on every press, and a device without it is reported.
     */
    private fun sendCommand(command: IntArray) {
        // Enviar el comando infrarrojo usando la frecuencia correspondiente
        val consumerIrManager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (consumerIrManager == null) {
            // The toast uses this activity as its context and shows the no_ir string resource; the
            // return skips transmit, so a press on such a device sends nothing.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // The first argument is the carrier frequency in hertz. Only the pattern varies between
        // buttons, so every key on this screen is sent at 38095 Hz.
        consumerIrManager.transmit(38095, command) // Frecuencia correspondiente
    }

}
