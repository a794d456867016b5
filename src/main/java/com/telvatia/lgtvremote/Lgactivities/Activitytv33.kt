/*
 * Makes this screen work as an infrared remote laid out by activity_tv33. Each button found by id
 * gets a click listener that passes its pattern from Commands33 to sendCommand. sendCommand looks
 * up the consumer IR service on each press and sends the pattern at a fixed carrier frequency, or
 * shows the no_ir toast if the service is missing. No state is shared between presses, and the
 * layout must be set before any button lookup.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands33
import com.telvatia.lgtvremote.R

class Activitytv33 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every id looked up below must exist in activity_tv33; a missing one gives null and the
        // next setOnClickListener call throws a NullPointerException.
        setContentView(R.layout.activity_tv33)


        // Each listener captures a fixed array from Commands33, so a press always sends the same
        // pattern for that button.
        val btn0 = findViewById<Button>(R.id.btn0)
        btn0.setOnClickListener {
            sendCommand(Commands33.btn0)
        }

        val btn1 = findViewById<Button>(R.id.btn1)
        btn1.setOnClickListener {
            sendCommand(Commands33.btn1)
        }

        val btn2 = findViewById<Button>(R.id.btn2)
        btn2.setOnClickListener {
            sendCommand(Commands33.btn2)
        }

        val btn3 = findViewById<Button>(R.id.btn3)
        btn3.setOnClickListener {
            sendCommand(Commands33.btn3)
        }

        val btn4 = findViewById<Button>(R.id.btn4)
        btn4.setOnClickListener {
            sendCommand(Commands33.btn4)
        }

        val btn5 = findViewById<Button>(R.id.btn5)
        btn5.setOnClickListener {
            sendCommand(Commands33.btn5)
        }

        val btn6 = findViewById<Button>(R.id.btn6)
        btn6.setOnClickListener {
            sendCommand(Commands33.btn6)
        }

        val btn7 = findViewById<Button>(R.id.btn7)
        btn7.setOnClickListener {
            sendCommand(Commands33.btn7)
        }

        val btn8 = findViewById<Button>(R.id.btn8)
        btn8.setOnClickListener {
            sendCommand(Commands33.btn8)
        }

        val btn9 = findViewById<Button>(R.id.btn9)
        btn9.setOnClickListener {
            sendCommand(Commands33.btn9)
        }

        // The view id is btnon, and its press sends Commands33.btnon.
        val btnonoff = findViewById<Button>(R.id.btnon)
        btnonoff.setOnClickListener {
            sendCommand(Commands33.btnon)
        }

        val btnmute = findViewById<Button>(R.id.btnmute)
        btnmute.setOnClickListener {
            sendCommand(Commands33.btnmute)
        }


        val btnvup = findViewById<Button>(R.id.btnvup)
        btnvup.setOnClickListener {
            sendCommand(Commands33.btnvup)
        }

        val btnvdown = findViewById<Button>(R.id.btnvdown)
        btnvdown.setOnClickListener {
            sendCommand(Commands33.btnvdown)
        }

        val btncup = findViewById<Button>(R.id.btncup)
        btncup.setOnClickListener {
            sendCommand(Commands33.btncup)
        }

        val btncdown = findViewById<Button>(R.id.btncdown)
        btncdown.setOnClickListener {
            sendCommand(Commands33.btncdown)
        }

        val btnlist = findViewById<Button>(R.id.btnlist)
        btnlist.setOnClickListener {
            sendCommand(Commands33.btnlist)
        }

        val btntv = findViewById<Button>(R.id.btntv)
        btntv.setOnClickListener {
            sendCommand(Commands33.btntv)
        }



        val btnok = findViewById<Button>(R.id.btnok)
        btnok.setOnClickListener {
            sendCommand(Commands33.btnok)
        }
        val btnok2 = findViewById<Button>(R.id.btnok)
        btnok2.setOnClickListener {
            sendCommand(Commands33.btnok)
        }

        val btnqmenu = findViewById<Button>(R.id.btnqmenu)
        btnqmenu.setOnClickListener {
            sendCommand(Commands33.btnqmenu)
        }



    }

    /**
     * Sends one IR pattern of alternating on and off microsecond durations. The service is fetched
     * fresh on every press, so the method works the same whether it is the first press or a later
     * one.
     */
    private fun sendCommand(command: IntArray) {
        // A null from getSystemService passes through the cast to the nullable type, so the null
        // check below decides between the toast and sending.
        val infrared = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (infrared == null) {
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // The carrier frequency is given in hertz and is the same for every command on this
        // screen.
        infrared.transmit(38000, command)
    }
}
