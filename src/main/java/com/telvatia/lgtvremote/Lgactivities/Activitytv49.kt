/*
 * Drives a second remote screen the same way: onCreate inflates activity_tv49 and binds buttons to
 * arrays in Commands49, and sendCommand transmits the chosen array through the consumer IR service
 * or shows a toast when the service is missing. Its button set differs from the other screen,
 * adding tv, rewind, pause and forward keys and binding only the down arrow. Its carrier frequency
 * is fixed at 37736. No state is shared between presses.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands49
import com.telvatia.lgtvremote.R

class Activitytv49 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation must come first, and each id below has to be present in activity_tv49. A
        // missing one makes findViewById return null, and the chained setOnClickListener then
        // throws and ends onCreate.
        setContentView(R.layout.activity_tv49)
        findViewById<Button>(R.id.btn0).setOnClickListener {
            sendCommand(Commands49.btn0)
        }
        findViewById<Button>(R.id.btn1).setOnClickListener {
            sendCommand(Commands49.btn1)
        }
        findViewById<Button>(R.id.btn2).setOnClickListener {
            sendCommand(Commands49.btn2)
        }
        findViewById<Button>(R.id.btn3).setOnClickListener {
            sendCommand(Commands49.btn3)
        }
        findViewById<Button>(R.id.btn4).setOnClickListener {
            sendCommand(Commands49.btn4)
        }
        findViewById<Button>(R.id.btn5).setOnClickListener {
            sendCommand(Commands49.btn5)
        }
        findViewById<Button>(R.id.btn6).setOnClickListener {
            sendCommand(Commands49.btn6)
        }
        findViewById<Button>(R.id.btn7).setOnClickListener {
            sendCommand(Commands49.btn7)
        }
        findViewById<Button>(R.id.btn8).setOnClickListener {
            sendCommand(Commands49.btn8)
        }
        findViewById<Button>(R.id.btn9).setOnClickListener {
            sendCommand(Commands49.btn9)
        }
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener {
            sendCommand(Commands49.btnarrowdown)
        }
            findViewById<Button>(R.id.btnon).setOnClickListener {
                sendCommand(Commands49.btnon)
            }
        findViewById<Button>(R.id.btnmute).setOnClickListener {
            sendCommand(Commands49.btnmute)
        }
        findViewById<Button>(R.id.btnvup).setOnClickListener {
            sendCommand(Commands49.btnvup)
        }
        findViewById<Button>(R.id.btnvdown).setOnClickListener {
            sendCommand(Commands49.btnvdown)
        }
        findViewById<Button>(R.id.btncup).setOnClickListener {
            sendCommand(Commands49.btncup)
        }
        findViewById<Button>(R.id.btncdown).setOnClickListener {
            sendCommand(Commands49.btncdown)
        }
        findViewById<Button>(R.id.btntv).setOnClickListener {
            sendCommand(Commands49.btntv)
        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands49.btnok)
        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands49.btnok)
        }
        findViewById<Button>(R.id.btnqmenu).setOnClickListener {
            sendCommand(Commands49.btnqmenu)
        }
        // The playback keys follow the same pattern: the listener forwards the Commands49 array
        // without copying or changing it, so edits to those arrays change what these buttons send.
        findViewById<Button>(R.id.btnrewind).setOnClickListener {
            sendCommand(Commands49.btnrewind)
        }
        findViewById<Button>(R.id.btnpause).setOnClickListener {
            sendCommand(Commands49.btnpause)
        }
        findViewById<Button>(R.id.btnforward).setOnClickListener {
            sendCommand(Commands49.btnforward)
        }
    }

    /**
     * The pattern uses the same layout as the other screen: alternating on and off times in
     * microseconds, with the first entry on. A device without the IR service is reported.
     */
    private fun sendCommand(command: IntArray) {
        // Enviar el comando infrarrojo usando la frecuencia correspondiente
        val consumerIrManager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (consumerIrManager == null) {
            // A device that returns no service gets a short toast instead of a transmission, and
            // the return stops before transmit is reached.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // The frequency argument is in hertz and is the same for every button here. A pattern
        // built for another carrier would still be sent at 37736 Hz.
        consumerIrManager.transmit(37736, command) // Frecuencia correspondiente
    }

}
