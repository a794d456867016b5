/*
 * Turns a layout of remote-control buttons into infrared transmissions: once the layout is
 * inflated, each button's click listener hands a fixed pulse pattern from Commands38 to
 * sendCommand. sendCommand looks up the device's consumer IR service on every press and sends the
 * pattern on a 36 kHz carrier. On devices without that service it shows a short toast and sends
 * nothing. No state is kept between presses.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgtvremote.Lgcommands.Commands38
import com.telvatia.lgtvremote.R

class Activitytv38 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout has to be set first, because the findViewById calls below search this view
        // hierarchy and would find no buttons otherwise.
        setContentView(R.layout.activity_tv38)

        // Each tap sends the pattern exactly once. Holding the button does not repeat it, since
        // only click events are handled.
        findViewById<Button>(R.id.btn0).setOnClickListener {
            sendCommand(Commands38.btn0)

        }

        findViewById<Button>(R.id.btn1).setOnClickListener {
            sendCommand(Commands38.btn1)

        }

        findViewById<Button>(R.id.btn2).setOnClickListener {
            sendCommand(Commands38.btn2)

        }

        findViewById<Button>(R.id.btn3).setOnClickListener {
            sendCommand(Commands38.btn3)

        }

        findViewById<Button>(R.id.btn4).setOnClickListener {
            sendCommand(Commands38.btn4)

        }

        findViewById<Button>(R.id.btn5).setOnClickListener {
            sendCommand(Commands38.btn5)

        }

        findViewById<Button>(R.id.btn6).setOnClickListener {
            sendCommand(Commands38.btn6)

        }

        findViewById<Button>(R.id.btn7).setOnClickListener {
            sendCommand(Commands38.btn7)

        }

        findViewById<Button>(R.id.btn8).setOnClickListener {
            sendCommand(Commands38.btn8)

        }

        findViewById<Button>(R.id.btn9).setOnClickListener {
            sendCommand(Commands38.btn9)

        }

        // The navigation keys follow the same one-button-to-one-pattern wiring as the digit keys
        // above.
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener {
            sendCommand(Commands38.btnarrowdown)


        }

        findViewById<Button>(R.id.btnarrowleft).setOnClickListener {
            sendCommand(Commands38.btnarrowleft)

        }

        findViewById<Button>(R.id.btnarrowright).setOnClickListener {
            sendCommand(Commands38.btnarrowright)


        }

        findViewById<Button>(R.id.btnarrowup).setOnClickListener {
            sendCommand(Commands38.btnarrowup)

        }

        findViewById<Button>(R.id.btnback).setOnClickListener {
            sendCommand(Commands38.btnback)
        }

        findViewById<Button>(R.id.btnav).setOnClickListener {
            sendCommand(Commands38.btnav)

        }

        findViewById<Button>(R.id.btnexit).setOnClickListener {
            sendCommand(Commands38.btnexit)

        }

        findViewById<Button>(R.id.btnsetting).setOnClickListener {
            sendCommand(Commands38.btnsetting)


        }

        // The power, mute and input keys also send a single fixed pattern per tap, with no state
        // tracked on this side.
        findViewById<Button>(R.id.btnon).setOnClickListener {
            sendCommand(Commands38.btnon)

        }

        findViewById<Button>(R.id.btnmute).setOnClickListener {
            sendCommand(Commands38.btnmute)


        }

        findViewById<Button>(R.id.btninput).setOnClickListener {
            sendCommand(Commands38.btninput)

        }

        findViewById<Button>(R.id.btnvup).setOnClickListener {
            sendCommand(Commands38.btnvup)
        }

        findViewById<Button>(R.id.btnvdown).setOnClickListener {
            sendCommand(Commands38.btnvdown)
        }

        findViewById<Button>(R.id.btncup).setOnClickListener {
            sendCommand(Commands38.btncup)

        }

        findViewById<Button>(R.id.btncdown).setOnClickListener {
            sendCommand(Commands38.btncdown)


        }

        findViewById<Button>(R.id.btntv).setOnClickListener {
            sendCommand(Commands38.btntv)

        }

        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands38.btnok)

        }

        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands38.btnok)

        }

        findViewById<Button>(R.id.btnqmenu).setOnClickListener {
            sendCommand(Commands38.btnqmenu)

        }

        findViewById<Button>(R.id.btninfo).setOnClickListener {
            sendCommand(Commands38.btninfo)

        }

    }



    /**
     * ConsumerIrManager.transmit reads this array as alternating on and off durations in
     * microseconds, starting with an on period.
     */
    private fun sendCommand(command: IntArray){
        // getSystemService gives null when the device has no consumer IR service. The nullable
        // cast lets that case reach the check below instead of throwing.
        val manager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (manager == null) {
            // Any button pressed on a device without IR ends here, so the user sees a message
            // rather than a silent no-op.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }

        // The first argument is the carrier frequency in hertz, so every pattern is modulated at
        // 36 kHz.
        manager.transmit(36000, command)
    }
}
