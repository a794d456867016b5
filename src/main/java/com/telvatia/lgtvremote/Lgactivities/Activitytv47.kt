/*
 * Drives an infrared remote screen for the activity_tv47 layout. Each key found in onCreate gets a
 * listener that sends one fixed Commands47 pattern through sendCommand. sendCommand fetches the
 * consumer IR service on each press and sends on a 38095 Hz carrier, or shows a toast when the
 * lookup gives null. Presses share no state, and the layout must be inflated before the button
 * lookups run.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgtvremote.Lgcommands.Commands47
import com.telvatia.lgtvremote.R

class Activitytv47 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ids looked up below come from this layout, so setContentView has to come first.
        setContentView(R.layout.activity_tv47)

        // Initialize buttons and set click listeners
        val button0: Button = findViewById(R.id.btn0)
        // Digit keys map one-to-one to Commands47 fields, so btn0 sends Commands47.btn0 and so on
        // up to btn9.
        button0.setOnClickListener { sendCommand(Commands47.btn0) }

        val button1: Button = findViewById(R.id.btn1)
        button1.setOnClickListener { sendCommand(Commands47.btn1) }

        val button2: Button = findViewById(R.id.btn2)
        button2.setOnClickListener { sendCommand(Commands47.btn2) }

        val button3: Button = findViewById(R.id.btn3)
        button3.setOnClickListener { sendCommand(Commands47.btn3) }

        val button4: Button = findViewById(R.id.btn4)
        button4.setOnClickListener { sendCommand(Commands47.btn4) }

        val button5: Button = findViewById(R.id.btn5)
        button5.setOnClickListener { sendCommand(Commands47.btn5) }

        val button6: Button = findViewById(R.id.btn6)
        button6.setOnClickListener { sendCommand(Commands47.btn6) }

        val button7: Button = findViewById(R.id.btn7)
        button7.setOnClickListener { sendCommand(Commands47.btn7) }

        val button8: Button = findViewById(R.id.btn8)
        button8.setOnClickListener { sendCommand(Commands47.btn8) }

        val button9: Button = findViewById(R.id.btn9)
        button9.setOnClickListener { sendCommand(Commands47.btn9) }


        // Initialize buttons and set click listeners
        val buttonDown: Button = findViewById(R.id.btnarrowdown)
        // Each arrow key sends the Commands47 array whose name matches its layout id.
        buttonDown.setOnClickListener { sendCommand(Commands47.btnarrowdown) }

        val buttonLeft: Button = findViewById(R.id.btnarrowleft)
        buttonLeft.setOnClickListener { sendCommand(Commands47.btnarrowleft) }

        val buttonRight: Button = findViewById(R.id.btnarrowright)
        buttonRight.setOnClickListener { sendCommand(Commands47.btnarrowright) }

        val buttonUp: Button = findViewById(R.id.btnarrowup)
        buttonUp.setOnClickListener { sendCommand(Commands47.btnarrowup) }

        val buttonon: Button = findViewById(R.id.btnon)
        // Power is one more fixed pattern, sent once per click with no on or off state kept in the
        // activity.
        buttonon.setOnClickListener { sendCommand(Commands47.btnon) }


        val buttonmute: Button = findViewById(R.id.btnmute)
        buttonmute.setOnClickListener { sendCommand(Commands47.btnmute) }

        val buttoninput: Button = findViewById(R.id.btninput)
        buttoninput.setOnClickListener { sendCommand(Commands47.btninput) }

        val buttonvup: Button = findViewById(R.id.btnvup)
        buttonvup.setOnClickListener { sendCommand(Commands47.btnvup) }

        val buttonvdown: Button = findViewById(R.id.btnvdown)
        buttonvdown.setOnClickListener { sendCommand(Commands47.btnvdown) }

        val buttoncup: Button = findViewById(R.id.btncup)
        // btncup and btncdown send their own stored patterns, separate from the volume pair above.
        buttoncup.setOnClickListener { sendCommand(Commands47.btncup) }

        val buttoncdown: Button = findViewById(R.id.btncdown)
        buttoncdown.setOnClickListener { sendCommand(Commands47.btncdown) }


        // Quick menu is the last key bound, with a listener like all the others.
        val buttonqmenu: Button = findViewById(R.id.btnqmenu)
        buttonqmenu.setOnClickListener { sendCommand(Commands47.btnqmenu) }

    }

    /**
     * Sends a raw IR timing pattern as given. The service is resolved anew on every press through
     * applicationContext.
     */
    private fun sendCommand(command: IntArray) {
        // Casting to a nullable type lets a null service fall through to the toast branch instead
        // of raising a cast exception.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // The carrier is 38095 Hz (about 38.1 kHz), not the 40000 used by Activitytv46, so the
        // Commands47 patterns are sent at this frequency.
        irManager.transmit(38095, command)
    }
}
