/*
 * Turns taps on a remote-control screen into infrared bursts. onCreate inflates activity_tv30,
 * finds each button by id and gives it a listener that passes one IntArray from Commands30 to
 * sendCommand. sendCommand fetches the ConsumerIrManager at press time and then either shows a
 * short toast when there is none or transmits the pattern on a 38000 Hz carrier. No state is kept
 * between presses, so each tap is handled on its own. The layout has to be set before any button
 * lookup, because the ids are resolved against it.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.annotation.SuppressLint
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands30
import com.telvatia.lgtvremote.R

/**
 * The activity has no fields of its own. When a configuration change recreates it, onCreate
 * rebuilds every listener and there is nothing to restore.
 */
class Activitytv30 : AppCompatActivity() {
    /**
     * Turns off the lint check that each looked-up id belongs to the inflated layout. Every id
     * below must still exist in activity_tv30: otherwise findViewById returns null and the
     * setOnClickListener call after it throws.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before the lookups below, since findViewById searches the view hierarchy that
        // this call creates.
        setContentView(R.layout.activity_tv30)

        // Each listener reads its Commands30 property when the button is clicked, not when the
        // listener is attached. The view id and the property share a name for every button in this
        // method.
        val btn0= findViewById<Button>(R.id.btn0)
        btn0.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btn0)
            }
        })
        val btn1= findViewById<Button>(R.id.btn1)
        btn1.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btn1)
            }
        })
        val btn2= findViewById<Button>(R.id.btn2)
        btn2.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btn2)
            }
        })
        val btn3= findViewById<Button>(R.id.btn3)
        btn3.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btn3)
            }
        })
        val btn4= findViewById<Button>(R.id.btn4)
        btn4.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btn4)
            }
        })
        val btn5= findViewById<Button>(R.id.btn5)
        btn5.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btn5)
            }
        })
        val btn6= findViewById<Button>(R.id.btn6)
        btn6.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btn6)
            }
        })
        val btn7= findViewById<Button>(R.id.btn7)
        btn7.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btn7)
            }
        })
        val btn8= findViewById<Button>(R.id.btn8)
        btn8.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btn8)
            }
        })
        val btn9= findViewById<Button>(R.id.btn9)
        btn9.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btn9)
            }
        })
        val btnarrowdown= findViewById<Button>(R.id.btnarrowdown)
        btnarrowdown.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btnarrowdown)
            }
        })
        val btnarrowleft= findViewById<Button>(R.id.btnarrowleft)
        btnarrowleft.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btnarrowleft)
            }
        })
        val btnarrowright= findViewById<Button>(R.id.btnarrowright)
        btnarrowright.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btnarrowright)
            }
        })
        val btnarrowup= findViewById<Button>(R.id.btnarrowup)
        btnarrowup.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btnarrowup)
            }
        })


        val btnexit= findViewById<Button>(R.id.btnexit)
        btnexit.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btnexit)
            }
        })
        val btnon= findViewById<Button>(R.id.btnon)
        btnon.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btnon)
            }
        })
        val btnmute= findViewById<Button>(R.id.btnmute)
        btnmute.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btnmute)
            }
        })
        val btninput= findViewById<Button>(R.id.btninput)
        btninput.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btninput)
            }
        })


        val btnvup= findViewById<Button>(R.id.btnvup)
        btnvup.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btnvup)
            }
        })
        val btnvdown= findViewById<Button>(R.id.btnvdown)
        btnvdown.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btnvdown)
            }
        })
        val btncup= findViewById<Button>(R.id.btncup)
        btncup.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btncup)
            }
        })
        val btncdown= findViewById<Button>(R.id.btncdown)
        btncdown.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btncdown)
            }
        })
        val btnok= findViewById<Button>(R.id.btnok)
        btnok.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btnok)
            }
        })
        // Finds R.id.btnok a second time, so btnok2 is the same Button as btnok. A view holds one
        // click listener, so this one replaces the listener set just above, and a press still
        // sends Commands30.btnok once.
        val btnok2= findViewById<Button>(R.id.btnok)
        btnok2.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btnok)
            }
        })
        val btnqmenu= findViewById<Button>(R.id.btnqmenu)
        btnqmenu.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands30 .btnqmenu)
            }
        })

    }
    /**
     * Takes one command pattern. Every listener in onCreate passes through here, so in this
     * activity this is the only place that reaches the IR hardware.
     */
    private fun sendCommand(pattern: IntArray) {
        // The service is fetched again on every press rather than held by the activity. If it
        // comes back null, the tap tells the user that the phone has no infrared.
        val irManager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            // Uses the activity as the toast context, so the message shows over this screen. The
            // pattern is dropped, not queued to be tried again later.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            // Returning here keeps transmit from being called on a null manager.
            return
        }
        // Following ConsumerIrManager.transmit, 38000 is the carrier frequency in hertz, and the
        // pattern is read as alternating on and off durations in microseconds, starting with on.
        // Every button shares this carrier, so only the pattern tells one command from another.
        irManager.transmit(38000, pattern)
    }
}
