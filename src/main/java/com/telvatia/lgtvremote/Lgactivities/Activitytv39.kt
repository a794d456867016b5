/*
 * Shows a remote-control screen and ties each key button to an IR pattern from Commands39, which
 * is sent through the phone's consumer IR emitter. onCreate has to set the content view before any
 * findViewById call, because every lookup is made within that layout. Each click passes its
 * IntArray to sendCommand, which fetches the IR service and then either transmits the pattern or
 * shows a short message. No state is kept between presses.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands39
import com.telvatia.lgtvremote.R

class Activitytv39 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If this layout lacks any of the ids below, findViewById returns null and the chained
        // setOnClickListener call throws, so the layout and this list must stay in step.
        setContentView(R.layout.activity_tv39)
        // Each lambda captures only its command array, which goes unchanged to transmit, so every
        // array in Commands39 must hold alternating on and off durations in microseconds, starting
        // with an on period, as ConsumerIrManager.transmit expects.
        findViewById<Button>(R.id.btn0).setOnClickListener { sendCommand(Commands39.btn0) }
        findViewById<Button>(R.id.btn1).setOnClickListener { sendCommand(Commands39.btn1) }
        findViewById<Button>(R.id.btn2).setOnClickListener { sendCommand(Commands39.btn2) }
        findViewById<Button>(R.id.btn3).setOnClickListener { sendCommand(Commands39.btn3) }
        findViewById<Button>(R.id.btn4).setOnClickListener { sendCommand(Commands39.btn4) }
        findViewById<Button>(R.id.btn5).setOnClickListener { sendCommand(Commands39.btn5) }
        findViewById<Button>(R.id.btn6).setOnClickListener { sendCommand(Commands39.btn6) }
        findViewById<Button>(R.id.btn7).setOnClickListener { sendCommand(Commands39.btn7) }
        findViewById<Button>(R.id.btn8).setOnClickListener { sendCommand(Commands39.btn8) }
        findViewById<Button>(R.id.btn9).setOnClickListener { sendCommand(Commands39.btn9) }
        // The arrow keys are wired the same way as the digit keys; only the line layout differs.
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener {
            sendCommand(
                Commands39.btnarrowdown
            )
        }
        findViewById<Button>(R.id.btnarrowleft).setOnClickListener {
            sendCommand(
                Commands39.btnarrowleft
            )
        }
        findViewById<Button>(R.id.btnarrowright).setOnClickListener {
            sendCommand(
                Commands39.btnarrowright
            )
        }
        findViewById<Button>(R.id.btnarrowup).setOnClickListener {
            sendCommand(
                Commands39.btnarrowup
            )
        }
        // The remaining keys follow the same one-button, one-pattern rule, so adding a key needs a
        // layout id and a matching Commands39 entry.
        findViewById<Button>(R.id.btnexit).setOnClickListener { sendCommand(Commands39.btnexit) }
        findViewById<Button>(R.id.btnon).setOnClickListener { sendCommand(Commands39.btnon) }
        findViewById<Button>(R.id.btnmute).setOnClickListener { sendCommand(Commands39.btnmute) }
        findViewById<Button>(R.id.btnvup).setOnClickListener { sendCommand(Commands39.btnvup) }
        findViewById<Button>(R.id.btnvdown).setOnClickListener { sendCommand(Commands39.btnvdown) }
        findViewById<Button>(R.id.btncup).setOnClickListener { sendCommand(Commands39.btncup) }
        findViewById<Button>(R.id.btncdown).setOnClickListener { sendCommand(Commands39.btncdown) }
        findViewById<Button>(R.id.btntv).setOnClickListener { sendCommand(Commands39.btntv) }
        findViewById<Button>(R.id.btnok).setOnClickListener { sendCommand(Commands39.btnok) }
        findViewById<Button>(R.id.btnok).setOnClickListener { sendCommand(Commands39.btnok) }
        findViewById<Button>(R.id.btnqmenu).setOnClickListener { sendCommand(Commands39.btnqmenu) }
        findViewById<Button>(R.id.btninfo).setOnClickListener { sendCommand(Commands39.btninfo) }
        findViewById<Button>(R.id.btnrewind).setOnClickListener { sendCommand(Commands39.btnrewind) }
        findViewById<Button>(R.id.btnstop).setOnClickListener { sendCommand(Commands39.btnstop) }
        findViewById<Button>(R.id.btnplay).setOnClickListener { sendCommand(Commands39.btnplay) }
        findViewById<Button>(R.id.btnpause).setOnClickListener { sendCommand(Commands39.btnpause) }
        findViewById<Button>(R.id.btnforward).setOnClickListener { sendCommand(Commands39.btnforward) }
    }

    // Transmits the IR pattern on a 38461 Hz carrier
    private fun sendCommand(command: IntArray) {
        // getSystemService returns null when the device has no IR service, and that press then
        // says so. The service is looked up again on every press.
        val irManager =
            applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            // The activity, not the application context, is passed here so the message is tied to
            // this visible screen.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // One carrier cycle at 38461 Hz lasts about 26 microseconds, so each duration in the
        // pattern spans a whole number of those cycles only if it is a multiple of about 26.
        irManager.transmit(38461, command)
    }
}
