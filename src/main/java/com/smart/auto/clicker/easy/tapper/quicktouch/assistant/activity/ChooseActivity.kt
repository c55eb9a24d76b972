/*
 * Offers three automation modes (click, swipe and zoom), each with an instructions link, a
 * saved-configs link, a tutorial link and an on/off toggle for the floating overlay service.
 * Toggle state lives in three SharedPreferences files, one boolean each, and updateToggleButtons
 * turns those flags into the look of the shared companion buttons. A toggle tap first makes sure
 * overlay permission is granted, going through the system settings page and onActivityResult if it
 * is not. toggleClick, toggleSwipe or toggleZoom then either stops the service and clears every
 * flag, or, when the service is idle, runs the matching handle method and marks its own mode as
 * the only one on. The handle method chooses between the new-config dialog, when that mode's saved
 * list from SaveConfigDatabase is empty, and StartNewConfigDialog plus a service start otherwise.
 */
package com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.resource.ids2.ViewIds
import app.swipe.data.SaveRecord
import app.dialog.config.StartNewConfigDialog
import app.support.OverlayTouchHelper
import app.support.SaveConfigDatabase
import app.support.UiHelper
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.BaseActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.click.ClickInstructionsActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.click.ClickSaveConfigActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.setting.SettingsActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.swipe.SwipeInstructionsActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.swipe.SwipeSaveConfigActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.zoom.ZoomInstructionsActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.activity.zoom.ZoomSaveConfigActivity
import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.service.FloatingViewService

class ChooseActivity : BaseActivity() {
    /**
     * Built once in setupViews by createNewConfigDialog and reused; each handle method shows it
     * only when its mode has no saved rows, and checks isShowing first so a repeat tap does not
     * show it twice.
     */
    private lateinit var newDialog: Dialog

    /**
     * Created in setupViews; its createDialog gets the mode's preference prefix, table name and
     * toggle button whenever that mode already has saved configs.
     */
    private lateinit var newConfigDialog: StartNewConfigDialog
    private var intentFilter: IntentFilter? = null
    val simpleName = ChooseActivity::class.java.simpleName
    /**
     * Loaded in setupViews and reloaded by configReceiver; the handle methods only ask whether a
     * list is empty, and an empty list is what sends a toggle to the new-config dialog.
     */
    var clickConfigs: ArrayList<SaveRecord> = ArrayList()
    var swipeConfigs: ArrayList<SaveRecord> = ArrayList()
    var zoomConfigs: ArrayList<SaveRecord> = ArrayList()
    /**
     * The field starts with a helper built during construction, and setupViews replaces it before
     * the lists are read; it is never set to null in this class, so the !! calls on it do not
     * throw.
     */
    private var dbHelper: SaveConfigDatabase? = SaveConfigDatabase(this)
    /**
     * The three codes only need to differ from one another: each toggle passes its own code to the
     * overlay-permission screen, and onActivityResult compares against them to know which toggle
     * to retry.
     */
    var clickRequestCode = 123
    var swipeRequestCode = 456
    var zoomRequestCode = 789

    override fun setupListeners() {
        // onBackPressed here only defers to the framework, so this header button closes the screen
        // like the system back key.
        findViewById<RelativeLayout>(ViewIds.choose_activity_relative_back).setOnClickListener {
            onBackPressed()
        }

        // The floating service is stopped before settings open, and all three buttons are switched
        // to the inactive look to match, with the stored toggle flags cleared alike.
        UiHelper.setOnSingleClickListener(findViewById<RelativeLayout>(ViewIds.choose_activity_relative_setting)) {
            applicationContext.stopService(
                Intent(
                    this,
                    FloatingViewService::class.java
                )
            )
            resetToggles()
            startActivity(Intent(this, SettingsActivity::class.java))
            clickButton.setBackgroundResource(R.drawable.toggle_on)
            clickButton.text = getString(R.string.disable)
            swipeButton.setBackgroundResource(R.drawable.toggle_on)
            swipeButton.text = getString(R.string.disable)
            zoomButton.setBackgroundResource(R.drawable.toggle_on)
            zoomButton.text = getString(R.string.disable)

        }

        UiHelper.setOnSingleClickListener(findViewById<TextView>(ViewIds.choose_activity_constrain_instruction_click)) {
            startActivity(Intent(activity, ClickInstructionsActivity::class.java))
        }

        UiHelper.setOnSingleClickListener(findViewById<TextView>(ViewIds.choose_activity_constrain_save_click)) {
            // The mode is recorded under MYLABEL before the running-service check, so it is
            // written even when the toast blocks the save screen; apply() updates the in-memory
            // preferences at once, so the next screen can read it straight away.
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("MYLABEL", "click")
                .apply()
            // Saved configs open only while FloatingViewService is stopped; isServiceRunning
            // decides this by class name.
            if (isServiceRunning(FloatingViewService::class.java)) {
                Toast.makeText(activity, "Disable Service First", Toast.LENGTH_SHORT).show()
            }else{
                startActivity(Intent(activity, ClickSaveConfigActivity::class.java))

            }

        }

        UiHelper.setOnSingleClickListener(findViewById<TextView>(ViewIds.choose_activity_constrain_use_click)) {
            // MyTutorial carries which tutorial to show; TutorialActivity is started with no
            // extras, so this preference is the only mode information handed over here.
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("MyTutorial", "click")
                .apply()

            startActivity(Intent(activity, TutorialActivity::class.java))

        }

        findViewById<Button>(ViewIds.choose_activity_btn_auto_click).setOnClickListener {
            // Without overlay permission the toggle is not flipped yet: the settings page opens
            // for a result with clickRequestCode, DummyActivity is started right after it, and
            // onActivityResult repeats the check and calls toggleClick once permission is granted.
            if (!Settings.canDrawOverlays(this)) {
                val overlaySettingsIntent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )

                startActivityForResult(overlaySettingsIntent, clickRequestCode)
                val hintIntent = Intent(applicationContext, DummyActivity::class.java)
                startActivity(hintIntent)
            } else {
                // With permission already held, toggleClick decides between switching off and
                // switching on.
                toggleClick()
            }


        }

        UiHelper.setOnSingleClickListener(findViewById<TextView>(ViewIds.choose_activity_constrain_instruction_swipe)) {
            startActivity(Intent(activity, SwipeInstructionsActivity::class.java))
        }

        // Same flow as the click save link, but it records swipe under MYLABEL and opens
        // SwipeSaveConfigActivity.
        UiHelper.setOnSingleClickListener(findViewById<TextView>(ViewIds.choose_activity_constrain_save_swipe)) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("MYLABEL", "swipe")
                .apply()
            if (isServiceRunning(FloatingViewService::class.java)) {
                Toast.makeText(activity, "Disable Service First", Toast.LENGTH_SHORT).show()
            }else{
                startActivity(Intent(activity, SwipeSaveConfigActivity::class.java))

            }
        }

        UiHelper.setOnSingleClickListener(findViewById<TextView>(ViewIds.choose_activity_constrain_use_swipe)) {

            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("MyTutorial", "swipe")
                .apply()
            startActivity(Intent(activity, TutorialActivity::class.java))

        }

        // Mirrors the click toggle with swipeRequestCode, so onActivityResult routes the return to
        // toggleSwipe.
        findViewById<Button>(ViewIds.choose_activity_btn_auto_swipe).setOnClickListener {
            if (!Settings.canDrawOverlays(this)) {
                val overlaySettingsIntent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )

                startActivityForResult(overlaySettingsIntent, swipeRequestCode)
                val hintIntent = Intent(applicationContext, DummyActivity::class.java)
                startActivity(hintIntent)
            } else {
                toggleSwipe()
            }

        }

        UiHelper.setOnSingleClickListener(findViewById<TextView>(ViewIds.choose_activity_constrain_instruction_zoom)) {
            startActivity(Intent(activity, ZoomInstructionsActivity::class.java))
        }

        // Same flow as the click save link, but it records zoom under MYLABEL and opens
        // ZoomSaveConfigActivity.
        UiHelper.setOnSingleClickListener(findViewById<TextView>(ViewIds.choose_activity_constrain_save_zoom)) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("MYLABEL", "zoom")
                .apply()
            if (isServiceRunning(FloatingViewService::class.java)) {
                Toast.makeText(activity, "Disable Service First", Toast.LENGTH_SHORT).show()
            }else{
                startActivity(Intent(activity, ZoomSaveConfigActivity::class.java))

            }
        }

        UiHelper.setOnSingleClickListener(findViewById<TextView>(ViewIds.choose_activity_constrain_use_zoom)) {

            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("MyTutorial", "zoom")
                .apply()
            startActivity(Intent(activity, TutorialActivity::class.java))

        }

        // Mirrors the click toggle with zoomRequestCode, so onActivityResult routes the return to
        // toggleZoom.
        findViewById<Button>(ViewIds.choose_activity_btn_auto_zoom).setOnClickListener {
            if (!Settings.canDrawOverlays(this)) {
                val overlaySettingsIntent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )

                startActivityForResult(overlaySettingsIntent, zoomRequestCode)
                val hintIntent = Intent(applicationContext, DummyActivity::class.java)
                startActivity(hintIntent)
            } else {
                toggleZoom()
            }

        }
    }

    @SuppressLint("CommitPrefEdits")
    override fun setupViews() {
        // The helper is rebuilt from activity here.
        dbHelper = SaveConfigDatabase(activity)
        // Each table's rows feed the empty check in its handle method; for example, with zero rows
        // in ZoomSaveConfigTable, a zoom toggle shows newDialog instead of StartNewConfigDialog.
        clickConfigs = dbHelper!!.getAllConfigs("ClickSaveConfigTable")
        swipeConfigs = dbHelper!!.getAllConfigs("SwipeSaveConfigTable")
        zoomConfigs = dbHelper!!.getAllConfigs("ZoomSaveConfigTable")
        // The companion fields are assigned here; updateToggleButtons, the toggles, the dialogs
        // and configReceiver all read these lateinit fields, and would throw
        // UninitializedPropertyAccessException if reached before this line.
        clickButton = findViewById(R.id.choose_activity_btn_auto_click)
        swipeButton = findViewById(R.id.choose_activity_btn_auto_swipe)
        zoomButton = findViewById(R.id.choose_activity_btn_auto_zoom)

        // Restores each button's look from the stored flags, so reopening the screen shows
        // whichever mode was left on.
        updateToggleButtons()

        newDialog = createNewConfigDialog()
        newConfigDialog = StartNewConfigDialog()
    }

    /**
     * Every click is wired one by one in setupListeners, so this required override has nothing to
     * handle.
     */
    override fun onClick(view: View) {
    }

    override fun provideActivity(): Activity {
        return this
    }

    /**
     * Static state shared by every instance of this screen; the three buttons are reassigned on
     * each setupViews call, so they refer to the screen that ran it most recently.
     */
    companion object {
        lateinit var clickButton: Button
        lateinit var swipeButton: Button
        lateinit var zoomButton: Button
        lateinit var dialog: Dialog
        lateinit var settingDialog: Dialog
    }

    /**
     * Builds the title-less dialog shown when the chosen mode has no saved configs; because it is
     * neither cancelable nor closed by an outside touch, the user has to press one of its two
     * buttons.
     */
    private fun createNewConfigDialog(): Dialog {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_new_config)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        // The transparent window background lets the layout's own shape show in place of the
        // default dialog frame.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val cancelButton = dialog.findViewById<Button>(R.id.new_config_cancel)
        // Cancel undoes the toggle that opened the dialog: that toggle set its own mode flag to
        // true right after calling its handle method, so all three flags are cleared here and
        // every button goes back to toggle_on with disable text, the same state the settings link
        // leaves.
        cancelButton.setOnClickListener {
            dialog.dismiss()
            getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit()
                .putBoolean("click", false).apply()
            getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit()
                .putBoolean("swipe", false)
                .apply()
            getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit()
                .putBoolean("zoom", false)
                .apply()
            clickButton.setBackgroundResource(R.drawable.toggle_on)
            clickButton.text = getString(R.string.disable)
            swipeButton.setBackgroundResource(R.drawable.toggle_on)
            swipeButton.text = getString(R.string.disable)
            zoomButton.setBackgroundResource(R.drawable.toggle_on)
            zoomButton.text = getString(R.string.disable)
        }

        val okButton = dialog.findViewById<Button>(R.id.new_config_ok)
        okButton.setOnClickListener {
            // Any running overlay service is stopped first, so the start below follows a stop
            // rather than landing on a running instance.
            try {
                stopService(Intent(activity, FloatingViewService::class.java))
            } catch (e: Exception) {
                // a failure to stop the service is ignored
            }
            // savedId/clickSave is set to -1 and NewConfig/New to true before the service starts,
            // so both values are already stored when it launches; -1 is written under clickSave
            // whichever mode opened the dialog.
            getSharedPreferences("savedId", Context.MODE_PRIVATE).edit()
                .putInt("clickSave", -1).apply()
            getSharedPreferences("NewConfig", Context.MODE_PRIVATE).edit().putBoolean("New", true)
                .apply()
            // Overlay touch is switched off on this path, while the handle methods switch it on
            // when the mode has saved configs.
            OverlayTouchHelper.touchEnabled = false
            applicationContext.startService(Intent(this, FloatingViewService::class.java))
            dialog.dismiss()
        }

        return dialog
    }


    /**
     * Maps each stored flag to its button. True gives toggle_off with enable text; false, or a
     * missing key read as false, gives toggle_on with disable text. After toggleSwipe switches
     * swipe on, the flags read click false, swipe true and zoom false, so only the swipe button
     * shows enable.
     */
    private fun updateToggleButtons() {
        val mToggleSaveClick: Boolean =
            getSharedPreferences("mToggleClick", Context.MODE_PRIVATE)
                .getBoolean("click", false)
        if (mToggleSaveClick) {
            clickButton.setBackgroundResource(R.drawable.toggle_off)
            clickButton.text = getString(R.string.enable)
        } else {
            clickButton.setBackgroundResource(R.drawable.toggle_on)
            clickButton.text = getString(R.string.disable)
        }

        val mToggleSaveSwipe: Boolean =
            getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE)
                .getBoolean("swipe", false)
        if (mToggleSaveSwipe) {
            swipeButton.setBackgroundResource(R.drawable.toggle_off)
            swipeButton.text = getString(R.string.enable)
        } else {
            swipeButton.setBackgroundResource(R.drawable.toggle_on)
            swipeButton.text = getString(R.string.disable)
        }
        val mToggleSaveZoom: Boolean =
            getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE)
                .getBoolean("zoom", false)
        if (mToggleSaveZoom) {
            zoomButton.setBackgroundResource(R.drawable.toggle_off)
            zoomButton.text = getString(R.string.enable)
        } else {
            zoomButton.setBackgroundResource(R.drawable.toggle_on)
            zoomButton.text = getString(R.string.disable)
        }
    }

    /**
     * Any broadcast with action Choose reloads all three lists and redraws the buttons, so the
     * empty checks and toggle looks follow changes made while this screen exists; it reads the
     * companion buttons, so it depends on setupViews having run.
     */
    private val configReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            clickConfigs = dbHelper!!.getAllConfigs("ClickSaveConfigTable")
            swipeConfigs = dbHelper!!.getAllConfigs("SwipeSaveConfigTable")
            zoomConfigs = dbHelper!!.getAllConfigs("ZoomSaveConfigTable")
            updateToggleButtons()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose)
        // The receiver is registered here and unregistered in onDestroy, so it listens for the
        // whole life of the activity, including while it is in the background.
        intentFilter = IntentFilter("Choose")
        registerReceiver(configReceiver, intentFilter)
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(configReceiver)
    }

    /**
     * Nothing is refreshed on resume; the lists and buttons are updated only by setupViews and
     * configReceiver.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs on the switch-on path of toggleClick. After recording the mode, an empty clickConfigs
     * shows newDialog. A non-empty list either clears a pending fromAdapter flag and does nothing
     * else, or enables overlay touch, shows the ClickSave dialog for ClickSaveConfigTable and
     * starts FloatingViewService.
     */
    fun handleClickSave() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("MYLABEL", "click")
            .apply()
        if (clickConfigs.isEmpty()) {
            if (!newDialog.isShowing) newDialog.show()
        } else {
            // fromAdapter is consumed once: when it is set, this call only resets it, so the next
            // call with saved configs goes on to the dialog and the service start.
            if (OverlayTouchHelper.fromAdapter) {
                OverlayTouchHelper.fromAdapter = false
            }else{
                OverlayTouchHelper.touchEnabled = true
                // createDialog is called once for the isShowing test and again for show(), with
                // the same arguments both times.
                if (!newConfigDialog.createDialog(
                        applicationContext,
                        "ClickSave",
                        "ClickSaveConfigTable",
                        clickButton
                    ).isShowing
                )
                    newConfigDialog.createDialog(
                        applicationContext,
                        "ClickSave",
                        "ClickSaveConfigTable",
                        clickButton
                    ).show()
                startService(Intent(this, FloatingViewService::class.java))

            }


        }
    }

    /**
     * Swipe counterpart of handleClickSave, using swipeConfigs, the SwipeSave prefix,
     * SwipeSaveConfigTable and swipeButton.
     */
    fun handleSwipeSave() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("MYLABEL", "swipe")
            .apply()
        if (swipeConfigs.isEmpty()) {
            if (!newDialog.isShowing) newDialog.show()
        } else {
            if (OverlayTouchHelper.fromAdapter) {
            OverlayTouchHelper.fromAdapter = false

            }else{
                OverlayTouchHelper.touchEnabled = true
                if (!newConfigDialog.createDialog(
                        applicationContext,
                        "SwipeSave",
                        "SwipeSaveConfigTable",
                        swipeButton
                    ).isShowing
                )
                    newConfigDialog.createDialog(
                        applicationContext,
                        "SwipeSave",
                        "SwipeSaveConfigTable",
                        swipeButton
                    ).show()
                startService(Intent(this, FloatingViewService::class.java))
            }
        }
    }

    /**
     * Zoom counterpart of handleClickSave, using zoomConfigs, the ZoomSave prefix,
     * ZoomSaveConfigTable and zoomButton.
     */
    fun handleZoomSave() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("MYLABEL", "zoom")
            .apply()
        if (zoomConfigs.isEmpty()) {
            if (!newDialog.isShowing) newDialog.show()
        } else {
            if (OverlayTouchHelper.fromAdapter) {
            OverlayTouchHelper.fromAdapter = false

            }else{
                OverlayTouchHelper.touchEnabled = true
                if (!newConfigDialog.createDialog(
                        applicationContext,
                        "ZoomSave",
                        "ZoomSaveConfigTable",
                        zoomButton
                    ).isShowing
                )
                    newConfigDialog.createDialog(
                        applicationContext,
                        "ZoomSave",
                        "ZoomSaveConfigTable",
                        zoomButton
                    ).show()
                startService(Intent(this, FloatingViewService::class.java))

            }
        }
    }

    /**
     * Clears all three mode flags but does not redraw any button, so each caller sets the looks it
     * needs; updateToggleButtons would afterwards show every button with disable text.
     */
    fun resetToggles(){
        getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit()
            .putBoolean("click", false).apply()
        getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit()
            .putBoolean("swipe", false)
            .apply()
        getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit()
            .putBoolean("zoom", false)
            .apply()
    }

    /**
     * Each entry returned by getRunningServices is compared against the class name.
     */
    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = activity.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for the list without a cap; the first match on the fully qualified
        // class name returns true, and an empty list gives false.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Switches click mode off or on. With the click flag set, the service stops and all flags
     * clear; with the service running under any other state, a toast blocks the change; otherwise
     * handleClickSave runs. Example: all flags false and no service running, so handleClickSave
     * runs and the flags become click true, swipe false, zoom false.
     */
    fun toggleClick() {
        if (getSharedPreferences("mToggleClick", Context.MODE_PRIVATE)
                .getBoolean("click", false)
        ) {
            // Only the click button is redrawn here; resetToggles also clears the other two flags,
            // but their buttons keep whatever look they had.
            applicationContext.stopService(Intent(this, FloatingViewService::class.java))
            clickButton.setBackgroundResource(R.drawable.toggle_on)
            clickButton.text = getString(R.string.disable)
            resetToggles()
            return
        }
        else if (isServiceRunning(FloatingViewService::class.java)) {
            Toast.makeText(activity, "Disable Service First", Toast.LENGTH_SHORT).show()
            return
        }else {
            if (getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).getBoolean(
                    "click",
                    false
                )
            ) {
                applicationContext.stopService(Intent(this, FloatingViewService::class.java))
                clickButton.setBackgroundResource(R.drawable.toggle_on)
                clickButton.text = getString(R.string.disable)
                resetToggles()
                return
            }
        }
        // handleClickSave runs before the flags are written, so it may open newDialog, whose
        // Cancel later clears the flags set just below.
        handleClickSave()
        getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit().putBoolean("click", true)
            .apply()
        getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit()
            .putBoolean("swipe", false)
            .apply()
        getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit().putBoolean("zoom", false)
            .apply()
        clickButton.setBackgroundResource(R.drawable.toggle_off)
        clickButton.text = getString(R.string.enable)

    }

    /**
     * Swipe counterpart of toggleClick: it clears everything when the swipe flag is set, refuses
     * while the service runs, and otherwise calls handleSwipeSave and leaves swipe as the only
     * true flag.
     */
    fun toggleSwipe() {
        if (getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE)
                .getBoolean("swipe", false)
        ) {
         //stop service
            applicationContext.stopService(
                Intent(
                    this,
                    FloatingViewService::class.java
                )
            )
            swipeButton.setBackgroundResource(R.drawable.toggle_on)
            swipeButton.text = getString(R.string.disable)
            //reset all
            resetToggles()
            return // prevent restart from service
        }
        else if(isServiceRunning(FloatingViewService::class.java)){
            Toast.makeText(activity, "Disable Service First", Toast.LENGTH_SHORT).show()
            return
        }
       else {
            if (getSharedPreferences(
                    "mToggleSwipe",
                    Context.MODE_PRIVATE
                ).getBoolean("swipe", false)
            ) {
                applicationContext.stopService(
                    Intent(
                        this,
                        FloatingViewService::class.java
                    )
                )
                swipeButton.setBackgroundResource(R.drawable.toggle_on)
                swipeButton.text = getString(R.string.disable)
                //reset all
                resetToggles()
                return // prevent restart from service
            }
        }
        // As in toggleClick, the handle method runs before the flags are written, so a dialog it
        // shows sees the old flags until the next lines apply.
        handleSwipeSave()
        getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit().putBoolean("click", false)
            .apply()
        getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit()
            .putBoolean("swipe", true)
            .apply()
        getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit().putBoolean("zoom", false)
            .apply()
        swipeButton.setBackgroundResource(R.drawable.toggle_off)
        swipeButton.text = getString(R.string.enable)

    }

    /**
     * Zoom counterpart of toggleClick: it clears everything when the zoom flag is set, refuses
     * while the service runs, and otherwise calls handleZoomSave and leaves zoom as the only true
     * flag.
     */
    fun toggleZoom() {
        if (getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE)
                .getBoolean("zoom", false)
        ) {
            //stop service
            applicationContext.stopService(
                Intent(
                    this,
                    FloatingViewService::class.java
                )
            )
            zoomButton.setBackgroundResource(R.drawable.toggle_on)
            zoomButton.text = getString(R.string.disable)
            //reset all
            resetToggles()
            return // prevent restart from service
        }
        else if (isServiceRunning(FloatingViewService::class.java)) {
            Toast.makeText(activity, "Disable Service First", Toast.LENGTH_SHORT).show()
            return
        }
        else {
            if (getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).getBoolean(
                    "zoom",
                    false
                )
            ) {
                applicationContext.stopService(
                    Intent(
                        this,
                        FloatingViewService::class.java
                    )
                )
                zoomButton.setBackgroundResource(R.drawable.toggle_on)
                zoomButton.text = getString(R.string.disable)
                //reset all
                resetToggles()
                return // prevent restart from service
            }
        }
        handleZoomSave()
        getSharedPreferences("mToggleClick", Context.MODE_PRIVATE).edit().putBoolean("click", false)
            .apply()
        getSharedPreferences("mToggleSwipe", Context.MODE_PRIVATE).edit()
            .putBoolean("swipe", false)
            .apply()
        getSharedPreferences("mToggleZoom", Context.MODE_PRIVATE).edit().putBoolean("zoom", true)
            .apply()
        zoomButton.setBackgroundResource(R.drawable.toggle_off)
        zoomButton.text = getString(R.string.enable)

    }

    /**
     * Passing 0 for both animations removes the transition when this screen closes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Each request code is checked on its own; only the matching toggle is retried, and only if
     * overlay permission is now granted; otherwise a toast says it is required and no flag
     * changes.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == clickRequestCode) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(activity, "Draw Overlay Permission Required", Toast.LENGTH_SHORT)
                    .show()
            }else{
                toggleClick()
            }
        }

        if (requestCode == swipeRequestCode) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(activity, "Draw Overlay Permission Required", Toast.LENGTH_SHORT)
                    .show()
            }else{
                toggleSwipe()
            }
        }


        if (requestCode == zoomRequestCode) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(activity, "Draw Overlay Permission Required", Toast.LENGTH_SHORT)
                    .show()
            }else{
                toggleZoom()
            }
        }
    }

    /**
     * Only defers to the framework, so back closes the screen in the same way as the header's back
     * button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
