/*
 * Shows a remote-control screen where each button sends a fixed infrared pattern from Commands45
 * through the device's IR emitter. onCreate inflates the layout and ties each button id to the
 * Commands45 array of the same name. Each tap calls sendCommand, which gets ConsumerIrManager and
 * either shows a toast when there is none or transmits the pattern. The activity keeps no fields,
 * so the listeners and sendCommand share no state.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands45
import com.telvatia.lgtvremote.R

class Activitytv45 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the findViewById calls below, because until the layout is set those
        // lookups return null and setOnClickListener would throw a NullPointerException.
        setContentView(R.layout.activity_tv45)


        // Each button is matched to its pattern only by the shared name, so a new button needs
        // both a layout id and a Commands45 array.
        findViewById<Button>(R.id.btn0).setOnClickListener {
            sendCommand(Commands45.btn0)
        }

        findViewById<Button>(R.id.btn1).setOnClickListener {
            sendCommand(Commands45.btn1)
        }

        findViewById<Button>(R.id.btn2).setOnClickListener {
            sendCommand(Commands45.btn2)
        }

        findViewById<Button>(R.id.btn3).setOnClickListener {
            sendCommand(Commands45.btn3)
        }

        findViewById<Button>(R.id.btn4).setOnClickListener {
            sendCommand(Commands45.btn4)
        }

        findViewById<Button>(R.id.btn5).setOnClickListener {
            sendCommand(Commands45.btn5)
        }

        findViewById<Button>(R.id.btn6).setOnClickListener {
            sendCommand(Commands45.btn6)
        }

        findViewById<Button>(R.id.btn7).setOnClickListener {
            sendCommand(Commands45.btn7)
        }

        findViewById<Button>(R.id.btn8).setOnClickListener {
            sendCommand(Commands45.btn8)
        }

        findViewById<Button>(R.id.btn9).setOnClickListener {
            sendCommand(Commands45.btn9)
        }

        // The arrow, exit, power, mute, input, volume and channel buttons follow the same
        // one-listener-per-id pattern as the digits.
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener {
            sendCommand(Commands45.btnarrowdown)
        }

        findViewById<Button>(R.id.btnarrowleft).setOnClickListener {
            sendCommand(Commands45.btnarrowleft)
        }

        findViewById<Button>(R.id.btnarrowright).setOnClickListener {
            sendCommand(Commands45.btnarrowright)
        }

        findViewById<Button>(R.id.btnarrowup).setOnClickListener {
            sendCommand(Commands45.btnarrowup)
        }

        findViewById<Button>(R.id.btnexit).setOnClickListener {
            sendCommand(Commands45.btnexit)
        }

        findViewById<Button>(R.id.btnon).setOnClickListener {
            sendCommand(Commands45.btnon)
        }

        findViewById<Button>(R.id.btnmute).setOnClickListener {
            sendCommand(Commands45.btnmute)
        }

        findViewById<Button>(R.id.btninput).setOnClickListener {
            sendCommand(Commands45.btninput)
        }

        findViewById<Button>(R.id.btnvup).setOnClickListener {
            sendCommand(Commands45.btnvup)
        }

        findViewById<Button>(R.id.btnvdown).setOnClickListener {
            sendCommand(Commands45.btnvdown)
        }

        findViewById<Button>(R.id.btncup).setOnClickListener {
            sendCommand(Commands45.btncup)
        }

        findViewById<Button>(R.id.btncdown).setOnClickListener {
            sendCommand(Commands45.btncdown)
        }

        findViewById<Button>(R.id.btntv).setOnClickListener {
            sendCommand(Commands45.btntv)

        }

        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands45.btnok)
        }

        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands45.btnok)
        }

        findViewById<Button>(R.id.btnqmenu).setOnClickListener {
            sendCommand(Commands45.btnqmenu)
        }

        findViewById<Button>(R.id.btninfo).setOnClickListener {
            sendCommand(Commands45.btninfo)
        }

        // The playback buttons close the list, and each sends its array the same way as the
        // others.
        findViewById<Button>(R.id.btnrewind).setOnClickListener {
            sendCommand(Commands45.btnrewind)
        }

        findViewById<Button>(R.id.btnstop).setOnClickListener {
            sendCommand(Commands45.btnstop)
        }

        findViewById<Button>(R.id.btnplay).setOnClickListener {
            sendCommand(Commands45.btnplay)
        }
    }

    /**
     * Click listeners run on the main thread, so every transmit call is made from there. The array
     * is passed unchanged as the pattern, which ConsumerIrManager reads as alternating on and off
     * durations in microseconds, starting with on.
     */
    private fun sendCommand(command: IntArray) {
        // The manager is looked up again on every tap. If the device reports no IR service, the
        // result is null and the tap says so instead of sending. transmit also needs the
        // TRANSMIT_IR permission.
        val irManager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            // The toast is tied to this activity, and after it shows nothing is sent for this tap.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // Carrier frequency in Hz
        irManager.transmit(38095, command)
    }
}
