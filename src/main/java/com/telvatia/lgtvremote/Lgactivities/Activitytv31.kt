/*
 * Maps the buttons of one remote layout to infrared command patterns and sends them. onCreate sets
 * activity_tv31 as the content view, then ties each button to a listener that gives sendCommand
 * the Commands31 array with the same name. At press time, sendCommand looks up the
 * ConsumerIrManager and shows a toast if none comes back. Otherwise it transmits the array on a
 * 38000 Hz carrier. Nothing is shared between presses apart from the Commands31 values, which are
 * read fresh on each click.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.annotation.SuppressLint
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands31
import com.telvatia.lgtvremote.R

/**
 * Keeps no fields. Recreating the activity only repeats the listener setup in onCreate.
 */
class Activitytv31 : AppCompatActivity() {
    /**
     * Suppresses lint's check that the ids looked up here are present in the inflated layout. Each
     * id used below must be defined in activity_tv31, or findViewById yields null and attaching
     * the listener throws.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lookups that follow depend on this call. Before it, the activity has no view
        // hierarchy for findViewById to search.
        setContentView(R.layout.activity_tv31)

        // The listener body runs only on a click, so Commands31.btn0 is read at that moment. The
        // remaining buttons repeat this shape with their own matching property.
        val btn0= findViewById<Button>(R.id.btn0)
        btn0.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btn0)
            }
        })
        val btn1= findViewById<Button>(R.id.btn1)
        btn1.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btn1)
            }
        })
        val btn2= findViewById<Button>(R.id.btn2)
        btn2.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btn2)
            }
        })
        val btn3= findViewById<Button>(R.id.btn3)
        btn3.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btn3)
            }
        })
        val btn4= findViewById<Button>(R.id.btn4)
        btn4.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btn4)
            }
        })
        val btn5= findViewById<Button>(R.id.btn5)
        btn5.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btn5)
            }
        })
        val btn6= findViewById<Button>(R.id.btn6)
        btn6.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btn6)
            }
        })
        val btn7= findViewById<Button>(R.id.btn7)
        btn7.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btn7)
            }
        })
        val btn8= findViewById<Button>(R.id.btn8)
        btn8.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btn8)
            }
        })
        val btn9= findViewById<Button>(R.id.btn9)
        btn9.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btn9)
            }
        })
        val btnarrowdown= findViewById<Button>(R.id.btnarrowdown)
        btnarrowdown.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btnarrowdown)
            }
        })
        val btnarrowleft= findViewById<Button>(R.id.btnarrowleft)
        btnarrowleft.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btnarrowleft)
            }
        })
        val btnarrowright= findViewById<Button>(R.id.btnarrowright)
        btnarrowright.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btnarrowright)
            }
        })
        val btnarrowup= findViewById<Button>(R.id.btnarrowup)
        btnarrowup.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btnarrowup)
            }
        })


        val btnexit= findViewById<Button>(R.id.btnexit)
        btnexit.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btnexit)
            }
        })
        val btnon= findViewById<Button>(R.id.btnon)
        btnon.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btnon)
            }
        })
        val btnmute= findViewById<Button>(R.id.btnmute)
        btnmute.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btnmute)
            }
        })
        val btninput= findViewById<Button>(R.id.btninput)
        btninput.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btninput)
            }
        })


        val btnvup= findViewById<Button>(R.id.btnvup)
        btnvup.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btnvup)
            }
        })
        val btnvdown= findViewById<Button>(R.id.btnvdown)
        btnvdown.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btnvdown)
            }
        })
        val btncup= findViewById<Button>(R.id.btncup)
        btncup.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btncup)
            }
        })
        val btncdown= findViewById<Button>(R.id.btncdown)
        btncdown.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btncdown)
            }
        })
        val btnok= findViewById<Button>(R.id.btnok)
        btnok.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btnok)
            }
        })
        // R.id.btnok is looked up again, which returns the same Button as btnok above. Since a
        // view keeps a single click listener, this registration replaces the earlier one, and one
        // press still sends Commands31.btnok once.
        val btnok2= findViewById<Button>(R.id.btnok)
        btnok2.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btnok)
            }
        })
        val btnqmenu= findViewById<Button>(R.id.btnqmenu)
        btnqmenu.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands31 .btnqmenu)
            }
        })

    }
    /**
     * Receives the array chosen by a listener. All buttons in this activity send through here,
     * which makes it the single point where infrared output happens.
     */
    private fun sendCommand(pattern: IntArray) {
        // The manager is looked up on every press. If the service lookup returns null, the tap
        // says that the phone has no infrared.
        val irManager = applicationContext.getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            // The toast is tied to this activity as its context. The requested pattern is
            // discarded, not held to be sent again.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            // Leaving early ensures transmit is never reached without a manager.
            return
        }
        // As ConsumerIrManager.transmit defines, the first argument is the carrier in hertz. The
        // pattern lists on and off times in microseconds in turn, beginning with on. All commands
        // use this carrier, so only the array differs from button to button.
        irManager.transmit(38000, pattern)
    }
}
