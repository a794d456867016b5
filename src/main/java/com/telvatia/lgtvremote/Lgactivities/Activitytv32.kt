/*
 * Makes this screen work as an infrared remote. onCreate inflates activity_tv32, finds each button
 * by id and gives it a click listener that passes the matching pattern from Commands32 to
 * sendCommand. sendCommand gets the consumer IR system service on every press and sends the
 * pattern on a fixed carrier frequency, or shows the no_ir toast when the service is absent. No
 * state is kept between presses; setContentView must run before the lookups because findViewById
 * searches the inflated layout.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands32
import com.telvatia.lgtvremote.R

class Activitytv32 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An id that is not in activity_tv32 makes findViewById return null, and the
        // setOnClickListener call that follows then fails with a NullPointerException.
        setContentView(R.layout.activity_tv32)


        // Each listener captures one fixed array from Commands32 and passes it unchanged, so
        // repeated presses send the identical pattern.
        val btn0 = findViewById<Button>(R.id.btn0)
        btn0.setOnClickListener {
            sendCommand(Commands32.btn0)
        }

        val btn1 = findViewById<Button>(R.id.btn1)
        btn1.setOnClickListener {
            sendCommand(Commands32.btn1)
        }

        val btn2 = findViewById<Button>(R.id.btn2)
        btn2.setOnClickListener {
            sendCommand(Commands32.btn2)
        }

        val btn3 = findViewById<Button>(R.id.btn3)
        btn3.setOnClickListener {
            sendCommand(Commands32.btn3)
        }

        val btn4 = findViewById<Button>(R.id.btn4)
        btn4.setOnClickListener {
            sendCommand(Commands32.btn4)
        }

        val btn5 = findViewById<Button>(R.id.btn5)
        btn5.setOnClickListener {
            sendCommand(Commands32.btn5)
        }

        val btn6 = findViewById<Button>(R.id.btn6)
        btn6.setOnClickListener {
            sendCommand(Commands32.btn6)
        }

        val btn7 = findViewById<Button>(R.id.btn7)
        btn7.setOnClickListener {
            sendCommand(Commands32.btn7)
        }

        val btn8 = findViewById<Button>(R.id.btn8)
        btn8.setOnClickListener {
            sendCommand(Commands32.btn8)
        }

        val btn9 = findViewById<Button>(R.id.btn9)
        btn9.setOnClickListener {
            sendCommand(Commands32.btn9)
        }


        val btnarrowdown = findViewById<Button>(R.id.btnarrowdown)
        btnarrowdown.setOnClickListener {
            sendCommand(Commands32.btnarrowdown)
        }

        val btnarrowleft = findViewById<Button>(R.id.btnarrowleft)
        btnarrowleft.setOnClickListener {
            sendCommand(Commands32.btnarrowleft)
        }

        val btnarrowright = findViewById<Button>(R.id.btnarrowright)
        btnarrowright.setOnClickListener {
            sendCommand(Commands32.btnarrowright)
        }

        val btnarrowup = findViewById<Button>(R.id.btnarrowup)
        btnarrowup.setOnClickListener {
            sendCommand(Commands32.btnarrowup)
        }

        val btnexit = findViewById<Button>(R.id.btnexit)
        btnexit.setOnClickListener {
            sendCommand(Commands32.btnexit)
        }

        val btnonoff = findViewById<Button>(R.id.btnon)
        btnonoff.setOnClickListener {
            sendCommand(Commands32.btnon)
        }

        val btnmute = findViewById<Button>(R.id.btnmute)
        btnmute.setOnClickListener {
            sendCommand(Commands32.btnmute)
        }


        val btninput = findViewById<Button>(R.id.btninput)
        btninput.setOnClickListener {
            sendCommand(Commands32.btninput)
        }

        val btnvup = findViewById<Button>(R.id.btnvup)
        btnvup.setOnClickListener {
            sendCommand(Commands32.btnvup)
        }

        val btnvdown = findViewById<Button>(R.id.btnvdown)
        btnvdown.setOnClickListener {
            sendCommand(Commands32.btnvdown)
        }

        val btncup = findViewById<Button>(R.id.btncup)
        btncup.setOnClickListener {
            sendCommand(Commands32.btncup)
        }

        val btncdown = findViewById<Button>(R.id.btncdown)
        btncdown.setOnClickListener {
            sendCommand(Commands32.btncdown)
        }


        val btnok = findViewById<Button>(R.id.btnok)
        btnok.setOnClickListener {
            sendCommand(Commands32.btnok)
        }
        val btnok2 = findViewById<Button>(R.id.btnok)
        btnok2.setOnClickListener {
            sendCommand(Commands32.btnok)
        }

        val btnqmenu = findViewById<Button>(R.id.btnqmenu)
        btnqmenu.setOnClickListener {
            sendCommand(Commands32.btnqmenu)
        }



    }

    /**
     * Sends one IR pattern per call. The ConsumerIrManager service reads command as alternating on
     * and off durations in microseconds, starting with on. The manager is looked up again on each
     * call rather than cached.
     */
    private fun sendCommand(command: IntArray) {
        // Casting to the nullable type lets a null from getSystemService pass without an
        // exception, so a device without the IR service reaches the toast instead of crashing.
        val infrared = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (infrared == null) {
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // The first argument is the carrier frequency in hertz, and every button on this screen
        // uses the same value.
        infrared.transmit(38000, command)
    }
}
