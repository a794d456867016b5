/*
 * Turns the screen into an infrared remote control: each button tap sends one fixed pattern from
 * Commands11 out of the phone's IR emitter. onCreate binds every button to its pattern. A tap runs
 * a listener that passes the pattern to sendCommand, which finds the ConsumerIrManager and
 * transmits it. The activity keeps no state between taps, so each tap looks up the IR service
 * again.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands11
import com.telvatia.lgtvremote.R

class Activitytv11 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below, since lookups against an
        // unset content view return null and the following setOnClickListener call would then
        // fail.
        setContentView(R.layout.activity_tv11)


        // Each button is bound in the same way. The lambda reads its Commands11 array at tap time,
        // not at bind time, and hands it to sendCommand unchanged.
        val btn0=findViewById<Button>(R.id.btn0)
        btn0.setOnClickListener { sendCommand(Commands11.btn0) }

        val btn1=findViewById<Button>(R.id.btn1)
        btn1.setOnClickListener { sendCommand(Commands11.btn1) }

        val btn2=findViewById<Button>(R.id.btn2)
        btn2.setOnClickListener { sendCommand(Commands11.btn2) }

        val btn3=findViewById<Button>(R.id.btn3)
        btn3.setOnClickListener { sendCommand(Commands11.btn3) }

        val btn4=findViewById<Button>(R.id.btn4)
        btn4.setOnClickListener { sendCommand(Commands11.btn4) }

        val btn5=findViewById<Button>(R.id.btn5)
        btn5.setOnClickListener { sendCommand(Commands11.btn5) }

        val btn6=findViewById<Button>(R.id.btn6)
        btn6.setOnClickListener { sendCommand(Commands11.btn6) }

        val btn7=findViewById<Button>(R.id.btn7)
        btn7.setOnClickListener { sendCommand(Commands11.btn7) }

        val btn8=findViewById<Button>(R.id.btn8)
        btn8.setOnClickListener { sendCommand(Commands11.btn8) }

        val btn9=findViewById<Button>(R.id.btn9)
        btn9.setOnClickListener { sendCommand(Commands11.btn9) }

        // The arrow, back, exit, power, mute and input keys follow the same pattern. Only the view
        // id and the Commands11 field differ.
        val btnarrowdown=findViewById<Button>(R.id.btnarrowdown)
        btnarrowdown.setOnClickListener { sendCommand(Commands11.btnarrowdown) }

        val btnarrowup=findViewById<Button>(R.id.btnarrowup)
        btnarrowup.setOnClickListener { sendCommand(Commands11.btnarrowup) }

        val btnback=findViewById<Button>(R.id.btnback)
        btnback.setOnClickListener { sendCommand(Commands11.btnback) }

        val btnexit=findViewById<Button>(R.id.btnexit)
        btnexit.setOnClickListener { sendCommand(Commands11.btnexit) }

        val btnon=findViewById<Button>(R.id.btnon)
        btnon.setOnClickListener { sendCommand(Commands11.btnon) }

        val btnmute=findViewById<Button>(R.id.btnmute)
        btnmute.setOnClickListener { sendCommand(Commands11.btnmute) }

        val btninput=findViewById<Button>(R.id.btninput)
        btninput.setOnClickListener { sendCommand(Commands11.btninput) }

        // The volume and channel up/down pairs each use their own Commands11 arrays, so a press
        // sends a single step and does not repeat while the button is held.
        val btnvup=findViewById<Button>(R.id.btnvup)
        btnvup.setOnClickListener { sendCommand(Commands11.btnvup) }

        val btnvdown=findViewById<Button>(R.id.btnvdown)
        btnvdown.setOnClickListener { sendCommand(Commands11.btnvdown) }

        val btncup=findViewById<Button>(R.id.btncup)
        btncup.setOnClickListener { sendCommand(Commands11.btncup) }

        val btncdown=findViewById<Button>(R.id.btncdown)
        btncdown.setOnClickListener { sendCommand(Commands11.btncdown) }

        val btnok=findViewById<Button>(R.id.btnok)
        btnok.setOnClickListener { sendCommand(Commands11.btnok) }

        val btnenter=findViewById<Button>(R.id.btnok)
        btnenter.setOnClickListener { sendCommand(Commands11.btnok) }

        val btnqmenu=findViewById<Button>(R.id.btnqmenu)
        btnqmenu.setOnClickListener { sendCommand(Commands11.btnqmenu) }

        val btninfo=findViewById<Button>(R.id.btninfo)
        btninfo.setOnClickListener { sendCommand(Commands11.btninfo) }

        // The media transport keys (rewind, stop, play, pause, forward) are bound last. Like the
        // others, each one sends exactly one pattern per tap.
        val btnrewind=findViewById<Button>(R.id.btnrewind)
        btnrewind.setOnClickListener { sendCommand(Commands11.btnrewind) }

        val btnstop=findViewById<Button>(R.id.btnstop)
        btnstop.setOnClickListener { sendCommand(Commands11.btnstop) }

        val btnplay=findViewById<Button>(R.id.btnplay)
        btnplay.setOnClickListener { sendCommand(Commands11.btnplay) }

        val btnpause=findViewById<Button>(R.id.btnpause)
        btnpause.setOnClickListener { sendCommand(Commands11.btnpause) }

        val btnforward=findViewById<Button>(R.id.btnforward)
        btnforward.setOnClickListener { sendCommand(Commands11.btnforward) }


    }


    // Sends the IR pattern on a 38 kHz carrier.
    private fun sendCommand(command: IntArray) {

        // The service lookup returns null on a phone without infrared, and the tap then says so.
        val manager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (manager == null) {
            // The toast text comes from the no_ir string resource. The return that follows keeps
            // transmit from being called on a null manager.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // The first argument is the carrier frequency in hertz. The array alternates on and off
        // durations in microseconds, starting with on, so a pattern of 9000 and 4500 means 9 ms of
        // carrier followed by 4.5 ms of silence.
        manager.transmit(38000, command)

    }
}
