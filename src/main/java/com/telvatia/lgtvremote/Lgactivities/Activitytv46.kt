/*
 * Turns an on-screen remote layout into an infrared transmitter. onCreate finds each key in
 * activity_tv46 and gives it a click listener that passes one fixed pattern from Commands46 to
 * sendCommand. sendCommand looks up the consumer IR service on every press and sends the pattern
 * on a 40 kHz carrier. If no service is returned, it shows a toast and sends nothing. No state is
 * kept between presses, so each click stands on its own.
 */
package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgtvremote.Lgcommands.Commands46
import com.telvatia.lgtvremote.R

class Activitytv46 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any findViewById call, because every lookup below searches this inflated
        // layout for its id.
        setContentView(R.layout.activity_tv46)


        // Initialize buttons and set click listeners
        val button0: Button = findViewById(R.id.btn0)
        // Each listener captures one Commands46 array, and the digit keys map one-to-one, for
        // example btn0 to Commands46.btn0.
        button0.setOnClickListener { sendCommand(Commands46.btn0) }

        val button1: Button = findViewById(R.id.btn1)
        button1.setOnClickListener { sendCommand(Commands46.btn1) }

        val button2: Button = findViewById(R.id.btn2)
        button2.setOnClickListener { sendCommand(Commands46.btn2) }

        val button3: Button = findViewById(R.id.btn3)
        button3.setOnClickListener { sendCommand(Commands46.btn3) }

        val button4: Button = findViewById(R.id.btn4)
        button4.setOnClickListener { sendCommand(Commands46.btn4) }

        val button5: Button = findViewById(R.id.btn5)
        button5.setOnClickListener { sendCommand(Commands46.btn5) }

        val button6: Button = findViewById(R.id.btn6)
        button6.setOnClickListener { sendCommand(Commands46.btn6) }

        val button7: Button = findViewById(R.id.btn7)
        button7.setOnClickListener { sendCommand(Commands46.btn7) }

        val button8: Button = findViewById(R.id.btn8)
        button8.setOnClickListener { sendCommand(Commands46.btn8) }

        val button9: Button = findViewById(R.id.btn9)
        button9.setOnClickListener { sendCommand(Commands46.btn9) }


        // Initialize buttons and set click listeners
        val buttonDown: Button = findViewById(R.id.btnarrowdown)
        // The navigation arrows follow the same pattern, with each arrow id bound to the
        // Commands46 field of the same name.
        buttonDown.setOnClickListener { sendCommand(Commands46.btnarrowdown) }

        val buttonLeft: Button = findViewById(R.id.btnarrowleft)
        buttonLeft.setOnClickListener { sendCommand(Commands46.btnarrowleft) }

        val buttonRight: Button = findViewById(R.id.btnarrowright)
        buttonRight.setOnClickListener { sendCommand(Commands46.btnarrowright) }

        val buttonUp: Button = findViewById(R.id.btnarrowup)
        buttonUp.setOnClickListener { sendCommand(Commands46.btnarrowup) }

        val buttonon: Button = findViewById(R.id.btnon)
        // Power is sent like any other key, as a single transmit of its stored pattern, with no
        // toggle state tracked here.
        buttonon.setOnClickListener { sendCommand(Commands46.btnon) }


        val buttonmute: Button = findViewById(R.id.btnmute)
        buttonmute.setOnClickListener { sendCommand(Commands46.btnmute) }

        val buttoninput: Button = findViewById(R.id.btninput)
        buttoninput.setOnClickListener { sendCommand(Commands46.btninput) }

        val buttonvup: Button = findViewById(R.id.btnvup)
        buttonvup.setOnClickListener { sendCommand(Commands46.btnvup) }

        val buttonvdown: Button = findViewById(R.id.btnvdown)
        buttonvdown.setOnClickListener { sendCommand(Commands46.btnvdown) }

        val buttoncup: Button = findViewById(R.id.btncup)
        buttoncup.setOnClickListener { sendCommand(Commands46.btncup) }

        val buttoncdown: Button = findViewById(R.id.btncdown)
        buttoncdown.setOnClickListener { sendCommand(Commands46.btncdown) }

        val buttonok: Button = findViewById(R.id.btnok)
        buttonok.setOnClickListener { sendCommand(Commands46.btnok) }

        val buttonok2: Button = findViewById(R.id.btnok)
        buttonok2.setOnClickListener { sendCommand(Commands46.btnok) }

        val buttonqmenu: Button = findViewById(R.id.btnqmenu)
        buttonqmenu.setOnClickListener { sendCommand(Commands46.btnqmenu) }


    }

    /**
     * Takes a raw IR timing pattern and passes it unchanged to the platform. A new service lookup
     * is made through applicationContext on every call.
     */
    private fun sendCommand(command: IntArray) {
        // The cast targets a nullable type, so a null lookup result reaches the check below
        // instead of throwing a cast exception.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            // The message comes from the no_ir string resource and is shown with this activity as
            // its context.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // The first argument is the carrier frequency in hertz, here 40000 (40 kHz). The array
        // alternates on and off durations in microseconds, starting with on.
        irManager.transmit(40000, command)
    }
}
