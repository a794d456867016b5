/*
 * Builds a remote-control screen from layout activity_tv28, binding each button to the matching
 * IntArray in Commands28 so that a tap sends that pattern as an infrared burst. Every listener
 * goes through sendCommand, which looks up the device's ConsumerIrManager on each click. When that
 * service is missing it shows the no_ir toast; otherwise it transmits on a 38 kHz carrier. No
 * state is kept between clicks, and the only order required is that setContentView runs before the
 * button lookups.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands28
import com.telvatia.lgtvremote.R

class Activitytv28 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before every findViewById below, because the lookups search this inflated
        // layout and would find no buttons without it.
        setContentView(R.layout.activity_tv28)

        // Number buttons
        findViewById<Button>(R.id.btn0).setOnClickListener { sendCommand(Commands28.btn0) }
        findViewById<Button>(R.id.btn1).setOnClickListener { sendCommand(Commands28.btn1) }
        findViewById<Button>(R.id.btn2).setOnClickListener { sendCommand(Commands28.btn2) }
        findViewById<Button>(R.id.btn3).setOnClickListener { sendCommand(Commands28.btn3) }
        findViewById<Button>(R.id.btn4).setOnClickListener { sendCommand(Commands28.btn4) }
        findViewById<Button>(R.id.btn5).setOnClickListener { sendCommand(Commands28.btn5) }
        findViewById<Button>(R.id.btn6).setOnClickListener { sendCommand(Commands28.btn6) }
        findViewById<Button>(R.id.btn7).setOnClickListener { sendCommand(Commands28.btn7) }
        findViewById<Button>(R.id.btn8).setOnClickListener { sendCommand(Commands28.btn8) }
        findViewById<Button>(R.id.btn9).setOnClickListener { sendCommand(Commands28.btn9) }

        // Arrow Buttons
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener { sendCommand(Commands28.btnarrowdown) }
        findViewById<Button>(R.id.btnarrowleft).setOnClickListener { sendCommand(Commands28.btnarrowleft) }
        findViewById<Button>(R.id.btnarrowright).setOnClickListener { sendCommand(Commands28.btnarrowright) }
        findViewById<Button>(R.id.btnarrowup).setOnClickListener { sendCommand(Commands28.btnarrowup) }

        // Power button
        findViewById<Button>(R.id.btnon).setOnClickListener { sendCommand(Commands28.btnon) }

        // Function buttons
        findViewById<Button>(R.id.btnmute).setOnClickListener { sendCommand(Commands28.btnmute) }
        findViewById<Button>(R.id.btninput).setOnClickListener { sendCommand(Commands28.btninput) }

        // Volume Buttons
        findViewById<Button>(R.id.btnvup).setOnClickListener { sendCommand(Commands28.btnvup) }
        findViewById<Button>(R.id.btnvdown).setOnClickListener { sendCommand(Commands28.btnvdown) }

        // Channel Buttons
        findViewById<Button>(R.id.btncup).setOnClickListener { sendCommand(Commands28.btncup) }
        findViewById<Button>(R.id.btncdown).setOnClickListener { sendCommand(Commands28.btncdown) }

        // tv button
        findViewById<Button>(R.id.btntv).setOnClickListener { sendCommand(Commands28.btntv) }

        // ok button, registered twice
        findViewById<Button>(R.id.btnok).setOnClickListener { sendCommand(Commands28.btnok) }
        // A view keeps a single click listener, so this call replaces the one set just above and a
        // tap still transmits btnok once.
        findViewById<Button>(R.id.btnok).setOnClickListener { sendCommand(Commands28.btnok) }

        // quick menu
        findViewById<Button>(R.id.btnqmenu).setOnClickListener { sendCommand(Commands28.btnqmenu) }

        // info button
        findViewById<Button>(R.id.btninfo).setOnClickListener { sendCommand(Commands28.btninfo) }

        // transport buttons: rewind|stop|play|pause|forward
        findViewById<Button>(R.id.btnrewind).setOnClickListener { sendCommand(Commands28.btnrewind) }
        findViewById<Button>(R.id.btnstop).setOnClickListener { sendCommand(Commands28.btnstop) }
        findViewById<Button>(R.id.btnplay).setOnClickListener { sendCommand(Commands28.btnplay) }
        findViewById<Button>(R.id.btnpause).setOnClickListener { sendCommand(Commands28.btnpause) }
        findViewById<Button>(R.id.btnforward).setOnClickListener { sendCommand(Commands28.btnforward) }
    }

    /**
     * Fetches the IR service on every call with nothing cached, and passes the command array
     * through unchanged.
     */
    private fun sendCommand(command: IntArray) {
        // The cast targets a nullable type, so a null from getSystemService reaches the toast
        // branch below instead of failing at the cast.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // The first argument is the carrier frequency in hertz, so 38000 is 38 kHz. The array
        // alternates on and off durations in microseconds, starting with on; for example, [9000,
        // 4500] would mean 9 ms of carrier followed by 4.5 ms of silence.
        irManager.transmit(38000, command)
    }
}
