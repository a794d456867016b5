/*
 * Turns the phone's infrared emitter into a remote for a second screen: each button in
 * activity_tv26 sends one fixed pattern from Commands26 on a 38000 Hz carrier. onCreate sets the
 * layout, then gives each listed id a listener that hands its Commands26 array to sendCommand,
 * which looks up the infrared service and transmits it. No state is kept between taps, and the
 * layout must be set before any listener is attached.
 */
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

class Activitytv26 : AppCompatActivity() {
    /**
     * Called each time the activity is created; each run builds a fresh set of listeners for the
     * new view tree.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the lookups below. activity_tv26 must hold each listed id, or the
        // listener call on the missing view throws. This screen binds no arrow, ok, exit or menu
        // ids, so the layout need not have them.
        setContentView(R.layout.activity_tv26)
        // A tap on a digit always sends the matching Commands26 array; for example, btn5 sends
        // Commands26.btn5. The listeners keep no state of their own.
        findViewById<Button>(R.id.btn0).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn0)
            }
        })
        findViewById<Button>(R.id.btn1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn1)
            }
        })
        findViewById<Button>(R.id.btn2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn2)
            }
        })
        findViewById<Button>(R.id.btn3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn3)
            }
        })
        findViewById<Button>(R.id.btn4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn4)
            }
        })
        findViewById<Button>(R.id.btn5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn5)
            }
        })
        findViewById<Button>(R.id.btn6).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn6)
            }
        })
        findViewById<Button>(R.id.btn7).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn7)
            }
        })
        findViewById<Button>(R.id.btn8).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn8)
            }
        })
        findViewById<Button>(R.id.btn9).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btn9)
            }
        })

        // These ids match those in Activitytv25, yet here they send Commands26 arrays, so the same
        // id can emit a different pattern depending on which screen is open.
        findViewById<Button>(R.id.btnon).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btnon)
            }
        })
        findViewById<Button>(R.id.btnmute).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btnmute)
            }
        })
        findViewById<Button>(R.id.btninput).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btninput)
            }
        })
        findViewById<Button>(R.id.btnvup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btnvup)
            }
        })
        findViewById<Button>(R.id.btnvdown).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btnvdown)
            }
        })
        findViewById<Button>(R.id.btncup).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btncup)
            }
        })
        findViewById<Button>(R.id.btncdown).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btncdown)
            }
        })
        // btninfo is wired only on this screen, so only activity_tv26 needs that id and only
        // Commands26 needs an info array.
        findViewById<Button>(R.id.btninfo).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCommand(Commands26.btninfo)
            }
        })
    }

    /**
     * Transmits one pattern. ConsumerIrManager reads command as alternating on and off durations
     * in microseconds, starting with on, so each Commands26 array must be laid out that way.
     */
    private fun sendCommand(command: IntArray) {
        // A null result from the service lookup means the phone has no infrared; the tap says so.
        val irManager = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (irManager == null) {
            // Shows the no_ir text with the activity as context; the return after it skips
            // transmit entirely.
            Toast.makeText(this, R.string.no_ir, Toast.LENGTH_SHORT).show()
            return
        }
        // 38000 is the carrier frequency in hertz for every pattern sent from this screen, unlike
        // the 33300 used by Activitytv25. The call runs on the main thread since it comes straight
        // from the click callback.
        irManager.transmit(38000, command)
    }
}
