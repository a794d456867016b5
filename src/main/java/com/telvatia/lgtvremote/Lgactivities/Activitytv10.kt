/*
 * Turns the screen into an infrared remote. Each button in the activity_tv10 layout sends a fixed
 * pulse pattern from Commands10. A click flows through sendCommand, which looks up the device's
 * consumer IR service and sends the pattern on a 38 kHz carrier. If no IR service is available, a
 * short toast appears and nothing is sent. The activity keeps no state between clicks.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgtvremote.Lgcommands.Commands10
import com.telvatia.lgtvremote.R

class Activitytv10 : AppCompatActivity() {

    /**
     * setContentView has to run before the findViewById calls. Otherwise they find no views, and
     * the generic Button lookup fails on the first listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv10)
        // Digit keys: each button ID maps to the Commands10 pattern of the same name.
        findViewById<Button>(R.id.btn0).setOnClickListener{ sendCommand(Commands10.btn0) }
        findViewById<Button>(R.id.btn1).setOnClickListener{ sendCommand(Commands10.btn1) }
        findViewById<Button>(R.id.btn2).setOnClickListener{ sendCommand(Commands10.btn2) }
        findViewById<Button>(R.id.btn3).setOnClickListener{ sendCommand(Commands10.btn3) }
        findViewById<Button>(R.id.btn4).setOnClickListener{ sendCommand(Commands10.btn4) }
        findViewById<Button>(R.id.btn5).setOnClickListener{ sendCommand(Commands10.btn5) }
        findViewById<Button>(R.id.btn6).setOnClickListener{ sendCommand(Commands10.btn6) }
        findViewById<Button>(R.id.btn7).setOnClickListener{ sendCommand(Commands10.btn7) }
        findViewById<Button>(R.id.btn8).setOnClickListener{ sendCommand(Commands10.btn8) }
        findViewById<Button>(R.id.btn9).setOnClickListener{ sendCommand(Commands10.btn9) }

        // Navigation, power, volume, channel and input keys. They follow the same ID-to-pattern
        // naming as the digits.
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener{ sendCommand(Commands10.btnarrowdown) }
        findViewById<Button>(R.id.btnarrowleft).setOnClickListener{ sendCommand(Commands10.btnarrowleft) }
        findViewById<Button>(R.id.btnarrowright).setOnClickListener{ sendCommand(Commands10.btnarrowright) }
        findViewById<Button>(R.id.btnarrowup).setOnClickListener{ sendCommand(Commands10.btnarrowup) }
        findViewById<Button>(R.id.btnback).setOnClickListener{ sendCommand(Commands10.btnback) }
        findViewById<Button>(R.id.btnexit).setOnClickListener{ sendCommand(Commands10.btnexit) }
        findViewById<Button>(R.id.btnon).setOnClickListener{ sendCommand(Commands10.btnon) }
        findViewById<Button>(R.id.btnmute).setOnClickListener{ sendCommand(Commands10.btnmute) }
        findViewById<Button>(R.id.btninput).setOnClickListener{ sendCommand(Commands10.btninput) }
        findViewById<Button>(R.id.btnvup).setOnClickListener{ sendCommand(Commands10.btnvup) }
        findViewById<Button>(R.id.btnvdown).setOnClickListener{ sendCommand(Commands10.btnvdown) }
        findViewById<Button>(R.id.btncup).setOnClickListener{ sendCommand(Commands10.btncup) }
        findViewById<Button>(R.id.btncdown).setOnClickListener{ sendCommand(Commands10.btncdown) }
        findViewById<Button>(R.id.btntv).setOnClickListener{ sendCommand(Commands10.btntv) }

        findViewById<Button>(R.id.btnok).setOnClickListener{ sendCommand(Commands10.btnok) }
        findViewById<Button>(R.id.btnok).setOnClickListener{ sendCommand(Commands10.btnok) }
        findViewById<Button>(R.id.btnqmenu).setOnClickListener{ sendCommand(Commands10.btnqmenu) }
        findViewById<Button>(R.id.btninfo).setOnClickListener{ sendCommand(Commands10.btninfo) }
        // Playback keys, wired the same way as the other buttons.
        findViewById<Button>(R.id.btnrewind).setOnClickListener{ sendCommand(Commands10.btnrewind) }
        findViewById<Button>(R.id.btnstop).setOnClickListener{ sendCommand(Commands10.btnstop) }
        findViewById<Button>(R.id.btnplay).setOnClickListener{ sendCommand(Commands10.btnplay) }
        findViewById<Button>(R.id.btnpause).setOnClickListener{ sendCommand(Commands10.btnpause) }
        findViewById<Button>(R.id.btnforward).setOnClickListener{ sendCommand(Commands10.btnforward) }

    }
    /**
     * Sends the given pattern to ConsumerIrManager.transmit. The pattern is read as alternating on
     * and off durations in microseconds, starting with on. The service is looked up again on every
     * click, so nothing is cached between presses.
     */
    private fun sendCommand(command: IntArray) {
        // Obtain the IR service via the consumer IR manager
        val irManager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            // Without an IR service the user gets the no_ir message. The early return then keeps
            // transmit from being called on a null manager.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // The carrier frequency is 38000 Hz for every button.
        irManager.transmit(38000, command)
    }
}
