/*
 * Handles clicks in NotificationFragment according to the type it was built with. Type 0 manages
 * the notification permission. If the permission is granted, a dialog offers the app's system
 * settings page. If it is not granted, the permission is requested through the fragment's
 * launcher, but only on Android 13 or later. Any other type only shows a toast asking the user to
 * pick a catch-up time.
 */
package app.quarelia

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galnenor.memorizealquran.R
import com.galnenor.memorizealquran.utils.VariousTask

class NotificationPermissionClickListener(private val fragment: NotificationFragment,private val type:Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(type){
            // Below Android 13 with the permission not granted, neither branch matches, so the
            // click does nothing.
            0 -> if (ContextCompat.checkSelfPermission(fragment.requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {

                val context = fragment.requireContext()
                // Notifications are already allowed, so they can only be changed in the system settings
                val openAppSettings = {
                    fragment.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    )
                }
                val title = context.getString(R.string.notification_permission_message)

                // The dialog uses a custom layout. Its views are looked up after show(), and the
                // click listeners close over the shown dialog so that they can dismiss it.
                val dialogBuilderList = AlertDialog.Builder(context)
                val inflaterList = LayoutInflater.from(context)
                val dialogViewList = inflaterList.inflate(R.layout.dismiss_and_action_dialog_layout, null)
                dialogBuilderList.setView(dialogViewList)
                val dialogList = dialogBuilderList.show()
                val dialogTitle = dialogViewList?.findViewById<TextView>(R.id.tv_yes_list)
                val dialogAction = dialogViewList?.findViewById<TextView>(R.id.tv_no_list)
                val dialogTitleList = dialogViewList?.findViewById<TextView>(R.id.title_list)

                dialogTitleList?.text = title

                // The view with id tv_no_list opens the settings page before dismissing. The view
                // with id tv_yes_list only dismisses.
                dialogAction?.setOnClickListener {
                    openAppSettings()
                    dialogList.dismiss()
                }

                dialogTitle?.setOnClickListener { dialogList.dismiss() }
                // The window background is made transparent after show(), so only the custom
                // layout's own background is drawn.
                dialogList.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The result arrives in the launcher's callback registered by
                // NotificationFragment.
                fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            else -> VariousTask.showToast(fragment.requireContext(),fragment.getString(R.string.select_catch_up_time))
        }
    }
}
