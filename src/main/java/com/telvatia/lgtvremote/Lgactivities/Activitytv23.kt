/*
 * Builds the fullest of these remote screens: power, mute, input, back, exit, digits 0 to 9,
 * volume and channel up and down, quick menu, arrows and OK. Each button is bound to its own
 * IntArray from Commands23. A tap hands that array to sendCommand, which resolves the consumer IR
 * service through the application context. It shows a short toast when none is returned and
 * otherwise transmits the array at 38400 Hz. Nothing is kept between taps; the only state is the
 * set of listeners attached once in onCreate.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands23
import com.telvatia.lgtvremote.R

class Activitytv23 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity_tv23 layout must contain every id looked up below. A missing id yields
        // null, and the following setOnClickListener call throws and ends onCreate.
        setContentView(R.layout.activity_tv23)

        val mbtnback = findViewById<Button>(R.id.btnback)
        mbtnback.setOnClickListener {
            sendCommand(Commands23.btnback)
        }

        val mbtnexit = findViewById<Button>(R.id.btnexit)
        mbtnexit.setOnClickListener {
            sendCommand(Commands23.btnexit)
        }

        // Digits map one to one, so btn0 sends Commands23.btn0 and so on up to btn9. No number is
        // built up, and entering 12 means two taps and two separate transmissions.
        val mbtn0 = findViewById<Button>(R.id.btn0)
        mbtn0.setOnClickListener {
            sendCommand(Commands23.btn0)
        }

        val mbtn1 = findViewById<Button>(R.id.btn1)
        mbtn1.setOnClickListener {
            sendCommand(Commands23.btn1)
        }

        val mbtn2 = findViewById<Button>(R.id.btn2)
        mbtn2.setOnClickListener {
            sendCommand(Commands23.btn2)
        }

        val mbtn3 = findViewById<Button>(R.id.btn3)
        mbtn3.setOnClickListener {
            sendCommand(Commands23.btn3)
        }

        val mbtn4 = findViewById<Button>(R.id.btn4)
        mbtn4.setOnClickListener {
            sendCommand(Commands23.btn4)
        }

        val mbtn5 = findViewById<Button>(R.id.btn5)
        mbtn5.setOnClickListener {
            sendCommand(Commands23.btn5)
        }

        val mbtn6 = findViewById<Button>(R.id.btn6)
        mbtn6.setOnClickListener {
            sendCommand(Commands23.btn6)
        }

        val mbtn7 = findViewById<Button>(R.id.btn7)
        mbtn7.setOnClickListener {
            sendCommand(Commands23.btn7)
        }

        val mbtn8 = findViewById<Button>(R.id.btn8)
        mbtn8.setOnClickListener {
            sendCommand(Commands23.btn8)
        }

        val mbtn9 = findViewById<Button>(R.id.btn9)
        mbtn9.setOnClickListener {
            sendCommand(Commands23.btn9)
        }

        val mbtnon = findViewById<Button>(R.id.btnon)
        mbtnon.setOnClickListener {
            sendCommand(Commands23.btnon)
        }

        val mbtnmute = findViewById<Button>(R.id.btnmute)
        mbtnmute.setOnClickListener {
            sendCommand(Commands23.btnmute)
        }

        val mbtninput = findViewById<Button>(R.id.btninput)
        mbtninput.setOnClickListener {
            sendCommand(Commands23.btninput)
        }

        // Volume and channel buttons send one pattern per tap. Only click listeners are set, so
        // holding a button down does not repeat the send.
        val mbtnvup = findViewById<Button>(R.id.btnvup)
        mbtnvup.setOnClickListener {
            sendCommand(Commands23.btnvup)
        }

        val mbtnvdown = findViewById<Button>(R.id.btnvdown)
        mbtnvdown.setOnClickListener {
            sendCommand(Commands23.btnvdown)
        }

        val mbtncup = findViewById<Button>(R.id.btncup)
        mbtncup.setOnClickListener {
            sendCommand(Commands23.btncup)
        }

        val mbtncdown = findViewById<Button>(R.id.btncdown)
        mbtncdown.setOnClickListener {
            sendCommand(Commands23.btncdown)
        }

        val mbtnqmenu = findViewById<Button>(R.id.btnqmenu)
        mbtnqmenu.setOnClickListener {
            sendCommand(Commands23.btnqmenu)
        }

        val mbtnarrowup = findViewById<Button>(R.id.btnarrowup)
        mbtnarrowup.setOnClickListener {
            sendCommand(Commands23.btnarrowup)
        }

        val mbtnarrowdown = findViewById<Button>(R.id.btnarrowdown)
        mbtnarrowdown.setOnClickListener {
            sendCommand(Commands23.btnarrowdown)
        }

        val mbtnarrowleft = findViewById<Button>(R.id.btnarrowleft)
        mbtnarrowleft.setOnClickListener {
            sendCommand(Commands23.btnarrowleft)
        }

        val mbtnarrowright = findViewById<Button>(R.id.btnarrowright)
        mbtnarrowright.setOnClickListener {
            sendCommand(Commands23.btnarrowright)
        }

        val mbtnok = findViewById<Button>(R.id.btnok)
        mbtnok.setOnClickListener {
            sendCommand(Commands23.btnok)
        }

        val mbtnconfirm = findViewById<Button>(R.id.btnok)
        mbtnconfirm.setOnClickListener {
            sendCommand(Commands23.btnok)
        }
    }
    /**
     * The same body appears in each of these activities, so a change to the carrier or to the
     * missing-service handling has to be made in every one of them.
     */
    private fun sendCommand(command: IntArray) {
        // This is looked up on every call and not cached. If the lookup returns null, the tap says
        // so.
        val cmanager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (cmanager == null) {
            // The toast takes the activity itself as its context, while the lookup above goes
            // through applicationContext.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            // When the service exists, control passes to transmit instead. The array is read as
            // alternating on and off times in microseconds. At 38400 Hz one cycle lasts 1,000,000
            // / 38400 ≈ 26.04 µs, so an entry of 1040 lasts roughly 40 carrier cycles.
            return
        }
        // Carrier frequency in Hz
        cmanager.transmit(38400, command)
    }
}
