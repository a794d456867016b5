/*
 * Turns a screen of buttons into an infrared remote: each tap sends one fixed pulse pattern from
 * Commands35 out of the phone's IR emitter. onCreate inflates the layout and ties each button id
 * to the matching Commands35 array. sendCommand does the sending for every button. The listeners
 * hold no state. Each tap looks up the IR service again and either transmits or shows a short
 * error toast.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgtvremote.Lgcommands.Commands35
import com.telvatia.lgtvremote.R

class Activitytv35 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before the lookups below, because findViewById searches the
        // inflated view tree.
        setContentView(R.layout.activity_tv35)
        // Each listener passes its own array to sendCommand, so adding a button needs a view with
        // that id in activity_tv35 and a matching Commands35 entry. A missing id gives a null view
        // and a crash when the listener is set.
        findViewById<Button>(R.id.btn0).setOnClickListener {
            sendCommand(Commands35.btn0)
        }
        findViewById<Button>(R.id.btn1).setOnClickListener {
            sendCommand(Commands35.btn1)
        }
        findViewById<Button>(R.id.btn2).setOnClickListener {
            sendCommand(Commands35.btn2)
        }
        findViewById<Button>(R.id.btn3).setOnClickListener {
            sendCommand(Commands35.btn3)
        }
        findViewById<Button>(R.id.btn4).setOnClickListener {
            sendCommand(Commands35.btn4)
        }
        findViewById<Button>(R.id.btn5).setOnClickListener {
            sendCommand(Commands35.btn5)
        }
        findViewById<Button>(R.id.btn6).setOnClickListener {
            sendCommand(Commands35.btn6)
        }
        findViewById<Button>(R.id.btn7).setOnClickListener {
            sendCommand(Commands35.btn7)
        }
        findViewById<Button>(R.id.btn8).setOnClickListener {
            sendCommand(Commands35.btn8)
        }
        findViewById<Button>(R.id.btn9).setOnClickListener {
            sendCommand(Commands35.btn9)
        }
        findViewById<Button>(R.id.btnarrowdown).setOnClickListener {
            sendCommand(Commands35.btnarrowdown)
        }
        findViewById<Button>(R.id.btnarrowleft).setOnClickListener {
            sendCommand(Commands35.btnarrowleft)
        }
        findViewById<Button>(R.id.btnarrowright).setOnClickListener {
            sendCommand(Commands35.btnarrowright)
        }
        findViewById<Button>(R.id.btnarrowup).setOnClickListener {
            sendCommand(Commands35.btnarrowup)
        }
        findViewById<Button>(R.id.btnexit).setOnClickListener {
            sendCommand(Commands35.btnexit)
        }
        findViewById<Button>(R.id.btnsetting).setOnClickListener {
            sendCommand(Commands35.btnsetting)
        }
        findViewById<Button>(R.id.btnon).setOnClickListener {
            sendCommand(Commands35.btnon)
        }
        findViewById<Button>(R.id.btnmute).setOnClickListener {
            sendCommand(Commands35.btnmute)
        }
        findViewById<Button>(R.id.btninput).setOnClickListener {
            sendCommand(Commands35.btninput)
        }
        findViewById<Button>(R.id.btnvup).setOnClickListener {
            sendCommand(Commands35.btnvup)
        }
        findViewById<Button>(R.id.btnvdown).setOnClickListener {
            sendCommand(Commands35.btnvdown)
        }
        findViewById<Button>(R.id.btncup).setOnClickListener {
            sendCommand(Commands35.btncup)
        }
        findViewById<Button>(R.id.btncdown).setOnClickListener {
            sendCommand(Commands35.btncdown)
        }
        findViewById<Button>(R.id.btntv).setOnClickListener {
            sendCommand(Commands35.btntv)
        }
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands35.btnok)
        }
        // A view keeps only one click listener, so this second registration replaces the one
        // above, and a tap on btnok still sends its command once.
        findViewById<Button>(R.id.btnok).setOnClickListener {
            sendCommand(Commands35.btnok)
        }
        findViewById<Button>(R.id.btnqmenu).setOnClickListener {
            sendCommand(Commands35.btnqmenu)
        }
        findViewById<Button>(R.id.btnrewind).setOnClickListener {
            sendCommand(Commands35.btnrewind)
        }
        findViewById<Button>(R.id.btnstop).setOnClickListener {
            sendCommand(Commands35.btnstop)
        }
        findViewById<Button>(R.id.btnplay).setOnClickListener {
            sendCommand(Commands35.btnplay)
        }
        findViewById<Button>(R.id.btnpause).setOnClickListener {
            sendCommand(Commands35.btnpause)
        }
        findViewById<Button>(R.id.btnforward).setOnClickListener {
            sendCommand(Commands35.btnforward)
        }
    }

    /**
     * command holds alternating on and off durations in microseconds, the pattern format
     * ConsumerIrManager.transmit expects, and it is sent unchanged.
     */
    private fun sendCommand(command: IntArray) {
        // The service is fetched on every call rather than cached. The nullable cast turns a
        // device without the IR service into null instead of a cast failure.
        val mcir = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (mcir == null) {
            // With no IR service nothing is sent. The user only sees the no_ir message, and the
            // early return skips transmit.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        //Transmit using the infrared emitter
        mcir.transmit(38095, command)

    }
}
