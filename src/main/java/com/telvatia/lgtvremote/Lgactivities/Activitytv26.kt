package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands26
import com.telvatia.lgtvremote.R

/**
 * Same layout of listeners as Activitytv25, but with a smaller button set and codes taken from
 * Commands26.
 */
class Activitytv26 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the lookups below. activity_tv26 must hold each listed id as a Button,
        // or the cast throws. This screen binds no arrow, ok, exit or menu ids, so the layout need
        // not have them.
        setContentView(R.layout.activity_tv26)
        (findViewById<View>(R.id.btn0) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn0)
            }
        })
        (findViewById<View>(R.id.btn1) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn1)
            }
        })
        (findViewById<View>(R.id.btn2) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn2)
            }
        })
        (findViewById<View>(R.id.btn3) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn3)
            }
        })
        (findViewById<View>(R.id.btn4) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn4)
            }
        })
        (findViewById<View>(R.id.btn5) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn5)
            }
        })
        (findViewById<View>(R.id.btn6) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn6)
            }
        })
        (findViewById<View>(R.id.btn7) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn7)
            }
        })
        (findViewById<View>(R.id.btn8) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn8)
            }
        })
        (findViewById<View>(R.id.btn9) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn9)
            }
        })

        (findViewById<View>(R.id.btnon) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btnon)
            }
        })
        (findViewById<View>(R.id.btnmute) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btnmute)
            }
        })
        (findViewById<View>(R.id.btninput) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btninput)
            }
        })
        (findViewById<View>(R.id.btnvup) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btnvup)
            }
        })
        (findViewById<View>(R.id.btnvdown) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btnvdown)
            }
        })
        (findViewById<View>(R.id.btncup) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btncup)
            }
        })
        (findViewById<View>(R.id.btncdown) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btncdown)
            }
        })
        (findViewById<View>(R.id.btninfo) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btninfo)
            }
        })
    }

    /**
     * This matches Activitytv25.sendCommand except for the carrier. Keep each screen's frequency
     * paired with its own command table.
     */
    private fun sendCommand(command: IntArray) {
        val IR = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE)
        // A null result from the service lookup means the phone has no infrared; the tap says so.
        val irManager = IR as ConsumerIrManager?
        if (irManager == null) {
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // At 38000 Hz one cycle is about 26.3 µs (1 000 000 / 38000). The Commands26 durations
        // must be timed for this carrier, not the 33300 Hz used by Activitytv25.
        irManager.transmit(38000, command)
    }
}
