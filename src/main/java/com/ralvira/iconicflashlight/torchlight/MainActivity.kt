/*
 * A torch screen. onCreate binds the layout, sets up the navigation drawer toggle and version
 * label, keeps the first camera id, and wires the torch button to flip torchOn and switch the
 * flash through CameraManager. A back press calls drawerLayout.d() when the start drawer view
 * exists and DrawerLayout.o holds for it; otherwise the default back handling runs.
 */
package com.ralvira.iconicflashlight.torchlight

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.b_2
import androidx.databinding.e_2
import androidx.drawerlayout.widget.DrawerLayout

import check.PackageCheck

import d.f_2
import d.p_2

import databinding.ActivityMainBinding

import h5.d_2

class MainActivity : p_2(), d_2 {

    lateinit var cameraManager: CameraManager
    lateinit var cameraId: String
    /**
     * Holds the state last requested from the torch. It starts false, so the first tap asks for
     * on.
     */
    var torchOn = false
    lateinit var binding: ActivityMainBinding

    /**
     * Any exception, including reading cameraId before it was set, shows a toast and sets torchOn
     * to !on. For example, a failed request for on leaves torchOn false.
     */
    fun require_torch(on: Boolean) {
        try {
            cameraManager.setTorchMode(cameraId,on)
        }catch (e:Exception){
            Toast.makeText(this,"Not supported Flash Light!",Toast.LENGTH_SHORT).show()
            torchOn = !on
        }
    }

    override fun onBackPressed() {
        val drawerLayout = binding.drawerLayout
        val drawerView = drawerLayout.f(Gravity.START)
        if(drawerView!=null && DrawerLayout.o(drawerView))
            binding.drawerLayout.d()
        else
            super.onBackPressed()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // bind the views that were just added to the content frame
        val content = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        val childCount = content.childCount
        val mapper: MergedDataBinderMapper = b_2.a
        // With one child, that view is bound alone (index childCount - 1 is 0); with several,
        // every child is passed to mapper.c in their order.
        val dataBinding: e_2 = if (childCount == 1) {
            mapper.b(content.getChildAt(childCount - 1))
        } else {
            val views = arrayOfNulls<View>(childCount)
            for (i in 0 until childCount) {
                views[i] = content.getChildAt(i)
            }
            mapper.c(views)
        }
        // The cast throws if the bound layout's binding is not an ActivityMainBinding.
        binding = dataBinding as ActivityMainBinding

        setSupportActionBar(binding.toolbar)
        val toggle = f_2(
            this,
            binding.drawerLayout,
            binding.toolbar
        )
        binding.drawerLayout.a(toggle)
        // sync the drawer indicator with the current drawer state
        val drawer = toggle.b
        val openDrawer = drawer.f(Gravity.START)
        // Sets the indicator to 1.0 when DrawerLayout.o holds for the start drawer, and to 0.0
        // otherwise.
        if (openDrawer != null && DrawerLayout.o(openDrawer)) {
            toggle.e(1.0f)
        } else {
            toggle.e(0.0f)
        }
        val startDrawer = drawer.f(Gravity.START)
        val descriptionRes = if (startDrawer != null && DrawerLayout.o(startDrawer)) toggle.e else toggle.d
        val toggleDelegate = toggle.a
        // Because toggle.f is set right after the log, this warning appears at most once for this
        // toggle.
        if (!toggle.f && !toggleDelegate.i()) {
            Log.w(
                "ActionBarDrawerToggle",
                "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);"
            )
            toggle.f = true
        }
        toggleDelegate.d(toggle.c, descriptionRes)
        // The version label is looked up under the first child of the nav view's inner container,
        // not under the activity's root view.
        val nv: View = binding.navView.v.o.getChildAt(0)
        val nav_text_version = nv.findViewById<TextView>(R.id.nav_version_name)
        nav_text_version.text = "V 1.4.11"

        // With a null tint list, the menu icons keep their own drawable colors.
        binding.navView.itemIconTintList = null

        binding.navView.setNavigationItemSelectedListener(this)
        // Missing flash support only shows a toast; setup still continues, so the button stays
        // active.
        if (packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)!!.not()){
            Toast.makeText(this,"Flash not available in this device",Toast.LENGTH_SHORT).show()
        }
        cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // The first camera id is used for the torch. An empty list leaves it unset, and
        // require_torch then catches the failure.
        cameraManager.cameraIdList.firstOrNull()?.let { cameraId = it }

        binding.torchButton.setOnClickListener {
            // require_torch flips torchOn back when setTorchMode fails, so the button background
            // follows the torch's actual state.
            torchOn = !torchOn
            require_torch(torchOn)
            if (torchOn){
                binding.torchButton.setBackgroundResource(R.drawable.tap_on)
            }else{
                binding.torchButton.setBackgroundResource(R.drawable.button_background_on)
            }
        }
        f2.f_2.U(PackageCheck(this, packageName, null))
    }



}
