package com.telvatia.lgtvremote.Lgactivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.telvatia.lgtvremote.Lgcommands.Commands25
import com.telvatia.lgtvremote.R

/**
 * One screen of remote buttons. Each tap sends one fixed infrared code from Commands25, and no
 * state is kept between taps.
 */
class Activitytv25 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the findViewById calls below, which search this layout. Every id
        // looked up must exist in activity_tv25 as a Button, or the cast throws and the screen
        // fails to open.
        setContentView(R.layout.activity_tv25)
        (findViewById<View>(R.id.btn0) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn0)
            }
        })
        (findViewById<View>(R.id.btn1) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn1)
            }
        })
        (findViewById<View>(R.id.btn2) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn2)
            }
        })
        (findViewById<View>(R.id.btn3) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn3)
            }
        })
        (findViewById<View>(R.id.btn4) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn4)
            }
        })
        (findViewById<View>(R.id.btn5) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn5)
            }
        })
        (findViewById<View>(R.id.btn6) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn6)
            }
        })
        (findViewById<View>(R.id.btn7) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn7)
            }
        })
        (findViewById<View>(R.id.btn8) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn8)
            }
        })
        (findViewById<View>(R.id.btn9) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btn9)
            }
        })
        (findViewById<View>(R.id.btnarrowdown) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnarrowdown)
            }
        })
        (findViewById<View>(R.id.btnarrowleft) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnarrowleft)
            }
        })
        (findViewById<View>(R.id.btnarrowright) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnarrowright)
            }
        })
        (findViewById<View>(R.id.btnarrowup) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnarrowup)
            }
        })
        (findViewById<View>(R.id.btnexit) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnexit)
            }
        })
        (findViewById<View>(R.id.btnon) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnon)
            }
        })
        (findViewById<View>(R.id.btnmute) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnmute)
            }
        })
        (findViewById<View>(R.id.btninput) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btninput)
            }
        })
        (findViewById<View>(R.id.btnvup) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnvup)
            }
        })
        (findViewById<View>(R.id.btnvdown) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnvdown)
            }
        })
        (findViewById<View>(R.id.btncup) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btncup)
            }
        })
        (findViewById<View>(R.id.btncdown) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btncdown)
            }
        })
        (findViewById<View>(R.id.btnok) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnok)
            }
        })
        (findViewById<View>(R.id.btnok) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnok)
            }
        })
        (findViewById<View>(R.id.btnqmenu) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands25.btnqmenu)
            }
        })
    }

    /**
     * Sends one code pattern. The array holds alternating on and off durations in microseconds,
     * starting with an on period, so what it means depends on the carrier frequency passed below.
     */
    private fun sendCommand(command: IntArray) {
        // The service is looked up again on every tap rather than kept in a field. Using the
        // application context means nothing ties the lookup to this activity's lifetime.
        val IR = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE)
        // If the lookup gives null, the phone has no infrared, and the tap says so instead of
        // sending.
        val irManager = IR as ConsumerIrManager?
        if (irManager == null) {
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // The carrier is 33300 Hz, so one cycle lasts about 30 µs (1 000 000 / 33300 ≈ 30.03).
        // Every array in Commands25 is timed against this carrier, so change the frequency only
        // together with those tables.
        irManager.transmit(33300, command)
    }
}
