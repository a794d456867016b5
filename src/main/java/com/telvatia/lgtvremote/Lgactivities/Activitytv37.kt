/*
 * Turns taps on an on-screen remote into infrared transmissions. onCreate inflates the
 * activity_tv37 layout and gives each button a click listener that passes its matching IntArray
 * from Commands37 to sendCommand. sendCommand looks up the consumer IR service on every tap and
 * either transmits the pattern or shows a short toast when the service is absent. No state is kept
 * between taps, so the buttons can be pressed in any order.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.hardware.ConsumerIrManager
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands37
import com.telvatia.lgtvremote.R

class Activitytv37 : AppCompatActivity() {
    /**
     * onCreate needs KitKat because its listeners call sendCommand, which uses ConsumerIrManager,
     * added in API 19.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call, or the lookups find nothing and
        // attaching the listeners fails.
        setContentView(R.layout.activity_tv37)
        // Each digit button sends its own single pattern per tap, and nothing here joins digits
        // into a multi-digit channel number.
        findViewById<Button>(R.id.btn0).setOnClickListener {
            sendCommand(Commands37.btn0)
        }
        findViewById<Button>(R.id.btn1).setOnClickListener {
            sendCommand(Commands37.btn1)
        }
        findViewById<Button>(R.id.btn2).setOnClickListener {
            sendCommand(Commands37.btn2)
        }
        findViewById<Button>(R.id.btn3).setOnClickListener {
            sendCommand(Commands37.btn3)
        }
        findViewById<Button>(R.id.btn4).setOnClickListener {
            sendCommand(Commands37.btn4)
        }
        findViewById<Button>(R.id.btn5).setOnClickListener {
            sendCommand(Commands37.btn5)
        }
        findViewById<Button>(R.id.btn6).setOnClickListener {
            sendCommand(Commands37.btn6)
        }
        findViewById<Button>(R.id.btn7).setOnClickListener {
            sendCommand(Commands37.btn7)
        }
        findViewById<Button>(R.id.btn8).setOnClickListener {
            sendCommand(Commands37.btn8)
        }
        findViewById<Button>(R.id.btn9).setOnClickListener {
            sendCommand(Commands37.btn9)
        }
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener {
            sendCommand(Commands37.btnarrowdown)
        }
        findViewById<Button>(R.id.btnarrowleft).setOnClickListener {
            sendCommand(Commands37.btnarrowleft)
        }
        findViewById<Button>(R.id.btnarrowright).setOnClickListener {
            sendCommand(Commands37.btnarrowright)
        }
        findViewById<Button>(R.id.btnarrowup).setOnClickListener {
            sendCommand(Commands37.btnarrowup)
        }

        // Each listener is independent, so adding a button means a layout id, a Commands37 entry
        // and one more listener like these.
        findViewById<Button>(R.id.btnav).setOnClickListener {
            sendCommand(Commands37.btnav)
        }
        findViewById<Button>(R.id.btnexit).setOnClickListener {
            sendCommand(Commands37.btnexit)
        }
        findViewById<Button>(R.id.btnon).setOnClickListener {
            sendCommand(Commands37.btnon)
        }
        findViewById<Button>(R.id.btnmute).setOnClickListener {
            sendCommand(Commands37.btnmute)
        }
        findViewById<Button>(R.id.btninput).setOnClickListener {
            sendCommand(Commands37.btninput)
        }
        findViewById<Button>(R.id.btnvup).setOnClickListener {
            sendCommand(Commands37.btnvup)
        }
        findViewById<Button>(R.id.btnvdown).setOnClickListener {
            sendCommand(Commands37.btnvdown)
        }
        findViewById<Button>(R.id.btncup).setOnClickListener {
            sendCommand(Commands37.btncup)
        }

        findViewById<Button>(R.id.btncdown).setOnClickListener {
            sendCommand(Commands37.btncdown)
        }
        findViewById<Button>(R.id.btntv).setOnClickListener {
            sendCommand(Commands37.btntv)
        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands37.btnok)
        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands37.btnok)
        }
        findViewById<Button>(R.id.btnqmenu).setOnClickListener {
            sendCommand(Commands37.btnqmenu)
        }

        findViewById<Button>(R.id.btninfo).setOnClickListener {
            sendCommand(Commands37.btninfo)
        }
    }

    /**
     * transmit reads the array as alternating on and off durations in microseconds, starting with
     * on, so each Commands37 entry must follow that layout.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun sendCommand(command: IntArray) {

        // The service is fetched again on every tap. The cast to a nullable type turns a device
        // without an IR emitter into null instead of an exception.
        val mCIR = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (mCIR == null) {
            // The user is told IR is unavailable, and the return below skips transmit.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // Carrier frequency in Hz
        mCIR.transmit(38461, command)
    }
}
