/*
 * Turns each on-screen button into an infrared remote key. onCreate inflates the layout and gives
 * every button a click listener that passes one IntArray from Commands34 to sendCommand.
 * sendCommand fetches the consumer IR service on every press. If the service is absent it shows a
 * short message. Otherwise it transmits that array as an on/off pattern at one fixed carrier
 * frequency.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands34
import com.telvatia.lgtvremote.R

class Activitytv34 : AppCompatActivity()
{


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The layout must be set before the lookups below, or findViewById finds no views and the
        // non-null Button calls fail.
        setContentView(R.layout.activity_tv34)


        // Each listener reads its Commands34 array when clicked and hands it to sendCommand
        // unchanged, so editing a pattern in Commands34 changes only what that button sends.
        findViewById<Button>(R.id.btn1)
                .setOnClickListener { sendCommand(Commands34.btn1) }
        findViewById<Button>(R.id.btn2)
                .setOnClickListener{ sendCommand(Commands34.btn2) }
        findViewById<Button>(R.id.btn3)
                .setOnClickListener { sendCommand(Commands34.btn3) }
        findViewById<Button>(R.id.btn4)
                .setOnClickListener { sendCommand(Commands34.btn4) }
        findViewById<Button>(R.id.btn5)
                .setOnClickListener { sendCommand(Commands34.btn5) }
        findViewById<Button>(R.id.btn6)
                .setOnClickListener { sendCommand(Commands34.btn6) }
        findViewById<Button>(R.id.btn7)
                .setOnClickListener { sendCommand(Commands34.btn7) }
        findViewById<Button>(R.id.btn8)
                .setOnClickListener { sendCommand (Commands34.btn8) }
        findViewById<Button>(R.id.btn9)
                .setOnClickListener { sendCommand(Commands34.btn9) }
        // The arrow, OK and menu buttons below follow the same pattern: one view id paired with
        // the Commands34 member of the same name.
        findViewById<Button>(R.id.btnarrowdown)
                .setOnClickListener { sendCommand(Commands34.btnarrowdown) }
        findViewById<Button>(R.id.btnarrowleft)
                .setOnClickListener { sendCommand(Commands34.btnarrowleft)}
        findViewById<Button>(R.id.btnarrowright)
                .setOnClickListener { sendCommand(Commands34.btnarrowright)}
        findViewById<Button>(R.id.btnarrowup)
                .setOnClickListener{ sendCommand(Commands34.btnarrowup) }
        findViewById<Button>(R.id.btnon)
                .setOnClickListener { sendCommand(Commands34.btnon) }
        findViewById<Button>(R.id.btnmute)
                .setOnClickListener { sendCommand(Commands34.btnmute) }
        findViewById<Button>(R.id.btnvup)
                .setOnClickListener { sendCommand(Commands34.btnvup) }
        findViewById<Button>(R.id.btnvdown)
                .setOnClickListener { sendCommand(Commands34.btnvdown) }
        findViewById<Button>(R.id.btncup)
                .setOnClickListener { sendCommand(Commands34.btncup) }
        findViewById<Button>(R.id.btncdown)
                .setOnClickListener { sendCommand(Commands34.btncdown) }
       findViewById<Button>(R.id.btnok)
                .setOnClickListener{ sendCommand(Commands34.btnok) }
        findViewById<Button>(R.id.btnok)
                .setOnClickListener{ sendCommand(Commands34.btnok) }
        findViewById<Button>(R.id.btnqmenu)
                .setOnClickListener{ sendCommand(Commands34.btnqmenu) }
        findViewById<Button>(R.id.btnrewind)
                .setOnClickListener{ sendCommand(Commands34.btnrewind) }
        findViewById<Button>(R.id.btnstop)
                .setOnClickListener{ sendCommand(Commands34.btnstop)}
        findViewById<Button>(R.id.btnplay)
                .setOnClickListener{ sendCommand(Commands34.btnplay)}
        findViewById<Button>(R.id.btnpause)
                .setOnClickListener{ sendCommand(Commands34.btnpause) }
        findViewById<Button>(R.id.btnforward)
                .setOnClickListener{ sendCommand(Commands34.btnforward)}




    }

    /**
     * The array is used as the ConsumerIrManager pattern, which alternates on and off durations in
     * microseconds, starting with on.
     */
    private fun sendCommand(command: IntArray)
    {
        // The nullable cast makes a missing IR service give null rather than throw a cast
        // exception.
        val irManager : ConsumerIrManager? = this.applicationContext
                .getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            // The message comes from R.string.no_ir, and the early return keeps transmit from
            // being reached with no manager.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // The carrier frequency is given in hertz, and every button on this screen uses 38095.
        irManager.transmit(38095, command)
    }

}
