/*
 * Turns an on-screen layout of remote-control buttons into infrared transmissions. When the
 * activity is created, it inflates its layout and gives each button a click listener that passes
 * one fixed IntArray from Commands1 to sendCommand. On every press, sendCommand looks up the
 * platform's consumer IR service and either shows a short message when none is available or
 * transmits the array as an IR pattern. No state is kept between presses, and the only required
 * order is that the layout is set before any button is looked up.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgtvremote.R

/**
 * Holds no fields; each button's behaviour comes only from the listener wired in onCreate and the
 * shared sendCommand helper.
 */
class Activitytv1 : AppCompatActivity() {

    /**
     * Listeners are attached once per creation, so when the activity is recreated, for example
     * after a configuration change, they are wired again to the newly inflated views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the findViewById calls below, because they search this inflated
        // hierarchy and would otherwise return null, which fails on the non-null Button type.
        setContentView(R.layout.activity_tv1)


        // Each button id is paired with the Commands1 member of the same name. Adding a button
        // means adding a view with that id to the layout and a matching array to Commands1; if the
        // id is missing from the layout, this lookup fails when the activity starts.
        findViewById<Button>(R.id.btn0).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btn0)

        }
        findViewById<Button>(R.id.btn1).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btn1)

        }
        findViewById<Button>(R.id.btn2).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btn2)

        }
        findViewById<Button>(R.id.btn3).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btn3)

        }
        findViewById<Button>(R.id.btn4).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btn4)

        }
        findViewById<Button>(R.id.btn5).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btn5)

        }
        findViewById<Button>(R.id.btn6).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btn6)

        }
        findViewById<Button>(R.id.btn7).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btn7)

        }
        findViewById<Button>(R.id.btn8).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btn8)

        }
        findViewById<Button>(R.id.btn9).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btn9)

        }
        // The arrow and other navigation buttons follow the same pattern of one id to one array.
        // There is no repeat while a button is held: each click sends its pattern exactly once.
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnarrowdown)

        }
        findViewById<Button>(R.id.btnarrowleft).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnarrowleft)

        }
        findViewById<Button>(R.id.btnarrowright).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnarrowright)

        }
        findViewById<Button>(R.id.btnarrowup).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnarrowup)

        }
        findViewById<Button>(R.id.btnback).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnback)

        }
        findViewById<Button>(R.id.btnav).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnav)

        }
        findViewById<Button>(R.id.btnexit).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnexit)

        }
        findViewById<Button>(R.id.btnsetting).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnsetting)

        }
        findViewById<Button>(R.id.btnon).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnon)

        }
        findViewById<Button>(R.id.btnmute).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnmute)

        }
        findViewById<Button>(R.id.btninput).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btninput)

        }
        // Volume and channel steps send one pattern per click, so moving five steps takes five
        // separate presses.
        findViewById<Button>(R.id.btnvup).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnvup)

        }
        findViewById<Button>(R.id.btnvdown).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnvdown)

        }
        findViewById<Button>(R.id.btncup).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btncup)

        }
        findViewById<Button>(R.id.btncdown).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btncdown)

        }
        findViewById<Button>(R.id.btnlist).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnlist)

        }
        findViewById<Button>(R.id.btntv).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btntv)

        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnok)

        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnok)

        }
        findViewById<Button>(R.id.btnqmenu).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnqmenu)

        }
        findViewById<Button>(R.id.btninfo).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btninfo)

        }
        findViewById<Button>(R.id.btnratio).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnratio)

        }
        findViewById<Button>(R.id.btnrewind).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnrewind)

        }
        findViewById<Button>(R.id.btnstop).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnstop)

        }
        findViewById<Button>(R.id.btnplay).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnplay)

        }
        findViewById<Button>(R.id.btnpause).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnpause)

        }
        // This is the last listener wired. A button in the layout that has no listener here does
        // nothing when pressed.
        findViewById<Button>(R.id.btnforward).setOnClickListener {
            sendCommand(com.telvatia.lgtvremote.Lgcommands.Commands1.btnforward)

        }

    }
    /**
     * Expects command in the format that ConsumerIrManager.transmit takes: alternating on and off
     * durations in microseconds, starting with an on period. For example, [9000, 4500, 560] keys
     * the carrier for 9 ms, stays off for 4.5 ms, then keys it for 0.56 ms.
     */
    private fun sendCommand(command: IntArray) {
        // The service is fetched on each press rather than cached. The cast is to a nullable type,
        // so a device without the IR service reaches the null check below instead of failing the
        // cast.
        val irManager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            // Shows the no_ir string resource briefly so the user can tell that the press had no
            // effect.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            // Returning here keeps transmit from being reached when there is no manager.
            return
        }
        // Sends the IR pattern on a 38.4 kHz carrier
        irManager.transmit(38400, command)
    }
}
